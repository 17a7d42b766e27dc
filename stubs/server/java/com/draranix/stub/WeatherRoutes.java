// Part of the server stand-in (see StubServer): weather images (issue 6).
package com.draranix.stub;

final class WeatherRoutes {
    private WeatherRoutes() {
    }

    static void register(StubServer stub) {
    }
}

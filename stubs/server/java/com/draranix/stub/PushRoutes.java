// Part of the server stand-in (see StubServer): push token registration, weather observations and air quality (issue 13).
package com.draranix.stub;

final class PushRoutes {
    private PushRoutes() {
    }

    static void register(StubServer stub) {
    }
}

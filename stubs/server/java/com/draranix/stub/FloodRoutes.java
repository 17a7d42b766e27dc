// Part of the server stand-in (see StubServer): flood sensors and disasters (issue 8).
package com.draranix.stub;

final class FloodRoutes {
    private FloodRoutes() {
    }

    static void register(StubServer stub) {
    }
}

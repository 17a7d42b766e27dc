// Part of the server stand-in (see StubServer): rain, river and reservoir stations and their warnings (issue 5).
package com.draranix.stub;

final class WaterRoutes {
    private WaterRoutes() {
    }

    static void register(StubServer stub) {
    }
}

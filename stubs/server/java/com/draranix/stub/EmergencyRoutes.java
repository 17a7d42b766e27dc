// Part of the server stand-in (see StubServer): emergency and pump information (issue 11).
package com.draranix.stub;

final class EmergencyRoutes {
    private EmergencyRoutes() {
    }

    static void register(StubServer stub) {
    }
}

// Part of the server stand-in (see StubServer): the camera hosts (issue 7).
package com.draranix.stub;

final class CctvRoutes {
    private CctvRoutes() {
    }

    static void register(StubServer stub) {
    }
}

// Part of the server stand-in (see StubServer): the endpoints of the app's older version (issue 14).
package com.draranix.stub;

final class OldRoutes {
    private OldRoutes() {
    }

    static void register(StubServer stub) {
    }
}

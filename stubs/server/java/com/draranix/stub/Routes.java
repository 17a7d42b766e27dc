// Part of the server stand-in (see StubServer): registers every area's endpoints.
package com.draranix.stub;

final class Routes {
    private Routes() {
    }

    static void register(StubServer stub) {
    }
}

// Part of the server stand-in (see StubServer): alerts by county and town (issue 9).
package com.draranix.stub;

final class AlertRoutes {
    private AlertRoutes() {
    }

    static void register(StubServer stub) {
    }
}

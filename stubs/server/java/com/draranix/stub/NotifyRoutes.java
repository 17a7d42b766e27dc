// Part of the server stand-in (see StubServer): the volunteer notification service and the gauge vendor (issue 10).
package com.draranix.stub;

final class NotifyRoutes {
    private NotifyRoutes() {
    }

    static void register(StubServer stub) {
    }
}

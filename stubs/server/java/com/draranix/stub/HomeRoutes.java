// Part of the server stand-in (see StubServer): the start and the home screen (issue 3): main data, alerts, real-time messages, news, announcements, version.
package com.draranix.stub;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer stub) {
    }
}

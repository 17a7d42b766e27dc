// Part of the server stand-in (see StubServer): push subscriptions and water-level alarm clocks (issue 12).
package com.draranix.stub;

final class SettingRoutes {
    private SettingRoutes() {
    }

    static void register(StubServer stub) {
    }
}

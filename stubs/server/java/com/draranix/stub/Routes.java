// Part of the server stand-in (see StubServer): registers every area's endpoints.
package com.draranix.stub;

final class Routes {
    private Routes() {
    }

    static void register(StubServer stub) {
        HomeRoutes.register(stub);
        WaterRoutes.register(stub);
        WeatherRoutes.register(stub);
        CctvRoutes.register(stub);
        FloodRoutes.register(stub);
        AlertRoutes.register(stub);
        NotifyRoutes.register(stub);
        EmergencyRoutes.register(stub);
        SettingRoutes.register(stub);
        PushRoutes.register(stub);
        OldRoutes.register(stub);
    }
}

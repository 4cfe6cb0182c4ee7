// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void HISPj7KHQ7(EventServiceImpl service, String name, Map<?, ?> parameters, boolean flag) {}
}

// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void HISPj7KHQ7(CommunicatorMessageImpl message) {}
}

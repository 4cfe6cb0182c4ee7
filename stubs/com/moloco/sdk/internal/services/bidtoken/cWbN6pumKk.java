// Stand-in for the Moloco SDK: bid token settings sent by the server.
package com.moloco.sdk.internal.services.bidtoken;

public final class cWbN6pumKk {
    public final long HISPj7KHQ7;

    public cWbN6pumKk(long value) {
        HISPj7KHQ7 = value;
    }
}

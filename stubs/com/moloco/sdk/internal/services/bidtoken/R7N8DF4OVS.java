// Stand-in for the Moloco SDK: no bid token settings in the response.
package com.moloco.sdk.internal.services.bidtoken;

public final class R7N8DF4OVS {
    public static final R7N8DF4OVS HISPj7KHQ7 = new R7N8DF4OVS();
}

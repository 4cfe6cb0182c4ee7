// Stand-in for the Moloco SDK: the source of the device data a bid token carries.
package com.moloco.sdk.internal.services.bidtoken;

public interface SJowARcXwM {
}

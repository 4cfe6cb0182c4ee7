// Stand-in for the Moloco SDK: the settings a bid token response carries.
package com.moloco.sdk.internal.services.bidtoken;

public abstract class BidTokenConfig {
}

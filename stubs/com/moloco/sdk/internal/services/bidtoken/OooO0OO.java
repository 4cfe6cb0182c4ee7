// Stand-in for the Moloco SDK: the bid token request's settings.
package com.moloco.sdk.internal.services.bidtoken;

public final class OooO0OO {
}

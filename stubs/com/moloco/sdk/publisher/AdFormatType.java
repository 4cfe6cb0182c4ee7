// Stand-in for the Moloco SDK's ad format names, as its copied internals name them.
package com.moloco.sdk.publisher;

public enum AdFormatType {
    BANNER,
    NATIVE,
    REWARDED
}

// Stand-in for the Moloco SDK: its ad metrics store, which records nothing.
package com.moloco.sdk.acm.db;

public final class HISPj7KHQ7 {
}

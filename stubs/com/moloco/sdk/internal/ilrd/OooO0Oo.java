// Stand-in for the Moloco SDK: a stored impression-level revenue session; none is recorded.
package com.moloco.sdk.internal.ilrd;

public final class OooO0Oo {
}

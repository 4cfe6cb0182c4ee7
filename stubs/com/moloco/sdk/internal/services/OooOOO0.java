// Stand-in for the Moloco SDK: the check that a web view can be made before an ad loads (no ad loads).
package com.moloco.sdk.internal.services;

public final class OooOOO0 {
}

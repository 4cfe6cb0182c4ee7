// Stand-in for the Moloco SDK: the publisher's listener of one ad load.
package com.moloco.sdk.internal.publisher;

public class OooOOo0 {
}

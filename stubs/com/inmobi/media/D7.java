// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class D7 {
}

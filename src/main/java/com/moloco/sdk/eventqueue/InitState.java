/*
 * Three states; INITIALIZED has ordinal 0 and UNINITIALIZED ordinal 2.
 */
package com.moloco.sdk.eventqueue;

public enum InitState {
   INITIALIZED,
   INITIALIZING,
   UNINITIALIZED
}

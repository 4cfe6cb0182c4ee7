/*
 * Enum with a single constant, IAPParameters, and no fields or behaviour.
 */
package com.facebook.appevents;

public enum OooOO0 {
    IAPParameters
}

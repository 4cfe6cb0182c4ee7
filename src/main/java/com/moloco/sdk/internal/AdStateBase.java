/*
 * Empty abstract base that ResultWrapper and ValueWrapper extend.
 */
package com.moloco.sdk.internal;

public abstract class AdStateBase {
}

/*
 * Empty common base type for init outcomes such as ErrorCodeState and HttpErrorState.
 */
package com.moloco.sdk.internal.services.init;

public abstract class InitState {
}

/*
 * Wraps a Provider so the first value it returns is cached and handed back on every later get. It
 * uses double-checked locking over volatile fields. Instances are meant to come from of, which
 * sets up the sentinel state.
 */
package com.selrabex.fotoaikeyboard.updateinternal;

public final class DoubleCheckProvider implements Provider {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;

  public volatile Object instance;

  /**
   * Only this method sets instance to UNINITIALIZED. An instance built any other way starts with
   * null, and get would return null without calling the delegate.
   */
  public static Provider of(Provider provider) {
    if (provider instanceof DoubleCheckProvider) {
      return provider;
    } else {
      DoubleCheckProvider provider1 = new DoubleCheckProvider();
      provider1.instance = UNINITIALIZED;
      provider1.delegate = provider;
      return provider1;
    }
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized(DoubleCheckProvider.this) {
        result = this.instance;
        if (result == UNINITIALIZED) {
          result = this.delegate.get();
          Object currentInstance = this.instance;
          // The lock is reentrant, so a recursive get on the same thread may already have stored a
          // value. A different result from the outer call throws.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
              "Scoped provider was invoked recursively returning different results: "
                + currentInstance
                + " & "
                + result
                + ". This is likely due to a circular dependency.");
          }
          this.instance = result;
          // Clearing the delegate after storing the value means the wrapper no longer keeps it
          // reachable.
          this.delegate = null;
        }
      }
    }
    return result;
  }
}

/*
 * Wraps a ValueProvider so the first value it returns is cached and handed back on every later
 * get. It uses double-checked locking over volatile fields, so only the first calls take the lock.
 */
package com.selrabex.fotoaikeyboard.app.log;

public final class DoubleCheckValueProvider implements ValueProvider {

  /**
   * A private sentinel rather than null marks the empty state, so a null result from the delegate
   * is cached like any other value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;
  public volatile ValueProvider delegate;

  public DoubleCheckValueProvider(ValueProvider delegate) {
    this.delegate = delegate;
  }

  /**
   * An existing wrapper is returned as it is, so wrapping twice adds no second layer.
   */
  public static DoubleCheckValueProvider of(ValueProvider delegate) {
    return delegate instanceof DoubleCheckValueProvider
      ? (DoubleCheckValueProvider) delegate :
      new DoubleCheckValueProvider(delegate);
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized(DoubleCheckValueProvider.this) {
        result = this.instance;
        if (result == UNINITIALIZED) {
          result = this.delegate.get();
          Object currentInstance = this.instance;
          // The lock is reentrant, so a recursive get on the same thread can store a value first.
          // A different result from the outer call is treated as an error.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
              "Scoped provider was invoked recursively returning different results: "
                + currentInstance
                + " & "
                + result
                + ". This is likely due to a circular dependency.");
          }
          this.instance = result;
          // The delegate is dropped once the value is stored, so the wrapper no longer keeps it
          // reachable.
          this.delegate = null;
        }
      }
    }
    return result;
  }
}

// Stand-in for the Facebook SDK: the callback that hears whether one of its features is enabled.
package com.facebook.internal;

public interface OooO0o0 {
    void eyd3OXAZgV(boolean enabled);
}

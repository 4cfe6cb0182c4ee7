// Stand-in for the Facebook SDK core: its exception type.
package com.facebook;

public class OooO0oo extends RuntimeException {
    public OooO0oo(String message) {
        super(message);
    }
}

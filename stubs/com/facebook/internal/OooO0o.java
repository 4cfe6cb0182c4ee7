// Stand-in for the Facebook SDK: the names of its remotely switched features that the code checks.
package com.facebook.internal;

public enum OooO0o {
    CrashShield,
    ThreadCheck
}

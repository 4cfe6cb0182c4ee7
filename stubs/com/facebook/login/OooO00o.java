// Stand-in for the Facebook SDK: a login screen component; sign-in is not offered, so its close does nothing.
package com.facebook.login;

public class OooO00o {
    public void DxDJysLV5r() {
    }
}

// Stand-in for Firebase Auth: the identity-provider sign-in screen, whose sign-in always fails.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {
    public static final com.selrabex.fotoaikeyboard.authstate.IdpConfig OooOOoo = new com.selrabex.fotoaikeyboard.authstate.IdpConfig();
}

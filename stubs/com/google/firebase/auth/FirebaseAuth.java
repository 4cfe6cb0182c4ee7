// Stand-in for Firebase Auth: nobody is ever signed in.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;
import com.selrabex.fotoaikeyboard.recaptcha.RecaptchaManager;

public class FirebaseAuth {
    public FirebaseApp HISPj7KHQ7;
    public RecaptchaManager OooO00o;
}

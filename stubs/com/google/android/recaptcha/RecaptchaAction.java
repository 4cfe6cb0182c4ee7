// Stand-in for reCAPTCHA: the action a token would be asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}

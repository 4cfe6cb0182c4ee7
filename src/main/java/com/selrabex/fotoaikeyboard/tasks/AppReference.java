package com.selrabex.fotoaikeyboard.tasks;

import com.google.android.gms.tasks.Continuation;

/**
 * The call that a reCAPTCHA token task continues with.
 */
public interface AppReference extends Continuation {
}

/*
 * Subclass of PhoneStateListener that overrides nothing and keeps every default callback.
 */
package com.selrabex.fotoaikeyboard.caller;

import android.telephony.PhoneStateListener;

public final class CallStateListener extends PhoneStateListener {}

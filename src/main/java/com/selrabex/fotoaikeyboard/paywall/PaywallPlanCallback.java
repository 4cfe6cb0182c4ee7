package com.selrabex.fotoaikeyboard.paywall;

import com.selrabex.fotoaikeyboard.listeners.PaywallListener;

import kotlin.jvm.functions.Function1;

/** Told which plan of the paywall list was tapped (its PaywallModel). */
public interface PaywallPlanCallback extends Function1, PaywallListener {
}

package com.selrabex.fotoaikeyboard.paywall;

import kotlin.jvm.functions.Function1;

/** Told which plan of the paywall list was tapped (its PaywallModel). */
public interface PaywallPlanCallback extends Function1 {
}

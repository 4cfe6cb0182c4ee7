// Stand-in for the Moloco SDK: the kinds of ad button a user event names.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public enum eyd3OXAZgV {
    CTA
}

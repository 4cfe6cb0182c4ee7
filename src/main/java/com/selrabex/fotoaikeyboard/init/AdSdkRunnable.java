/*
 * Defers a call on three stored objects so it can run later as a Runnable. The opcode given at
 * construction picks which of two static methods on m receives them.
 */
package com.selrabex.fotoaikeyboard.init;

import android.content.Context;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.m;

public final class AdSdkRunnable implements Runnable
{
    public final int opcode;

    public final m sdk;
    public final b ad;
    public final Context context;

    public AdSdkRunnable( m sdkl, b ad, Context context, int i )
    {
        opcode = i;

        sdk = sdkl;
        this.ad = ad;
        this.context = context;

    }

    @Override
    public final void run()
    {
        switch ( opcode )
        {
        case 0:
        {
            m.Wja3o2vx62(sdk, ad, context);
             return;
          }
        // Every opcode other than 0 lands here, not only 1.
        default:
            {
                m.HISPj7KHQ7(sdk, ad, context);
             return;
            }
        }

    }

}

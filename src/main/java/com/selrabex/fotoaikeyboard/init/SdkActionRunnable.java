/*
 * Wraps one stored object so that one of two static methods on d can run later as a Runnable;
 * opcode 0 picks the first, any other value the second.
 */
package com.selrabex.fotoaikeyboard.init;

import com.applovin.impl.sdk.d;

public final class SdkActionRunnable implements Runnable
{
    public final int opcode;

    public final d sdk;

    public SdkActionRunnable( d sdkl, int i )
    {
        opcode = i;

        this.sdk = sdkl;

    }

    @Override
    public final void run()
    {
        switch ( opcode )
        {
        case 0:
        {
            d.DxDJysLV5r(sdk);
             return;
          }
        // Reached for every opcode except 0.
        default:
            {
                d.eyd3OXAZgV(sdk);
             return;
            }
        }

    }

}

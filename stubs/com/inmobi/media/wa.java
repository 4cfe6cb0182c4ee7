// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public class wa {
    public static void a(BillingResult a, List b) {}
    public static void b(BillingResult a, List b) {}
}

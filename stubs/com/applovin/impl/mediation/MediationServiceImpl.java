// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.g4;
import com.applovin.impl.q2;
import com.applovin.impl.r4;

public class MediationServiceImpl {
    public static void BsUTWEAMAI(MediationServiceImpl service, g4 spec, h task, MaxAdapterParametersImpl parameters, r4 listener, Activity activity) {}
    public static void eyd3OXAZgV(MediationServiceImpl service, h task, g4 spec, String value) {}
    public static void R7N8DF4OVS(MediationServiceImpl service, q2 ad, com.applovin.impl.mediation.ads.a.a_2 listener, String value) {}
}

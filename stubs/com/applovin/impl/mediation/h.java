// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.g4;
import com.applovin.impl.r4;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public class h {
    public static void OooO0Oo(h task, MaxSignalProvider provider, MaxAdapterSignalCollectionParameters parameters, Activity activity, r4 listener, g4 spec) {}
    public static void SJowARcXwM(h task) {}
}

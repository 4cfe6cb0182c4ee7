// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.mediation;

public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
}

// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}

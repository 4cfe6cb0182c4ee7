// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.mediation;

public interface MaxAdListener {
}

// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}

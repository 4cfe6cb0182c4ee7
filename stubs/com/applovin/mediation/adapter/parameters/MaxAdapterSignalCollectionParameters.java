// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterSignalCollectionParameters {
}

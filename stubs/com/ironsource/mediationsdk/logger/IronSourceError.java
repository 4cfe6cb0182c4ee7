// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}

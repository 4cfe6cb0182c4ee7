// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource.mediationsdk.impressionData;

/**
 * Every getter gives null, whereas ironSource's return the impression's values.
 */
public class ImpressionData {
    public String getAdFormat() {
        return null;
    }
    public String getAdNetwork() {
        return null;
    }
    public String getInstanceId() {
        return null;
    }
    public String getCountry() {
        return null;
    }
    public String getPlacement() {
        return null;
    }
    public Double getRevenue() {
        return null;
    }
    public String getPrecision() {
        return null;
    }
    public String getAb() {
        return null;
    }
    public String getCreativeId() {
        return null;
    }
}

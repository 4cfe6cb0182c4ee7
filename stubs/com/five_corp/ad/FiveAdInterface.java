// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad;

public interface FiveAdInterface {
    void setViewEventListener(FiveAdViewEventListener listener);

    void setLoadListener(FiveAdLoadListener listener);

    String getSlotId();

    void setFiveAdTag(String tag);

    String getFiveAdTag();

    Object getState();

    void enableSound(boolean enabled);

    boolean isSoundEnabled();

    Object getCreativeType();
}

// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad;

public interface FiveAdCustomLayoutEventListener {
    void onViewError(FiveAdInterface ad, Object errorCode);

    void onClick(FiveAdInterface ad);

    void onImpression(FiveAdInterface ad);

    void onPlay(FiveAdInterface ad);

    void onPause(FiveAdInterface ad);

    void onViewThrough(FiveAdInterface ad);
}

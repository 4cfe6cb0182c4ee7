/*
 * Packs thirty distinct deferred calls into one Runnable, with targets in the com.inmobi.media and
 * com.ironsource packages. The selector set at construction names the static method, and run casts
 * the two untyped fields to that method's parameter types. The constructor accepts any pair of
 * Objects, so each caller must supply arguments whose types match its selector, because nothing
 * checks them until run.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import com.inmobi.media.b2;
import com.inmobi.media.f5;
import com.inmobi.media.h1;
import com.inmobi.media.h6;
import com.inmobi.media.h7;
import com.inmobi.media.i2;
import com.inmobi.media.k;
import com.inmobi.media.l6;
import com.inmobi.media.pa;
import com.inmobi.media.pb;
import com.inmobi.media.qa;
import com.inmobi.media.qb;
import com.inmobi.media.r1;
import com.inmobi.media.u2;
import com.ironsource.an;
import com.ironsource.bt$b;
import com.ironsource.bw;
import com.ironsource.c7;
import com.ironsource.ck;
import com.ironsource.ct;
import com.ironsource.cw;
import com.ironsource.e7;
import com.ironsource.hm;
import com.ironsource.iq;
import com.ironsource.jj;
import com.ironsource.ld;
import com.ironsource.lj;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.ml;
import com.ironsource.nj;
import com.ironsource.ns;
import com.ironsource.pr;
import com.ironsource.ps;
import com.ironsource.qm;
import com.ironsource.ts;
import com.ironsource.zj;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;

import java.util.LinkedHashMap;

public final class MultiDispatchRunnable implements Runnable {
    /**
     * Values 0 through 28 each map to one call. 29 and any value outside that range take the final
     * qm.BsUTWEAMAI branch.
     */
    public final int selector;
    /**
     * The real type depends on the selector. For example, it is a Context for 0 and 8, an
     * IronSourceError for 15 and 25, and an LevelPlayAdError for 21.
     */
    public final Object first;
    /**
     * A null in either field passes every cast unchanged. Whether null is accepted is therefore
     * decided by the static method that receives it.
     */
    public final Object second;

    /**
     * The arguments are stored without any type check, so a mismatched pair is accepted here and
     * fails only later.
     */
    public MultiDispatchRunnable(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each case casts both fields right before its call. A wrong pairing throws
        // ClassCastException inside run, on whatever thread runs it. Example: selector 5 with a
        // String in first fails the cast to k.
        switch (selector) {
            case 0:
                h1.a((Context) first, (h1) second);
                break;
            case 1:
                h7.a((b2) first, (h7) second);
                break;
            case 2:
                // The cast is to the raw LinkedHashMap type, so the map's key and value types are
                // not checked here.
                l6.a((LinkedHashMap) first, (h6) second);
                break;
            case 3:
                pb.a((pb) first, (qb) second);
                break;
            case 4:
                qa.a((Function1) first, (pa) second);
                break;
            case 5:
                r1.b((k) first, (String) second);
                break;
            case 6:
                u2.a((i2) first, (f5) second);
                break;
            case 7:
                an.HISPj7KHQ7((an) first, (String) second);
                break;
            case 8:
                bt$b.Wja3o2vx62((Context) first, (ns) second);
                break;
            case 9:
                // Cases 9 and 13 expect an iq array as the second argument. An array with an
                // unrelated component type fails this cast even if it holds iq objects.
                bw.Wja3o2vx62((bw) first, (iq[]) second);
                break;
            case 10:
                c7.Wja3o2vx62((c7) first, (IronSourceError) second);
                break;
            case 11:
                ck.HISPj7KHQ7((ps) first, (InitListener) second);
                break;
            case 12:
                ct.BsUTWEAMAI((ts) first, (IronSourceError) second);
                break;
            case 13:
                cw.Wja3o2vx62((cw) first, (iq[]) second);
                break;
            case 14:
                e7.Wja3o2vx62((BannerAdView) first, (e7) second);
                break;
            case 15:
                e7.HISPj7KHQ7((IronSourceError) first, (e7) second);
                break;
            case 16:
                hm.R7N8DF4OVS((hm) first, (LevelPlayReward) second);
                break;
            case 17:
                jj.DxDJysLV5r((jj) first, (IronSourceError) second);
                break;
            case 18:
                ld.HISPj7KHQ7((ld) first, (LevelPlayAdInfo) second);
                break;
            case 19:
                lj.Wja3o2vx62((lj) first, (zj) second);
                break;
            case 20:
                lj.HISPj7KHQ7((lj) first, (IronSourceError) second);
                break;
            case 21:
                ml.HISPj7KHQ7((LevelPlayAdError) first, (ml) second);
                break;
            case 22:
                ml.Wja3o2vx62((ml) first, (LevelPlayBannerAdViewListener) second);
                break;
            case 23:
                ml.OooO0o0((ml) first, (String) second);
                break;
            case 24:
                ml.SJowARcXwM((ml) first, (LevelPlayAdSize) second);
                break;
            case 25:
                nj.HISPj7KHQ7((IronSourceError) first, (nj) second);
                break;
            case 26:
                nj.Wja3o2vx62((InterstitialAd) first, (nj) second);
                break;
            case 27:
                pr.DxDJysLV5r((pr) first, (IronSourceError) second);
                break;
            case 28:
                // Cases 7, 23 and 28 take a String second; 5 also does, but with a k first.
                qm.DxDJysLV5r((qm) first, (String) second);
                break;
            case 29:
            // The default label is shared with case 29, so any unlisted selector casts its
            // arguments to qm and LevelPlayAdError.
            default:
                qm.BsUTWEAMAI((qm) first, (LevelPlayAdError) second);
                break;
        }
    }
}

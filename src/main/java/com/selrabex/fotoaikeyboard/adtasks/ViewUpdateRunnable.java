/*
 * Packs six objects and a mode so that one of seven actions can run later as a Runnable. Modes
 * zero to four, and any value outside zero to five, each cast the fields and forward them to one
 * static call, while mode five fills a campaign list screen from the shared BaseCallback state.
 * The general constructor takes the mode explicitly, and the three typed constructors fix it at
 * one, two and five. Each constructor stores its arguments so that run hands them to the target in
 * the order the constructor received them.
 */
package com.selrabex.fotoaikeyboard.adtasks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.g4;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.h;
import com.applovin.impl.r4;
import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.selrabex.fotoaikeyboard.adslot.AdSlotInfo;
import com.selrabex.fotoaikeyboard.notification3.CampaignAdapter;
import com.selrabex.fotoaikeyboard.notification3.BaseCallback;
import com.selrabex.fotoaikeyboard.webbridge.WebBridge;
import com.selrabex.fotoaikeyboard.webhost.WebHost;
import com.ironsource.d8;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.l;

public final class ViewUpdateRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Chooses the branch in run, and any value outside zero to five, negatives included, reaches
     * the WebBridge default.
     */
    public final int mode;

    /**
     * Third and fourth are stored crosswise because run passes field fourth before field third, so
     * callers list arguments in call order; for mode zero, for example, the third argument is the
     * second String and the fourth is the Activity.
     */
    public ViewUpdateRunnable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.fourth = third;
        this.third = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes mode one, and the fields are filled so that run hands the six values to a.HISPj7KHQ7
     * in this parameter order.
     */
    public ViewUpdateRunnable(String sdkKey, String runStartTimeStr, MaxAdFormat adFormat, String appIdentifier, k sdk, String signalProviderClassName) {
        mode = 1;
        second = sdkKey;
        fourth = runStartTimeStr;
        first = adFormat;
        third = appIdentifier;
        fifth = sdk;
        sixth = signalProviderClassName;
    }

    /**
     * Fixes mode two, and run passes field third, the activity, last, which matches this parameter
     * list.
     */
    public ViewUpdateRunnable(MediationServiceImpl mediationService, g4 spec, h task, MaxAdapterParametersImpl parameters, r4 listener, Activity activity){
        mode = 2;
        first = mediationService;
        second = spec;
        fourth = task;
        fifth = parameters;
        sixth = listener;
        third = activity;
    }

    /**
     * Fixes mode five; the two progress bars are used on both branches, the activity and
     * RecyclerView only when campaigns exist, and the scroll view and empty view only when none
     * do.
     */
    public ViewUpdateRunnable(ProgressBar progressbar, ProgressBar progressbar1, Activity activity, RecyclerView recyclerView,
                              NestedScrollView notificationScrollView, LinearLayout noNotificationView){
        mode = 5;
        first = progressbar;
        second = progressbar1;
        third = activity;
        fourth = recyclerView;
        fifth = notificationScrollView;
        sixth = noNotificationView;
    }

    @Override
    public final void run() {

        // Casts happen only here, so an object of the wrong type for the chosen mode fails with a
        // ClassCastException at run time.
        switch (mode) {
            case 0:
                MaxFullscreenAdImpl.DxDJysLV5r((MaxFullscreenAdImpl)first, (String)second, (String)fourth, (Activity)third, (ViewGroup)fifth, (AdSlotInfo)sixth);
                break;
            case 1:
                a.HISPj7KHQ7((String)second, (String)fourth, (MaxAdFormat) first, (String)third, (k)fifth, (String)sixth);
                break;
            case 2:
                MediationServiceImpl.BsUTWEAMAI((MediationServiceImpl)first, (g4)second, (h)fourth, (MaxAdapterParametersImpl)fifth, (r4)sixth, (Activity)third);
                break;
            case 3:
                h.OooO0Oo((h)first, (MaxSignalProvider)second, (MaxAdapterSignalCollectionParameters)fourth, (Activity)third, (r4)fifth, (g4)sixth);
                break;
            case 4:
                l.HISPj7KHQ7((IronSourceBannerLayout)first, (View)second, (ISBannerSize)fourth, (Context)third, (FrameLayout.LayoutParams)fifth, (d8)sixth);
                break;
            // Touches views, so it must run on the thread that owns them; getCampaigns is called
            // up to three times, and a null result or an empty list both lead to the empty-view
            // branch.
            case 5:
                // Show the campaign list when there is one, otherwise the empty view
                if (BaseCallback.campaignSource.getCampaigns() != null && BaseCallback.campaignSource.getCampaigns().size() > 0){
                    // Publishes the list through static BaseCallback fields, and a new
                    // CampaignAdapter replaces any earlier one each time this branch runs.
                    BaseCallback.campaigns = BaseCallback.campaignSource.getCampaigns();
                    ((ProgressBar)first).setVisibility(View.GONE);
                    ((ProgressBar)second).setVisibility(View.GONE);
                    // This branch leaves the scroll view and the empty view as they were, so an
                    // empty view shown by an earlier run stays visible.
                    BaseCallback.campaignAdapter = new CampaignAdapter((Activity) third, BaseCallback.campaigns);
                    // The layout manager takes the RecyclerView's own context rather than the
                    // activity in field third.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(((RecyclerView) fourth).getContext());
                    ((RecyclerView)fourth).setLayoutManager(layoutManager);
                    ((RecyclerView)fourth).setAdapter(BaseCallback.campaignAdapter);
                } else {
                    ((ProgressBar)first).setVisibility(View.GONE);
                    ((ProgressBar)second).setVisibility(View.GONE);
                    ((NestedScrollView)fifth).setVisibility(View.GONE);
                    ((LinearLayout)sixth).setVisibility(View.VISIBLE);
                }
                break;
            default:
                // The JSON value comes from field fourth and the Handler from field third, which
                // matches the crosswise storage in the general constructor.
                WebBridge.handleRequest((WebHost)first, (String)second, (kotlinx.serialization.json.eyd3OXAZgV)fourth, (Handler)third, (WebBridge)fifth, (WebView)sixth);
                break;
        }
    }
}

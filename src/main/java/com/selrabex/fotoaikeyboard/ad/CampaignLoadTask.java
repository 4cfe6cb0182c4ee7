/*
 * Runs one of two jobs as a Runnable, chosen by which constructor built it. In mode 0 it checks a
 * bid response's slot with AdSlotValidator; on failure it posts an ErrorReportTask to the loader's
 * handler, otherwise it enqueues the request on the loader's requestQueue with an OooO0Oo callback
 * and an AdLoadedHandler. In mode 1 it parses a JSON array of campaigns into the static
 * BaseCallback.currentCampaign and stores or registers it through BaseCallback.store and
 * campaignRepo. It then binds the repository's list to a RecyclerView or shows the empty layout.
 * Mode 1 changes views, which Android allows only on the thread that created them.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.five_corp.ad.h;
import com.five_corp.ad.i;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdSlotValidator;
import com.selrabex.fotoaikeyboard.adcache.AdSlotContext;
import com.selrabex.fotoaikeyboard.notification3.BaseCallback;
import com.selrabex.fotoaikeyboard.notification3.CampaignAdapter;
import com.selrabex.fotoaikeyboard.notification3.CampaignData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mode 0 loads an ad slot; any other mode parses campaign JSON and shows the campaign list.
 * The fields are shared between both modes and hold different objects in each.
 */
public final class CampaignLoadTask implements Runnable {
    /**
     * 0 for the ad-slot path and 1 for the campaign-list path; only the two constructors set it,
     * and run reads it once.
     */
    public final int mode;
    /**
     * Holds AdLoader2 in mode 0 and the ProgressBar in mode 1.
     */
    public final Object target;
    /**
     * Holds the telemetry CampaignData response in mode 0 and the Activity in mode 1.
     */
    public final Object source;
    /**
     * Holds the AdSlotContext in mode 0 and the RecyclerView in mode 1.
     */
    public final Object container;
    /**
     * Slot index in mode 0; in mode 1, the page number that may be saved under izPageNo.
     */
    public final int index;
    /**
     * Holds the i-typed object in mode 0 and the NestedScrollView in mode 1.
     */
    public final Object listener;
    /**
     * In mode 0, passed unchanged to requestQueue.enqueue; in mode 1, the JSON array text that is
     * parsed.
     */
    public final String payload;
    /**
     * Holds the h-typed object in mode 0 and the empty-state LinearLayout in mode 1.
     */
    public final Object extra;

    /**
     * Sets mode 0 and stores each argument as given, so every cast in case 0 of run matches the
     * types declared here.
     */
    public CampaignLoadTask(AdLoader2 adLoader2, com.selrabex.fotoaikeyboard.telemetry.CampaignData campaignData, AdSlotContext adSlotContext, int i, i iVar, String str, h hVar) {
        this.mode = 0;
        this.target = adLoader2;
        this.source = campaignData;
        this.container = adSlotContext;
        this.index = i;
        this.listener = iVar;
        this.payload = str;
        this.extra = hVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any mode other than 0 takes the default branch, and the constructors only ever set 0 or
        // 1.
        switch (this.mode) {
            case 0:
                AdLoader2 adLoader2 = (AdLoader2) this.target;
                // Throws NullPointerException here if the loader is null, before any other work is
                // done.
                adLoader2.getClass();
                AdSlotContext adSlotContext = (AdSlotContext) this.container;
                // The slot request's extras must be a String or this cast throws
                // ClassCastException; the string becomes the validator's second argument.
                String paramNamesJson = (String) adSlotContext.slotRequest.extras;
                com.selrabex.fotoaikeyboard.telemetry.CampaignData adResponse = (com.selrabex.fotoaikeyboard.telemetry.CampaignData) this.source;
                int eachSlotIndex = this.index;
                // If validation fails, the error is posted to the loader's handler instead of
                // being reported inline, and the early return means nothing is enqueued.
                if (!AdSlotValidator.hasValidSlot(adResponse, paramNamesJson, eachSlotIndex)) {
                    AdError2 adError = new AdError2(AdErrorCode.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_AD_UNLOADABLE, null, null);
                    adLoader2.handler.post(new ErrorReportTask(adLoader2, (i) this.listener, adError, adResponse, adSlotContext.slotRequest, this.index, 0));
                    return;
                }
                // The OooO0Oo callback wraps the loader and the h-typed extra; AdLoadedHandler
                // gets the index, loader, response, context and listener.
                com.facebook.login.OooO0Oo loadCallback = new com.facebook.login.OooO0Oo(8, adLoader2, (h) this.extra);
                AdLoadedHandler adLoadedHandler = new AdLoadedHandler(this.index, 1, adLoader2, adResponse, adSlotContext, (i) this.listener);
                adLoader2.requestQueue.enqueue(adResponse, this.payload, adSlotContext, this.index, loadCallback, adLoadedHandler);
                return;
            default:
                // These casts follow the second constructor's argument types; a task from the
                // first constructor has mode 0 and never reaches this branch.
                ProgressBar progressBar = (ProgressBar) this.target;
                Activity activity = (Activity) this.source;
                RecyclerView recyclerView = (RecyclerView) this.container;
                NestedScrollView nestedScrollView = (NestedScrollView) this.listener;
                LinearLayout linearLayout = (LinearLayout) this.extra;
                try {
                    // An empty array skips the loop, so the progress bar is hidden and the empty
                    // state is shown here.
                    JSONArray jSONArray = new JSONArray(this.payload);
                    if (jSONArray.length() == 0) {
                        progressBar.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    // Each element is read with getJSONObject, so an element that is not an object
                    // throws JSONException and ends the whole loop through the catch below.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        // The campaign body is read from key p first, then from key a. An element
                        // with neither still replaces currentCampaign with an empty CampaignData,
                        // but storing and the list refresh are skipped.
                        JSONObject optJSONObject = jSONObject.optJSONObject("p");
                        if (optJSONObject == null) {
                            optJSONObject = jSONObject.optJSONObject("a");
                        }
                        // A new object is created on each pass, so after the loop currentCampaign
                        // holds the campaign from the last element this method processed.
                        BaseCallback.currentCampaign = new CampaignData();
                        if (optJSONObject != null) {
                            // optString and optInt return an empty string or 0 for missing keys,
                            // so absent fields never throw here.
                            BaseCallback.currentCampaign.contentType = optJSONObject.optString("ct");
                            BaseCallback.currentCampaign.finalUrl = optJSONObject.optString("fu");
                            CampaignData campaignData = BaseCallback.currentCampaign;
                            optJSONObject.optString("k");
                            campaignData.getClass();
                            BaseCallback.currentCampaign.id = optJSONObject.optString("id");
                            BaseCallback.currentCampaign.rid = optJSONObject.optString("r");
                            BaseCallback.currentCampaign.landingUrl = optJSONObject.optString("ln");
                            BaseCallback.currentCampaign.title = optJSONObject.optString("t");
                            BaseCallback.currentCampaign.message = optJSONObject.optString("m");
                            BaseCallback.currentCampaign.imageUrl = optJSONObject.optString("i");
                            BaseCallback.currentCampaign.repeatInterval = optJSONObject.optInt("ri");
                            BaseCallback.currentCampaign.targetGroup = optJSONObject.optString("tg");
                            BaseCallback.currentCampaign.bannerImage = optJSONObject.optString("bi");
                            BaseCallback.currentCampaign.badge = optJSONObject.optInt("b");
                            BaseCallback.currentCampaign.buttonImageColor = optJSONObject.optString("bic");
                            BaseCallback.currentCampaign.buttonColor = optJSONObject.optString("bc");
                            BaseCallback.currentCampaign.style = optJSONObject.optString("st");
                            BaseCallback.currentCampaign.groupPriority = optJSONObject.optInt("gp");
                            BaseCallback.currentCampaign.buttonTextColor = optJSONObject.optInt("bct");
                            BaseCallback.currentCampaign.button1Text = optJSONObject.optString("b1");
                            BaseCallback.currentCampaign.link1 = optJSONObject.optString("l1");
                            CampaignData campaignData2 = BaseCallback.currentCampaign;
                            optJSONObject.optString("ib1");
                            campaignData2.getClass();
                            BaseCallback.currentCampaign.data1 = optJSONObject.optString("d1");
                            BaseCallback.currentCampaign.button2Text = optJSONObject.optString("b2");
                            BaseCallback.currentCampaign.link2 = optJSONObject.optString("l2");
                            CampaignData campaignData3 = BaseCallback.currentCampaign;
                            optJSONObject.optString("ib2");
                            campaignData3.getClass();
                            BaseCallback.currentCampaign.data2 = optJSONObject.optString("d2");
                            BaseCallback.currentCampaign.imageAlign = optJSONObject.optInt("ia");
                            CampaignData campaignData4 = BaseCallback.currentCampaign;
                            optJSONObject.optString("ti");
                            campaignData4.getClass();
                            BaseCallback.currentCampaign.iconUrl = optJSONObject.optString("ic");
                            // This subtitle is later overwritten by the value of key su, so su is
                            // what remains.
                            BaseCallback.currentCampaign.subtitle = optJSONObject.optString("s");
                            BaseCallback.currentCampaign.linkColor = optJSONObject.optString("lc");
                            BaseCallback.currentCampaign.version = optJSONObject.optInt("v");
                            BaseCallback.currentCampaign.gateKey = optJSONObject.optString("gk");
                            BaseCallback.currentCampaign.gateMode = optJSONObject.optString("gm");
                            CampaignData campaignData5 = BaseCallback.currentCampaign;
                            optJSONObject.optString("pn");
                            campaignData5.getClass();
                            CampaignData campaignData6 = BaseCallback.currentCampaign;
                            optJSONObject.optString("ci");
                            campaignData6.getClass();
                            // Inside the body, priority reads key p, which is also the outer key
                            // that may hold the body; optInt yields 0 when that inner p is absent
                            // or not numeric.
                            BaseCallback.currentCampaign.priority = optJSONObject.optInt("p");
                            CampaignData campaignData7 = BaseCallback.currentCampaign;
                            optJSONObject.optString("rawData");
                            campaignData7.getClass();
                            BaseCallback.currentCampaign.appPackage = optJSONObject.optString("ap");
                            BaseCallback.currentCampaign.config = optJSONObject.optInt("cfg");
                            // Every campaign parsed here gets source fcm, whatever the JSON
                            // contains.
                            BaseCallback.currentCampaign.source = "fcm";
                            optJSONObject.optString("offlineCampaign");
                            BaseCallback.currentCampaign.subtitle = optJSONObject.optString("su");
                            BaseCallback.currentCampaign.minVersion = optJSONObject.optInt("mn");
                            BaseCallback.currentCampaign.fallbackDownload = optJSONObject.optString("fbd");
                            BaseCallback.currentCampaign.fallbackShowDate = optJSONObject.optString("fsd");
                            BaseCallback.currentCampaign.fallbackUrl = optJSONObject.optString("fbu");
                            BaseCallback.currentCampaign.notificationType = optJSONObject.optInt("nt");
                            BaseCallback.currentCampaign.notifyColor = optJSONObject.optString("nbc");
                            try {
                                String str = BaseCallback.currentCampaign.rid;
                                // A campaign with a null or empty rid is logged and not saved
                                // under offlineCampaign, but it can still be added to the
                                // repository below.
                                if (str == null || str.isEmpty()) {
                                    Log.e("campaign", "rid null or empty!");
                                } else {
                                    BaseCallback.store.save(BaseCallback.toJson(BaseCallback.currentCampaign), "offlineCampaign");
                                }
                                String str2 = BaseCallback.currentCampaign.landingUrl;
                                if (str2 != null && !str2.isEmpty()) {
                                    // The int stored under offlineCampaign gates the add: a value
                                    // of 6 or 7 logs instead of adding, and any other value adds
                                    // the campaign.
                                    int i2 = BaseCallback.store.getInt("offlineCampaign");
                                    if (i2 != 6 && i2 != 7) {
                                        BaseCallback.campaignRepo.addCampaign(BaseCallback.currentCampaign);
                                    } else {
                                        Log.e("campaign", "...");
                                    }
                                }
                            } catch (Exception exception) {
                                Log.e("campaign", "..");
                            }
                            // The index is saved only while the stored page is below 4. For
                            // example, stored 3 with index 5 saves 5, while stored 4 stays 4.
                            if (BaseCallback.store.getInt("izPageNo") < 4) {
                                BaseCallback.store.save(this.index, "izPageNo");
                            }
                            // A null or empty repository list hides the scroll view and shows the
                            // empty layout. Otherwise the list read at the assignment below is
                            // what gets bound.
                            if (BaseCallback.campaignRepo.getCampaigns() != null && !BaseCallback.campaignRepo.getCampaigns().isEmpty()) {
                                progressBar.setVisibility(View.GONE);
                                BaseCallback.campaigns = BaseCallback.campaignRepo.getCampaigns();
                                Log.e("campaigns", BaseCallback.campaigns.size() + "");
                                // The adapter and layout manager are rebuilt for each element, so
                                // the RecyclerView ends up bound to the repository contents as
                                // they stand after the last element.
                                BaseCallback.adapter = new CampaignAdapter(activity, BaseCallback.campaigns);
                                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                                recyclerView.setAdapter(BaseCallback.adapter);
                            } else {
                                nestedScrollView.setVisibility(View.GONE);
                                linearLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    return;
                } catch (JSONException e) {
                    // The alert appears only once, because the flag is set before showAlert; later
                    // parse failures return silently.
                    if (!BaseCallback.store.getBoolean("getDataFromAPI")) {
                        BaseCallback.store.setBoolean("getDataFromAPI", true);
                        BaseCallback.showAlert(activity, e.toString(), "NewsHubAlert", "getDataFromAPI");
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Sets mode 1. Arguments are stored in a different order from the fields: str becomes the
     * payload, i the page index, and the views fill the remaining fields.
     */
    public CampaignLoadTask(String str, int i, ProgressBar progressBar, Activity activity, RecyclerView recyclerView, NestedScrollView nestedScrollView, LinearLayout linearLayout) {
        this.mode = 1;
        this.payload = str;
        this.index = i;
        this.target = progressBar;
        this.source = activity;
        this.container = recyclerView;
        this.listener = nestedScrollView;
        this.extra = linearLayout;
    }
}

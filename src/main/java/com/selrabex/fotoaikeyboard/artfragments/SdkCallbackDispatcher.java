/*
 * Loads the next page of news into a NewsHubActivity when its scroll view reaches the bottom.
 * loadMoreOnScroll compares i with the largest scroll extent, which is the first child's measured
 * height less the view's own. At that point it checks the "izPageNo" preference against the limit
 * and looks for a connected network. If both pass, it advances the shared BaseCallback.pageNumber,
 * shows OooOo00 and calls fetchNewsHubData; otherwise it hides OooOo00. kind is stored but not
 * read here.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import android.view.View;
import androidx.core.widget.NestedScrollView;

import com.izooto.NewsHubActivity;
import com.selrabex.fotoaikeyboard.notification3.BaseCallback;
import com.selrabex.fotoaikeyboard.scrolling.ScrollCallback;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * CallbackDispatcher's scroll role, split off unchanged: the iZooto SDK's NewsHubActivity paging
 * (loads the next news page when its scroll view reaches the end). Nothing of the app builds it.
 */
public final class SdkCallbackDispatcher implements ScrollCallback {
    public final int kind;
    public final Object target;

    public SdkCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void loadMoreOnScroll(NestedScrollView nestedScrollView, int i, int i2) {
        NewsHubActivity newsHubActivity = (NewsHubActivity) this.target;
        // The check is exact equality: a 2400 px child in an 800 px view matches only when i is
        // 1600, and any other i leaves OooOo00 as it is.
        if (i == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // Stored page numbers 0 to 3 allow a load; at 4 or more the code falls through and
            // hides OooOo00.
            if (BaseCallback.preferences.getInt("izPageNo") < 4) {
                ConnectivityManager connectivityManager = (ConnectivityManager) newsHubActivity.OooOoo0.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        // Only the first CONNECTED network matters, because both the fetch and its
                        // catch return, so a scroll event makes at most one fetch. With no
                        // connected network, or a null manager or array, control reaches the hide
                        // below.
                        for (int i4 = 0; i4 < allNetworkInfo.length; i4++) {
                            if (allNetworkInfo[i4].getState() == NetworkInfo.State.CONNECTED) {
                                // The counter goes up before the fetch, so the fetch gets the new
                                // page number; it stays raised even if the fetch throws.
                                BaseCallback.pageNumber++;
                                newsHubActivity.OooOo00.setVisibility(View.VISIBLE);
                                try {
                                    // Lets the catch below name the checked exceptions the loader may raise.
                                    if (false) {
                                        throw (UnsupportedEncodingException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    BaseCallback.fetchNewsHubData(newsHubActivity, BaseCallback.pageNumber, BaseCallback.pageParams, newsHubActivity.OooOo0O, newsHubActivity.OooOo00, newsHubActivity.OooOo0, newsHubActivity.OooOoOO, newsHubActivity.OooOOoo);
                                    return;
                                } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                                    // After logging, it returns without hiding OooOo00.
                                    BaseCallback.logException(newsHubActivity.OooOoo0, e.toString(), "onCreate", newsHubActivity.OooOooO);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached at the bottom when the page limit is hit or no network is connected.
            newsHubActivity.OooOo00.setVisibility(View.GONE);
        }
    }
}

package com.selrabex.fotoaikeyboard.theme2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The theme store's view model: the categories (categoryLiveData) and one category's theme pages
 * (themeLiveData), fetched with the request parameters in paramsFlow.
 */
// On the cycle branch it is a dialog.AdViewModel (loadAd, loadingState and dataState are AdViewModel's).
public final class ThemesViewModel extends com.selrabex.fotoaikeyboard.dialog.AdViewModel {
    public final ApiService repository;
    public final MutableLiveData categoryLiveData = new MutableLiveData();
    public final MutableLiveData themeLiveData = new MutableLiveData();
    public final MutableStateFlow paramsFlow = StateFlowKt.MutableStateFlow(new HashMap());

    public ThemesViewModel(ApiService repository) {
        this.repository = repository;
    }

    public final void setParams(HashMap params) {
        this.paramsFlow.setValue(params);
    }

    /** The page the last request asked for; 1 while none is set. */
    public final int getPageNumber(Context context) {
        Object page = ((Map) this.paramsFlow.getValue()).get(ResourceUtils.getString(R.string.api_key_page, context));
        return page != null ? Integer.parseInt(String.valueOf(page)) : 1;
    }

    public final void fetchCategories(Context context, Function2 function2) {
        loadAd(context, function2);
    }

    public final void launchRequest(Context context, Function2 function2) {
        loadAd(context, function2);
    }

    public final void fetchPage(Context context, Function2 function2) {
        loadAd(context, function2);
    }
}

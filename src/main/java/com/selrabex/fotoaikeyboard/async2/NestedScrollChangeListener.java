/*
 * Routes several unrelated callbacks through one object whose kind and two untyped payloads are
 * fixed at construction. Each callback method casts first and second to whatever its caller
 * stored. The scroll callback either runs a stored action or drives wallpaper paging through the
 * fragment's loaded, pageNumber and totalPages state. Tab binding fills each TabLayout tab from
 * data held in second, and the billing callbacks forward purchase outcomes to the BillingHelper's
 * listener or product details to a function. The caller must pair kind and payload types with the
 * callback it uses, since a mismatched cast throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.async2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.billing.BillingHelper;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelController;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.tabs.TabBinder;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.token.TokenCallback;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPageFragment;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * One listener for several call sites; kind picks the branch: 9 and 22 scroll-to-end of a NestedScrollView,
 * 10, 16 and 23 tab labels, 11 purchase updates, 13 product details, 20 the messaging token task.
 * Kind 17 is EffectUpdateState's sticker listener (the emoji panel controller and the sticker tab view).
 */
public final class NestedScrollChangeListener implements NestedScrollView.OnScrollChangeListener, TabBinder,
        PurchasesUpdatedListener, ProductDetailsResponseListener, OnCompleteListener {
    /**
     * Only onScrollChange and bindTab read this, and in both any kind they do not name falls to
     * the last branch; the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a NestedScrollView for 9, a ThemeReelBinding on the paging
     * branch, a CallEndActivity for 10, the BillingHelper for purchase updates, a Function1 for
     * product details, or the EmojiPanelController for 17.
     */
    public final Object first;
    /**
     * Also depends on kind: the action run at scroll end, the WallpaperPageFragment, the icon id
     * list, the tab data, the TokenCallback, or the view passed to commitImage.
     */
    public final Object second;

    public NestedScrollChangeListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Matches only exactly: with a 2400px child in an 800px view this is true just at scrollY
     * 1600.
     */
    private static boolean atEnd(NestedScrollView view, int scrollY) {
        return scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Kind 9 measures the view stored in first, not the view v that reported the scroll.
        if (kind == 9) {
            if (atEnd((NestedScrollView) first, scrollY)) {
                ((Function0) second).invoke();
            }
            return;
        }
        // Every kind other than 9 takes this paging branch, so first and second must be this
        // binding and fragment.
        ThemeReelBinding binding = (ThemeReelBinding) first;
        WallpaperPageFragment fragment = (WallpaperPageFragment) second;
        // The next page is asked for once the list is scrolled to its end, one request at a time.
        if (atEnd((NestedScrollView) binding.recyclerView, scrollY) && !fragment.loaded && fragment.pageNumber < fragment.totalPages) {
            // Set before the fetch, so later scroll events at the end ask for nothing while it
            // stays true.
            fragment.loaded = true;
            // Incremented first so that the fetch asks for the next page: pageNumber 2 with
            // totalPages 5 fetches 3, and at 5 the guard above stops.
            fragment.pageNumber++;
            binding.auxView.setVisibility(View.VISIBLE);
            // Reading the Lazy's value creates the view model on first use.
            ImageViewModel viewModel = (ImageViewModel) ((Lazy) fragment.viewModelLazy).getValue();
            // With no view model, the flag and page stay advanced but nothing is fetched.
            if (viewModel != null) {
                viewModel.fetchCategory(fragment.pageNumber, "All");
            }
        }
    }

    @Override
    public void bindTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 10: {
                CallEndActivity activity = (CallEndActivity) first;
                // Inflated with no parent and not attached, then set as the tab's custom view
                // below.
                TabItemBinding item = TabItemBinding.bind(LayoutInflater.from(activity).inflate(R.layout.caller_tab_item, null, false));
                ((AppCompatImageView) item.iconImage).setImageResource(((List<Integer>) second).get(position));
                // The pager starts on its first page, so that tab starts tinted as selected.
                activity.applyIconTint(item, position == 0);
                tab.setCustomView(item.getRoot());
                // position indexes both the icon list and the caller_tab_titles array, so each
                // needs an entry for every tab.
                tab.setText(activity.getResources().getStringArray(R.array.caller_tab_titles)[position]);
                return;
            }
            case 16:
                // Only the first response in the list is read, and its data list supplies one
                // category name per tab position.
                tab.setText(((KamojiResponse) ((List) second).get(0)).getData().get(position).getCategory_name());
                return;
            default:
                // Kinds other than 10 and 16 read the tag category at this position from the
                // WallpaperAndCategory in second.
                tab.setText(((AllWallpaperResponse.WallpaperAndCategory) second).getCategory().get(position).getTagCategory());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Outcomes go to whatever listener the BillingHelper holds at call time; with none, the
        // update is dropped.
        ProductPurchaseHandleListener listener = ((BillingHelper) first).purchaseListener;
        if (listener == null) {
            return;
        }
        // Response code 0 is BillingResponseCode.OK; a null list under OK still goes to the
        // failure branch.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // 1 is PurchaseState.PURCHASED; pending purchases are reported once they complete.
                if (purchase.getPurchaseState() == 1) {
                    // Only the first product of each purchase is reported, with its token and
                    // order id, so there is one success call per purchased entry.
                    listener.onPurchaseSuccess(purchase.getProducts().get(0), purchase.getPurchaseToken(), purchase.getOrderId());
                }
            }
        } else {
            // Cancel and error codes arrive here with the library's debug message; the third
            // argument is always empty.
            listener.onPurchaseFailed(billingResult.getResponseCode(), billingResult.getDebugMessage(), "");
        }
    }

    /**
     * The billing result is not read; whatever list arrives goes straight to the function in
     * first.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        ((Function1) first).invoke(productDetailsList);
    }

    @Override
    public void onComplete(Task task) {
        // On success the result is cast to String for the TokenCallback in second; on failure the
        // exception is only logged and the callback is not called.
        if (task.isSuccessful()) {
            ((TokenCallback) second).onTokenReceived((String) task.getResult());
        } else {
            Log.e("FCMTokenGenerator", "getToken", task.getException());
        }
    }

    /** Kind 17: action 1 sends the tapped sticker file to the editor. */
    public void onAction(int action, Object file) {
        // Any other action is ignored.
        if (action == 1) {
            ((EmojiPanelController) first).commitImage((File) file, (View) second);
        }
    }
}

/*
 * Groups the text-to-image fragment's button handlers into one Kotlin Function0, picking the
 * handler by the action code given at construction. Action 0 opens the paywall, action 1 starts an
 * image generation, and action 2 applies an aspect ratio chosen in the bottom sheet. Any other
 * code clears the premium flag on the selected style. The generation path builds an
 * AiImageGenerateRequest from the prompt field, the selected style and the default aspect ratio.
 * It stores the request in the static AbstractBarcodeWriter.lastRequest, then shows the generation
 * dialog or opens the result screen. Every branch returns Unit.INSTANCE.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.AiImageGenerateRequest;
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio;
import com.selrabex.common.utilities.base.di.apiModels.Style;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.aiimage.AspectRatioBottomSheet;
import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;
import com.selrabex.fotoaikeyboard.bindings.ContentViewHolder;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.continuation2.NetworkUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.paywall.BaseService;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.util4.KeyboardUtils;
import com.selrabex.fotoaikeyboard.wallpaper.StyleAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.List;

public final class GenerateClickAction implements Function0<Unit> {
    public final int action;
    public final TextToImageFragment fragment;

    public GenerateClickAction(TextToImageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        GenerateAiImageDialog newInstance = null;
        Unit unit = Unit.INSTANCE;
        TextToImageFragment textToImageFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = PaywallActivity.defaultRequestCode;
                // Launches the paywall through the fragment's activity result registration, tagged
                // with the text-to-image string resource.
                BaseService.startWithRegistration(textToImageFragment.getActivity(), textToImageFragment.resultRegistration, R.string.txt_to_img);
                return unit;
            case 1:
                // Fall back to the first style of the adapter when none is selected
                if (textToImageFragment.selectedStyle == null) {
                    StyleAdapter styleAdapter = textToImageFragment.styleAdapter;
                    ArrayList itemsSnapshot;
                    Style firstStyle;
                    // CollectionsKt.first throws NoSuchElementException on an empty list, so an
                    // adapter with no styles fails here instead of leaving the style null.
                    if (styleAdapter != null && (itemsSnapshot = (ArrayList) styleAdapter.getItemsSnapshot().getItems()) != null) {
                        firstStyle = (Style) CollectionsKt.first(itemsSnapshot);
                    } else {
                        firstStyle = null;
                    }
                    textToImageFragment.selectedStyle = firstStyle;
                }
                Intrinsics.checkNotNullExpressionValue(textToImageFragment.getString(R.string.wallpaper_generate_click), "getString(...)");
                // The click event is logged only while the fragment is attached. The bundle
                // carries the style name, the aspect ratio name as the size, and the generation
                // type.
                if (textToImageFragment.getActivity() != null) {
                    String string = textToImageFragment.getString(R.string.wallpaper_generate_click);
                    Bundle bundle = new Bundle();
                    String string2 = textToImageFragment.getString(R.string.style_name);
                    Style style = textToImageFragment.selectedStyle;
                    bundle.putString(string2, style != null ? style.getStyle() : null);
                    bundle.putString(textToImageFragment.getString(R.string._size), textToImageFragment.defaultAspectRatio.getAspectRatioName());
                    bundle.putString(textToImageFragment.getString(R.string.gen_type), textToImageFragment.getString(R.string.txt_to_img));
                    EventLogger.logEvent(bundle, string);
                }
                // Premium users generate inside a dialog, others open the result screen
                if (textToImageFragment.isPremium) {
                    // Without a network connection, the premium path shows a toast and builds no
                    // request.
                    if (NetworkUtils.isNetworkAvailable(RemoteConfigUtils.ensureContext(textToImageFragment.getActivity()))) {
                        ContentViewHolder contentViewHolder = textToImageFragment.binding;
                        // binding behaves as a late-initialised field, so reaching this point
                        // before it is set throws UninitializedPropertyAccessException.
                        if (contentViewHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj = contentViewHolder.searchInput.getText().toString();
                        Style style2 = textToImageFragment.selectedStyle;
                        String string3 = style2 != null ? style2.getStyle() : null;
                        // A null style throws NullPointerException here, so no request is ever
                        // built without a style.
                        Intrinsics.checkNotNull(string3);
                        String valueOf = String.valueOf(textToImageFragment.defaultAspectRatio.getAspectRatioValue());
                        // The request goes into a static field rather than being passed to the
                        // dialog, and the next click replaces it.
                        AbstractBarcodeWriter.lastRequest = new AiImageGenerateRequest(obj, string3, valueOf, true, false);
                        // The dialog is built only after aspectList has been set. A null activity
                        // leaves aspectSelection null, and the close tasks and onError check for
                        // that.
                        if (textToImageFragment.aspectList != null) {
                            FragmentActivity activity = textToImageFragment.getActivity();
                            if (activity != null) {
                                AiImageGenerator aiImageGenerator = textToImageFragment.createGenerator();
                                ImageGenActions imageGenActions = new ImageGenActions(textToImageFragment, 4);
                                newInstance = new GenerateAiImageDialog(activity, aiImageGenerator, imageGenActions);
                            }
                            textToImageFragment.aspectSelection = newInstance;
                            // Showing is skipped when the fragment is no longer alive, but the new
                            // dialog still stays stored in aspectSelection.
                            if (AppUtils.isFragmentAlive(textToImageFragment)) {
                                Dialog dialog = textToImageFragment.aspectSelection;
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }
                        }
                    } else {
                        FragmentActivity activity2 = textToImageFragment.getActivity();
                        Toast.makeText(activity2, ResourceUtils.getString(R.string.error_network_connection, RemoteConfigUtils.ensureContext(textToImageFragment.getActivity())), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-premium users get the same request stored statically, then go to the
                    // result screen instead of the in-place dialog.
                    ContentViewHolder contentViewHolder2 = textToImageFragment.binding;
                    if (contentViewHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String obj2 = contentViewHolder2.searchInput.getText().toString();
                    Style style3 = textToImageFragment.selectedStyle;
                    String string4 = style3 != null ? style3.getStyle() : null;
                    Intrinsics.checkNotNull(string4);
                    String aspectRatioValue = textToImageFragment.defaultAspectRatio.getAspectRatioValue();
                    Intrinsics.checkNotNull(aspectRatioValue);
                    AbstractBarcodeWriter.lastRequest = new AiImageGenerateRequest(obj2, string4, aspectRatioValue, true, false);
                    ComponentActivity activity3 = textToImageFragment.getActivity();
                    if (activity3 != null) {
                        // A negative request code makes this call behave like startActivity, so no
                        // result comes back to the activity.
                        activity3.startActivityForResult(new Intent(activity3, ImageGenerateResultActivity.class), -1, null);
                    }
                }
                return unit;
            case 2:
                KeyboardUtils.hideKeyboard(RemoteConfigUtils.ensureContext(textToImageFragment.getActivity()));
                // aspectList must already be set, and selectedAspectIndex must lie within its
                // range, or the lookup below throws.
                List list2 = textToImageFragment.aspectList;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aspectList");
                    throw null;
                }
                ((AspectRatio) list2.get(textToImageFragment.selectedAspectIndex)).setPremium(Boolean.TRUE);
                // The list entry at selectedAspectIndex has just been marked premium while the
                // default ratio is unmarked; both flags feed the redraw and the lock state below.
                textToImageFragment.defaultAspectRatio.setPremium(Boolean.FALSE);
                AspectRatioBottomSheet aspectRatioBottomSheet = textToImageFragment.aspectRatioDialog;
                if (aspectRatioBottomSheet != null) {
                    int i3 = textToImageFragment.selectedAspectIndex;
                    MultiItemAdapter multiItemAdapter = aspectRatioBottomSheet.adapter;
                    if (multiItemAdapter != null) {
                        ArrayList items = aspectRatioBottomSheet.itemList;
                        Intrinsics.checkNotNullParameter(items, "items");
                        // The adapter takes the sheet's own item list as its source, then redraws
                        // only the chosen row.
                        multiItemAdapter.source = items;
                        multiItemAdapter.notifyItemChanged(i3);
                    }
                }
                // The lock icon follows the default ratio's premium flag as it reads after the
                // changes above.
                textToImageFragment.updateLockVisibility(Intrinsics.areEqual(textToImageFragment.defaultAspectRatio.isPremium(), Boolean.TRUE));
                Dialog dialog2 = textToImageFragment.aspectRatioDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return unit;
            // Clears the premium flag on the selected style and passes that style to the adapter
            // as its override; with no selection, the adapter receives null.
            default:
                KeyboardUtils.hideKeyboard(RemoteConfigUtils.ensureContext(textToImageFragment.getActivity()));
                Style style4 = textToImageFragment.selectedStyle;
                if (style4 != null) {
                    style4.setPremium(Boolean.FALSE);
                }
                StyleAdapter styleAdapter2 = textToImageFragment.styleAdapter;
                if (styleAdapter2 != null) {
                    styleAdapter2.setPremiumOverride(textToImageFragment.selectedStyle);
                }
                return unit;
        }
    }
}

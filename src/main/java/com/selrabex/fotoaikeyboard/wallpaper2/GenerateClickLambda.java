/*
 * Kotlin Function0 callbacks for TransformImageFragment's buttons, each returning Unit, with the
 * action picked by a mode number. The generate action picks a default style if needed and logs an
 * analytics event. It then builds an AiImageGenerateRequest from the prompt field, the selected
 * style and the aspect ratio, and stores it in a static field. Premium users get an in-place
 * GenerateAiImageDialog, while others must pass prompt validation and are sent to
 * ImageGenerateResultActivity. Other modes open app settings, or clear the premium flag on the
 * chosen aspect ratio or style and refresh the matching list.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.selrabex.common.utilities.base.di.apiModels.AiImageGenerateRequest;
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio;
import com.selrabex.common.utilities.base.di.apiModels.Style;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;

import com.selrabex.fotoaikeyboard.aiimage.AspectRatioBottomSheet;
import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.continuation2.NetworkUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.util4.KeyboardUtils;
import com.selrabex.fotoaikeyboard.wallpaper.StyleAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GenerateClickLambda implements Function0 {
    /**
     * 0 opens app settings, 1 starts generation, 2 unlocks the pending aspect ratio, and any other
     * value unlocks the selected style.
     */
    public final int classId;
    public final TransformImageFragment f;

    public GenerateClickLambda(TransformImageFragment transformImageFragment, int i) {
        this.classId = i;
        this.f = transformImageFragment;
    }

    /**
     * Does nothing when the fragment is detached. Any exception from the settings launch is
     * printed, and Unit is still returned.
     */
    private final Object openPermissionSettings() {
        TransformImageFragment transformImageFragment = this.f;
        try {
            if (transformImageFragment.getActivity() != null) {
                AppUtils.openAppSettings(transformImageFragment.permissionLauncher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return openPermissionSettings();
            case 1:
                TransformImageFragment transformImageFragment = this.f;
                // With no style picked, the first entry of the adapter's paging snapshot becomes
                // the default. It stays null when the adapter or that list is missing, and the
                // request building below then fails its non-null check on the style.
                if (transformImageFragment.selectedStyle == null) {
                    StyleAdapter styleAdapter = transformImageFragment.styleAdapter;
                    ArrayList arrayList;
                    transformImageFragment.selectedStyle = (styleAdapter == null || (arrayList = (ArrayList) styleAdapter.getItemsSnapshot().getItems()) == null) ? null : (Style) CollectionsKt.first(arrayList);
                }
                // The analytics bundle carries the style name (null if none could be chosen), the
                // aspect-ratio name and a fixed generation type. It is only logged while attached.
                if (transformImageFragment.getActivity() != null) {
                    String str = transformImageFragment.getString(R.string.wallpaper_generate_click);
                    Bundle bundle = new Bundle();
                    String styleKey = transformImageFragment.getString(R.string.style_name);
                    Style selected = transformImageFragment.selectedStyle;
                    bundle.putString(styleKey, selected != null ? selected.getStyle() : null);
                    bundle.putString(transformImageFragment.getString(R.string._size), transformImageFragment.aspectRatio.getAspectRatioName());
                    bundle.putString(transformImageFragment.getString(R.string.gen_type), transformImageFragment.getString(R.string.trans_img));
                    EventLogger.logEvent(bundle, str);
                }
                GenerateAiImageDialog generateAiImageDialog = null;
                // The premium path checks the network first and shows the generation dialog. The
                // other path also requires validatePrompt to pass and then opens a separate result
                // screen.
                if (transformImageFragment.isPremium) {
                    Context requireContext = transformImageFragment.requireContext();
                    if (NetworkUtils.isNetworkAvailable(requireContext)) {
                        EditorLayoutBinding editorLayoutBinding = transformImageFragment.binding;
                        if (editorLayoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // String.valueOf turns a null Editable into the text "null" instead of
                        // throwing.
                        String valueOf = String.valueOf(((AppCompatEditText) editorLayoutBinding.searchInput).getText());
                        Style style = transformImageFragment.selectedStyle;
                        String style2 = style != null ? style.getStyle() : null;
                        // checkNotNull throws if no style could be resolved, so no request is
                        // built in that case.
                        Intrinsics.checkNotNull(style2);
                        String aspectRatioValue = transformImageFragment.aspectRatio.getAspectRatioValue();
                        Intrinsics.checkNotNull(aspectRatioValue);
                        // The request goes into a static field on AbstractBarcodeWriter, not onto
                        // the fragment, so it outlives this click.
                        AbstractBarcodeWriter.lastRequest = new AiImageGenerateRequest(valueOf, style2, aspectRatioValue, true, true);
                        List list3 = transformImageFragment.aspectList;
                        // With aspectList null, the request is still stored but no dialog is
                        // created or shown.
                        if (list3 != null) {
                            // Every other aspect ratio, starting with the first, is marked premium.
                            Iterator it = list3.iterator();
                            int i3 = 0;
                            while (it.hasNext()) {
                                AspectRatio aspectRatio = (AspectRatio) it.next();
                                int i4 = i3 + 1;
                                // An index that went negative means it wrapped past
                                // Integer.MAX_VALUE, and throwIndexOverflow aborts.
                                if (i3 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // For example, indices 0, 2 and 4 get TRUE while 1 and 3 get
                                // FALSE.
                                Boolean bool = (i3 % 2) == 0 ? Boolean.TRUE : Boolean.FALSE;
                                aspectRatio.setPremium(bool);
                                i3 = i4;
                            }
                            FragmentActivity activity = transformImageFragment.getActivity();
                            if (activity != null) {
                                // The dialog's click callback is AiImageClickHandler in mode 9 on
                                // the same fragment.
                                generateAiImageDialog = new GenerateAiImageDialog(activity, transformImageFragment.getViewModel4(), new AiImageClickHandler(transformImageFragment, 9));
                            }
                            // imageState is overwritten even with null when the activity is gone,
                            // so a dialog stored earlier is dropped.
                            transformImageFragment.imageState = generateAiImageDialog;
                            // The dialog is shown only while isFragmentAlive holds, which avoids
                            // showing a window for a dead fragment.
                            if (AppUtils.isFragmentAlive(transformImageFragment)) {
                                Dialog dialog = transformImageFragment.imageState;
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(transformImageFragment.requireContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    EditorLayoutBinding editorLayoutBinding2 = transformImageFragment.binding;
                    if (editorLayoutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String valueOf2 = String.valueOf(((AppCompatEditText) editorLayoutBinding2.searchInput).getText());
                    Context requireContext2 = transformImageFragment.requireContext();
                    if (NetworkUtils.isNetworkAvailable(requireContext2)) {
                        // A prompt that fails validatePrompt stops the click silently here.
                        // Whatever feedback validatePrompt gives is its own.
                        if (transformImageFragment.validatePrompt(valueOf2)) {
                            EditorLayoutBinding editorLayoutBinding3 = transformImageFragment.binding;
                            if (editorLayoutBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The field is read again after validation, and this second read is
                            // the text placed in the request.
                            String valueOf3 = String.valueOf(((AppCompatEditText) editorLayoutBinding3.searchInput).getText());
                            Style style3 = transformImageFragment.selectedStyle;
                            String style4 = style3 != null ? style3.getStyle() : null;
                            Intrinsics.checkNotNull(style4);
                            String aspectRatioValue2 = transformImageFragment.aspectRatio.getAspectRatioValue();
                            Intrinsics.checkNotNull(aspectRatioValue2);
                            AbstractBarcodeWriter.lastRequest = new AiImageGenerateRequest(valueOf3, style4, aspectRatioValue2, true, true);
                            FragmentActivity activity2 = transformImageFragment.getActivity();
                            if (activity2 != null) {
                                // A negative request code means no result is delivered back, so
                                // this behaves as a plain launch.
                                activity2.startActivityForResult(new Intent(activity2, ImageGenerateResultActivity.class), -1, null);
                            }
                        }
                    } else {
                        Toast.makeText(transformImageFragment.requireContext(), transformImageFragment.getString(R.string.error_network_connection), Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                TransformImageFragment transformImageFragment2 = this.f;
                FragmentActivity activity3 = transformImageFragment2.getActivity();
                if (activity3 != null) {
                    KeyboardUtils.hideKeyboard(activity3);
                }
                // Unlike the generate path, a null aspectList here throws rather than being
                // skipped.
                List list4 = transformImageFragment2.aspectList;
                if (list4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aspectList");
                    throw null;
                }
                ((AspectRatio) list4.get(transformImageFragment2.pendingRequest)).setPremium(Boolean.TRUE);
                transformImageFragment2.aspectRatio.setPremium(Boolean.FALSE);
                AspectRatioBottomSheet aspectRatioBottomSheet = transformImageFragment2.aiModel;
                if (aspectRatioBottomSheet != null) {
                    int i5 = transformImageFragment2.pendingRequest;
                    // The adapter is given the bottom sheet's itemList again, and only the row at
                    // pendingRequest is redrawn.
                    MultiItemAdapter multiItemAdapter = aspectRatioBottomSheet.adapter;
                    if (multiItemAdapter != null) {
                        ArrayList arrayList3 = aspectRatioBottomSheet.itemList;
                        Intrinsics.checkNotNullParameter(arrayList3, "items");
                        multiItemAdapter.source = arrayList3;
                        multiItemAdapter.notifyItemChanged(i5);
                    }
                }
                // The lock icon follows the current aspect ratio's flag as read after the change
                // just made.
                transformImageFragment2.updateLockIcon(Intrinsics.areEqual(transformImageFragment2.aspectRatio.isPremium(), Boolean.TRUE));
                AspectRatioBottomSheet aspectRatioBottomSheet2 = transformImageFragment2.aiModel;
                if (aspectRatioBottomSheet2 != null) {
                    aspectRatioBottomSheet2.dismiss();
                }
                return Unit.INSTANCE;
            default:
                // Clears the premium flag on the selected style and passes that style to the
                // adapter so its row shows as unlocked.
                TransformImageFragment transformImageFragment3 = this.f;
                KeyboardUtils.hideKeyboard(RemoteConfigUtils.ensureContext(transformImageFragment3.getActivity()));
                Style style5 = transformImageFragment3.selectedStyle;
                if (style5 != null) {
                    style5.setPremium(Boolean.FALSE);
                }
                StyleAdapter styleAdapter2 = transformImageFragment3.styleAdapter;
                if (styleAdapter2 != null) {
                    // setPremiumOverride receives null when no style is selected.
                    styleAdapter2.setPremiumOverride(transformImageFragment3.selectedStyle);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Turns one Function1 type into four fragment callbacks, bound to a DiyFontsFragment and picked by
 * kind. The font-list path rebuilds the fragment's items with a leading "none" entry and wraps
 * them in a FontListAdapter. It then preselects the font id read from the host activity's
 * DIYThemeIDs and attaches the adapter to the RecyclerView. The error path records
 * LoadState.ERROR, the click path opens a color picker seeded from the fragment, and any other
 * kind pushes a picked color int into the editor preview. Every branch returns Unit.INSTANCE.
 */
package com.selrabex.fotoaikeyboard.diyfonts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.FontResponse;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks4.ActivityActionTask;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import com.selrabex.fotoaikeyboard.colorpicker.DialogOptions;
import com.selrabex.fotoaikeyboard.colorpicker.SelectionDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.List;

public final class FontFragmentHandler implements Function1 {
    /**
     * Fixed at construction; one handler instance only ever runs one branch.
     */
    public final int kind;
    public final DiyFontsFragment fragment;

    public FontFragmentHandler(DiyFontsFragment diyFontsFragment, int i) {
        this.kind = i;
        this.fragment = diyFontsFragment;
    }

    // kind selects the callback: 0 font list loaded, 1 load error, 2 color button click, else color chosen.
    @Override
    public Object invoke(Object obj) {
        EKDIYActivity ekdiyActivity;
        switch (kind) {
            case 0:
                FontResponse fontResponse = (FontResponse) obj;
                DiyFontsFragment diyFontsFragment = fragment;
                ArrayList<FontResponse.FontModel> arrayList = new ArrayList<>();
                // The fragment's list is replaced before the liveness check, so even a dead
                // fragment loses its old items.
                diyFontsFragment.items = arrayList;

                // When the fragment is not alive, nothing past the items reset happens and
                // loadState is left as it was.
                if (AppUtils.isFragmentAlive(diyFontsFragment)) {
                    diyFontsFragment.hideShimmer();

                    // areEqual against Boolean.TRUE makes a null status count as failure, as do
                    // null or empty data; any of these shows the error state.
                    if (fontResponse == null || !Intrinsics.areEqual(fontResponse.getStatus(), Boolean.TRUE)
                            || fontResponse.getData() == null
                            || fontResponse.getData().isEmpty()) {
                        diyFontsFragment.loadState = LoadState.ERROR;
                        BaseLoadingFragment.showState(diyFontsFragment, true, null, true, 2);
                    } else {
                        ArrayList arrayList2 = diyFontsFragment.items;
                        FontResponse.FontModel fontModel = new FontResponse.FontModel();
                        Context context = diyFontsFragment.getContext();
                        // With a null context the ternary yields null, and String.valueOf turns it
                        // into the text "null" for this row's name.
                        fontModel.setName(String.valueOf(context != null ? ResourceUtils.getString(R.string.none, context) : null));
                        // Index 0 puts the "none" row first, so five fonts from the server give
                        // six rows with the server fonts at indexes 1 to 5.
                        arrayList2.add(0, fontModel);
                        List<FontResponse.FontModel> data = fontResponse.getData();
                        // Cannot throw here because the branch condition already rejected null
                        // data.
                        Intrinsics.checkNotNull(data);
                        diyFontsFragment.items.addAll(data);

                        FontListAdapter fontListAdapter = new FontListAdapter(
                                RemoteConfigUtils.ensureContext(diyFontsFragment.getContext()),
                                diyFontsFragment.items,
                                new SwitchCallback(diyFontsFragment, 10)
                        );
                        // Falls back to "" when the host, its DIYThemeIDs or the font id is null,
                        // so setSelectedFont never receives null.
                        String _id;
                        LoadingHost loadingHost = diyFontsFragment.host;
                        if (loadingHost == null) {
                            _id = "";
                        } else {
                            // The cast requires the host to be an EKDIYActivity; any other
                            // LoadingHost throws ClassCastException.
                            DIYThemeIDs diyThemeIDs = ((EKDIYActivity) loadingHost).diyThemeIDs;
                            _id = diyThemeIDs == null ? "" : diyThemeIDs.getFontId();
                        }
                        if (_id == null) _id = "";
                        fontListAdapter.setSelectedFont(_id);
                        // The adapter is kept on the fragment even if the binding is gone, so a
                        // later click callback can still reach it.
                        diyFontsFragment.fontsAdapter = fontListAdapter;
                        AlertOfferDialogBinding alertOfferDialogBinding = diyFontsFragment.binding4;
                        if (alertOfferDialogBinding != null) {
                            ((RecyclerView) alertOfferDialogBinding.minutesText).setAdapter(diyFontsFragment.fontsAdapter);
                        }

                        diyFontsFragment.loadState = LoadState.LOADED;
                        BaseLoadingFragment.showState(diyFontsFragment, false, null, false, 6);
                    }
                }
                return Unit.INSTANCE;

            // A null throwable is ignored, leaving loadState and the shown state unchanged.
            case 1:
                DiyFontsFragment fragment = this.fragment;
                Throwable th = (Throwable) obj;
                if (th != null) {
                    fragment.loadState = LoadState.ERROR;
                    BaseLoadingFragment.showState(fragment, true, th, false, 4);
                }
                return Unit.INSTANCE;

            case 2:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                final DiyFontsFragment fragment2 = this.fragment;
                if (AppUtils.isFragmentAlive(fragment2)) {
                    // A static field shared by every SelectionDialog, reset on each click before
                    // the dialog is built.
                    SelectionDialog.context = RemoteConfigUtils.ensureContext(fragment2.getContext());

                    SelectionDialog selectionDialog = new SelectionDialog();
                    DialogOptions dialogOptions = new DialogOptions();
                    // Some options are written twice and only the last value reaches the bundle:
                    // dialogType 0, alpha true, and color taken from the fragment's
                    // selectedPosition.
                    dialogOptions.title = R.string.cpv_default_title;
                    dialogOptions.dialogType = 1;
                    dialogOptions.presets = SelectionDialog.DEFAULT_PRESETS;
                    dialogOptions.color = -16777216;
                    dialogOptions.alpha = false;
                    dialogOptions.allowPresets = true;
                    dialogOptions.allowCustom = true;
                    dialogOptions.showColorShades = true;
                    dialogOptions.colorShape = 1;
                    dialogOptions.dialogType = 0;
                    dialogOptions.color = fragment2.selectedPosition;
                    dialogOptions.alpha = true;
                    FragmentActivity fragmentActivity = fragment2.getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", 0);
                    bundle.putInt("dialogType", dialogOptions.dialogType);
                    bundle.putInt("color", dialogOptions.color);
                    bundle.putIntArray("presets", dialogOptions.presets);
                    bundle.putBoolean("alpha", dialogOptions.alpha);
                    bundle.putBoolean("allowCustom", dialogOptions.allowCustom);
                    bundle.putBoolean("allowPresets", dialogOptions.allowPresets);
                    bundle.putInt("dialogTitle", dialogOptions.title);
                    bundle.putBoolean("showColorShades", dialogOptions.showColorShades);
                    bundle.putInt("colorShape", dialogOptions.colorShape);
                    bundle.putInt("presetsButtonText", R.string.cpv_presets);
                    bundle.putInt("customButtonText", R.string.cpv_custom);
                    bundle.putInt("selectedButtonText", R.string.cpv_select);
                    selectionDialog.setArguments(bundle);
                    // getActivity is used without a check, so the fragment must still be attached
                    // when the view is clicked.
                    selectionDialog.show(fragmentActivity.getSupportFragmentManager(), "color-picker-dialog");
                }
                return Unit.INSTANCE;

            default:
                // The argument must be an Integer; unboxing a null throws.
                int intValue = (Integer) obj;
                FragmentActivity activity = this.fragment.getActivity();
                // A detached fragment or any activity other than EKDIYActivity makes this branch
                // do nothing.
                if (activity instanceof EKDIYActivity) {
                    ekdiyActivity = (EKDIYActivity) activity;
                } else {
                    ekdiyActivity = null;
                }
                if (ekdiyActivity != null) {
                    // The task is queued on the UI thread, while setFontColor below runs at once
                    // on the calling thread, so the color may be set before that task runs.
                    ekdiyActivity.runOnUiThread(new ActivityActionTask(ekdiyActivity, 6));
                    EditorLayoutBinding editorLayoutBinding = ekdiyActivity.editorBinding;
                    if (editorLayoutBinding != null) {
                        ((MyView) editorLayoutBinding.titleLabel).setFontColor(intValue);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

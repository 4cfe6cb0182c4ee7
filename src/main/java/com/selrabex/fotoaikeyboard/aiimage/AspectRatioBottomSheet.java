/*
 * Shows a cancelable bottom-sheet dialog that lists aspect ratios in a vertical RecyclerView.
 * createViewHolder inflates the layout, checks that its required views exist and returns a
 * binding. initViews reads that binding back from the inherited viewHolder field and wires the
 * list. The item list and index given to the constructor go unchanged to a MultiItemAdapter,
 * together with a SwitchCallback built around this dialog.
 */
package com.selrabex.fotoaikeyboard.aiimage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.bindings.RecyclerFrameBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.dialog.BaseEmojiDialog;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class AspectRatioBottomSheet extends BaseEmojiDialog {
    public MultiItemAdapter adapter;
    public final ArrayList itemList;
    /**
     * Index passed to the adapter alongside the list; no range check happens here, so a value
     * outside itemList reaches the adapter as given.
     */
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function2 onRatioSelected;

    public AspectRatioBottomSheet(FragmentActivity fragmentActivity, ArrayList itemList, int i, kotlin.jvm.functions.Function2 selectionCallback) {
        super(fragmentActivity, R.style.applicationDialog);
        // Fails fast on a null list before anything is stored, so the final itemList field handed
        // to the adapter is never null.
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.itemList = itemList;
        this.selectedIndex = i;
        this.onRatioSelected = selectionCallback;
    }

    @Override // com.selrabex.fotoaikeyboard.dialog.BaseEmojiDialog
    public final ViewBinding createViewHolder() {
        View view = getLayoutInflater().inflate(R.layout.wallpaper_sie_ratio_bottom_sheet, null, false);
        // missingId is set to each view's id just before that view is looked up, so when a lookup
        // fails the exception below names the first absent view; the order of the checks therefore
        // decides which id is reported.
        int missingId = R.id.adLayout;
        // adLayout, llTopView, nestedScrollRatioList and rl_text_loading are only checked for
        // presence; the binding keeps just the root, adView and rv_aspect.
        if ((ConstraintLayout) ViewFinder.findChild(R.id.adLayout, view) != null) {
            missingId = R.id.adView;
            FrameLayout adView = (FrameLayout) ViewFinder.findChild(R.id.adView, view);
            if (adView != null) {
                missingId = R.id.llTopView;
                if ((MaterialTextView) ViewFinder.findChild(R.id.llTopView, view) != null) {
                    missingId = R.id.nestedScrollRatioList;
                    if ((NestedScrollView) ViewFinder.findChild(R.id.nestedScrollRatioList, view) != null) {
                        missingId = R.id.rl_text_loading;
                        if ((RelativeLayout) ViewFinder.findChild(R.id.rl_text_loading, view) != null) {
                            missingId = R.id.rv_aspect;
                            RecyclerView ratioList = (RecyclerView) ViewFinder.findChild(R.id.rv_aspect, view);
                            if (ratioList != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // top element must be one or this cast throws.
                                return new RecyclerFrameBinding((ConstraintLayout) view, adView, ratioList);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.selrabex.fotoaikeyboard.dialog.BaseEmojiDialog
    public final void initViews() {
        // If the binding is null the list is left without a layout manager or adapter, but the
        // cancel settings below still apply.
        RecyclerFrameBinding recyclerFrameBinding = (RecyclerFrameBinding) this.viewHolder;
        if (recyclerFrameBinding != null) {
            RecyclerView recyclerView = recyclerFrameBinding.recyclerView;
            // A default LinearLayoutManager stacks the rows vertically, one ratio per row.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // SwitchCallback wraps this dialog with code 19 and becomes the adapter's third
            // argument, next to the list and the index.
            SwitchCallback switchCallback = new SwitchCallback(this, 19);
            ArrayList arrayList = this.itemList;
            int i = this.selectedIndex;
            this.adapter = new MultiItemAdapter(arrayList, i, switchCallback);
            recyclerView.setAdapter(this.adapter);
        }
        // With both set, a tap outside the sheet or a back press closes it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}

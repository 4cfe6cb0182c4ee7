/*
 * Fragment that shows the media card. onCreateView inflates fragment_media, confirms its required
 * child views exist and keeps the root and constMedia in a ConstraintPairBinding. onViewCreated
 * then attaches a click action to constMedia. The fragment supplies no view model. A missing child
 * view fails the inflation with an exception naming that view.
 */
package com.selrabex.fotoaikeyboard.callerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.selrabex.fotoaikeyboard.binding.ConstraintPairBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class MediaFragment extends BaseAdFragment {

    /** Created in onCreateView from inflated binding. */
    public ConstraintPairBinding binding;

    @Override
    public final AdViewModel getViewModel() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        // id tracks the view being checked, so when a lookup fails it still holds that view's id
        // for the error message. For example, a missing imgPreview leaves id as R.id.imgPreview.
        int id = R.id.constMedia;
        ConstraintLayout constMedia = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constMedia, view);
        if (constMedia != null) {
            id = R.id.guidelineImg;
            // guidelineImg, imgPreview, tvCreateNow and tvTitle are only checked for presence. The
            // binding keeps just the root and constMedia.
            if ((Guideline) ViewFinder.findChildViewById(R.id.guidelineImg, view) != null) {
                id = R.id.imgPreview;
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgPreview, view) != null) {
                    id = R.id.tvCreateNow;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvCreateNow, view) != null) {
                        id = R.id.tvTitle;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ConstraintPairBinding(root, constMedia, 1);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when a required child is absent. The message carries the full resource name
        // of the first missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ConstraintPairBinding currentBinding = binding;
        // binding is set only by a successful onCreateView. If it is still null, this throws
        // Kotlin's uninitialized-property exception.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constMedia = currentBinding.firstLayout;
        Intrinsics.checkNotNullExpressionValue(constMedia, "constMedia");
        // The click is wired to the constMedia container, through a LambdaDispatcher built with
        // this fragment and code 16.
        ViewUtils.setClickAction(constMedia, new LambdaDispatcher(this, 16));
    }
}

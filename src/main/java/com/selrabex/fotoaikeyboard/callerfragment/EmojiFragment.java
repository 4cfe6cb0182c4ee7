/*
 * Builds the caller-emoji screen as a fragment. onCreateView inflates fragment_caller_emoji,
 * checks that five child views exist, and keeps the root and the constMedia container in a
 * ConstraintPairBinding. onViewCreated runs after onCreateView in the fragment lifecycle; it reads
 * that binding back and gives constMedia a safe-click listener, so the binding field must already
 * be set by then. No view model is handed to the base class.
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
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class EmojiFragment extends BaseAdFragment {
   public ConstraintPairBinding binding;

   /**
    * Returns null, so this fragment hands no AdViewModel to BaseAdFragment.
    */
   @Override
   public final AdViewModel getViewModel() {
      return null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_caller_emoji, container, false);
      // Each required ID is checked in turn. The first one not found aborts with a
      // NullPointerException carrying the full resource name from getResourceName. For example, a
      // layout lacking guidelineImg fails at the second check even though constMedia passed.
      int id = R.id.constMedia;
      ConstraintLayout constMedia = (ConstraintLayout)ViewFinder.findChildViewById(id, view);
      if (constMedia == null) {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         id = R.id.guidelineImg;
         // guidelineImg, imgPreview, tvCreateNow and tvTitle are only checked for presence; their
         // references are dropped and never reach the binding.
         if ((Guideline)ViewFinder.findChildViewById(id, view) == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         } else {
            id = R.id.imgPreview;
            if ((AppCompatImageView)ViewFinder.findChildViewById(id, view) == null) {
               String resourceName = view.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
               id = R.id.tvCreateNow;
               if ((AppCompatTextView)ViewFinder.findChildViewById(id, view) == null) {
                  String resourceName = view.getResources().getResourceName(id);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               } else {
                  id = R.id.tvTitle;
                  if ((AppCompatTextView)ViewFinder.findChildViewById(id, view) == null) {
                     String resourceName = view.getResources().getResourceName(id);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  } else {
                     // This cast requires the inflated root to be a ConstraintLayout. Of the
                     // checked children, only constMedia is passed on, followed by the value 0.
                     this.binding = new ConstraintPairBinding((ConstraintLayout)view, constMedia, 0);
                     ConstraintLayout root = (ConstraintLayout)view;
                     Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                     return root;
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // binding is written only in onCreateView. If it is still null here, the call throws an
      // uninitialized-property exception instead of reaching the listener setup.
      ConstraintPairBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      ConstraintLayout mediaLayout = currentBinding.firstLayout;
      Intrinsics.checkNotNullExpressionValue(mediaLayout, "constMedia");
      // A tap anywhere on the constMedia container goes through a safe-click wrapper to a
      // LambdaDispatcher built with this fragment and the value 15.
      ViewUtils.setOnSafeClickListener(mediaLayout, new LambdaDispatcher(this, 15));
   }
}

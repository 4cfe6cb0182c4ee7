/*
 * Builds an options screen with four tappable rows, shown inside a NestedScrollView. onCreateView
 * inflates fragment_other_option, verifies thirteen child views by ID, and stores the root plus
 * the four row containers in an ItemDiyComponentsBinding. onViewCreated runs after onCreateView in
 * the fragment lifecycle; it reads that binding back and gives each row its own safe-click
 * handler. The rows are told apart only by a number from 0 to 3. The binding field is the only
 * state the two methods share.
 */
package com.selrabex.fotoaikeyboard.callerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * All click behaviour lives in the four MediaClickHandler instances created in onViewCreated. This
 * class only inflates, validates and wires the rows.
 */
public final class OtherOptionFragment extends BaseAdFragment {
   /**
    * Written only in onCreateView. Holds the root NestedScrollView and the four row containers so
    * that onViewCreated can reach them.
    */
   public ItemDiyComponentsBinding binding;

   /**
    * Supplies no view model to BaseAdFragment by returning null.
    */
   @Override
   public final AdViewModel getViewModel() {
      return null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A null inflater fails here, before anything is inflated.
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_other_option, container, false);
      // The four row containers are looked up first and kept in locals, because they are the only
      // checked views the binding receives.
      int id = R.id.clCreateKeyboard;
      LinearLayoutCompat createKeyboard = (LinearLayoutCompat)ViewFinder.findChildViewById(id, view);
      // Every check follows the same rule: the first ID not found stops inflation with a
      // NullPointerException whose message ends in that view's full resource name. So a layout
      // lacking both clExploreFonts and tvExploreStickers reports only clExploreFonts.
      if (createKeyboard == null) {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         id = R.id.clCreateWallpaper;
         LinearLayoutCompat createWallpaper = (LinearLayoutCompat)ViewFinder.findChildViewById(id, view);
         if (createWallpaper == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         } else {
            id = R.id.clExploreFonts;
            LinearLayoutCompat exploreFonts = (LinearLayoutCompat)ViewFinder.findChildViewById(id, view);
            if (exploreFonts == null) {
               String resourceName = view.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
               id = R.id.clExploreStickers;
               LinearLayoutCompat exploreStickers = (LinearLayoutCompat)ViewFinder.findChildViewById(id, view);
               if (exploreStickers == null) {
                  String resourceName = view.getResources().getResourceName(id);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               } else {
                  // From here on, views are only checked for presence. expandedMenuLayout, the
                  // four icons and the four labels are not stored anywhere.
                  id = R.id.expandedMenuLayout;
                  if ((LinearLayoutCompat)ViewFinder.findChildViewById(id, view) == null) {
                     String resourceName = view.getResources().getResourceName(id);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  } else {
                     id = R.id.icCreateKeyboard;
                     if ((AppCompatImageView)ViewFinder.findChildViewById(id, view) == null) {
                        String resourceName = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     } else {
                        id = R.id.icExploreFonts;
                        if ((AppCompatImageView)ViewFinder.findChildViewById(id, view) == null) {
                           String resourceName = view.getResources().getResourceName(id);
                           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                           id = R.id.icExploreStickers;
                           if ((AppCompatImageView)ViewFinder.findChildViewById(id, view) == null) {
                              String resourceName = view.getResources().getResourceName(id);
                              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                           } else {
                              id = R.id.ivCreateWallpaper;
                              if ((AppCompatImageView)ViewFinder.findChildViewById(id, view) == null) {
                                 String resourceName = view.getResources().getResourceName(id);
                                 throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                              } else {
                                 id = R.id.tvCreateKeyboard;
                                 if ((AppCompatTextView)ViewFinder.findChildViewById(id, view) == null) {
                                    String resourceName = view.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                 } else {
                                    id = R.id.tvCreateWallpaper;
                                    if ((AppCompatTextView)ViewFinder.findChildViewById(id, view) == null) {
                                       String resourceName = view.getResources().getResourceName(id);
                                       throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else {
                                       id = R.id.tvExploreFonts;
                                       if ((AppCompatTextView)ViewFinder.findChildViewById(id, view) == null) {
                                          String resourceName = view.getResources().getResourceName(id);
                                          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                       } else {
                                          id = R.id.tvExploreStickers;
                                          if ((AppCompatTextView)ViewFinder.findChildViewById(id, view) == null) {
                                             String resourceName = view.getResources().getResourceName(id);
                                             throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                          } else {
                                             // This cast requires the layout root to be a
                                             // NestedScrollView. The four rows go in keyboard,
                                             // wallpaper, fonts, stickers order, followed by the
                                             // value 0.
                                             this.binding = new ItemDiyComponentsBinding((NestedScrollView)view, createKeyboard, createWallpaper, exploreFonts, exploreStickers, 0);
                                             NestedScrollView root = (NestedScrollView)view;
                                             Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                             return root;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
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
      // binding is set only by onCreateView. If it is null here, the call throws an
      // uninitialized-property exception and no listener gets attached.
      ItemDiyComponentsBinding currentBinding = this.binding;
      ItemDiyComponentsBinding checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      // The binding field named constraintSelected holds the clCreateKeyboard row, as the
      // null-check label on the next line records. Tapping this row runs MediaClickHandler with 0.
      LinearLayoutCompat layout = (LinearLayoutCompat)checkedBinding.constraintSelected;
      Intrinsics.checkNotNullExpressionValue(layout, "clCreateKeyboard");
      ViewUtils.setOnSafeClickListener(layout, new MediaClickHandler(this, 0));
      // binding is re-read and re-checked before each row. Nothing in this method changes it, so
      // these later checks only repeat the first one.
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      // Despite its name, tvButton holds the clCreateWallpaper row, as the label below records; it
      // gets handler 1.
      layout = (LinearLayoutCompat)checkedBinding.tvButton;
      Intrinsics.checkNotNullExpressionValue(layout, "clCreateWallpaper");
      ViewUtils.setOnSafeClickListener(layout, new MediaClickHandler(this, 1));
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      // The fonts row gets handler 2. Each listener is built with this fragment, so the handler
      // number is the only thing that tells the four apart.
      layout = (LinearLayoutCompat)checkedBinding.exploreFontsLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "clExploreFonts");
      ViewUtils.setOnSafeClickListener(layout, new MediaClickHandler(this, 2));
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      // The stickers row gets handler 3, completing the 0 to 3 mapping in layout order: keyboard,
      // wallpaper, fonts, stickers.
      layout = (LinearLayoutCompat)checkedBinding.exploreStickersLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "clExploreStickers");
      ViewUtils.setOnSafeClickListener(layout, new MediaClickHandler(this, 3));
   }
}

/*
 * Runs one Dialog class in two modes, chosen by which constructor is used. An argument typed
 * EnableCallerHintActivity gives a caller-setup guide (dialogType 0); any other Context gives a
 * sticker share sheet (dialogType 1). In mode 0, onCreate inflates caller_guide_setup_now_layout,
 * starts an animation and adjusts the window. In mode 1, onCreate does only the base work and
 * showDialog does the rest: it inflates the share layout, colours it, ties it to a given view's
 * window token, wires a close button and five share rows, and shows it. The binding field holds
 * whichever ViewBinding the active mode inflated, and dismissDialog clears it.
 */
package com.selrabex.fotoaikeyboard.callerguide;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.ResourceUtils;
import com.facebook.internal.Oooo000;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.caller.helper.guide.EnableCallerHintActivity;
import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.EkShareStickerBinding;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.download2.ShareClickListener;
import com.selrabex.fotoaikeyboard.listeners.TouchDispatcher;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.List;

public final class CallerGuideDialog extends Dialog {
   // 0: caller guide dialog, 1: sticker share dialog
   public final int dialogType;
   /**
    * Used for string, colour and package lookups and to start the chooser. In mode 0 it is always
    * the EnableCallerHintActivity passed in, which onCreate relies on when casting it back.
    */
   public final Context context;
   /**
    * Holds a MultiLayoutBinding in mode 0 and an EkShareStickerBinding in mode 1. Readers cast it
    * to their mode's type and check it for null, since dismissDialog sets it to null.
    */
   public ViewBinding binding;

   public CallerGuideDialog(EnableCallerHintActivity activity) {
      super(activity, R.style.dialog_guidance);
      this.dialogType = 0;
      this.context = activity;
   }

   /**
    * Any context not statically typed as EnableCallerHintActivity takes this overload and produces
    * the full-screen share mode.
    */
   public CallerGuideDialog(Context context) {
      super(context, R.style.FullScreenDialog);
      this.dialogType = 1;
      Intrinsics.checkNotNullParameter(context, "mLatinIME");
      this.context = context;
   }

   /**
    * A null intent does nothing. Setting the package limits the chooser to that app, and
    * FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that need not be an Activity.
    */
   public void shareToPackage(Intent intent, String packageName) {
      if (intent != null) {
         intent.setPackage(packageName);
         Intent chooser = Intent.createChooser(intent, ResourceUtils.getString(R.string.share_via, this.context));
         chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.context.startActivity(chooser);
         // Clearing the package afterwards lets the same intent be reused for another target or
         // for an unrestricted chooser.
         intent.setPackage(null);
      }

   }

   public Intent createShareIntent(String filePath) {
      if (filePath != null && filePath.length() != 0) {
         Context context = this.context;
         // The authority is the package name plus ".provider", so a FileProvider must be declared
         // with exactly that authority. FileProvider throws IllegalArgumentException for files
         // outside its configured paths.
         Uri path = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath));
         Intent shareIntent = new Intent("android.intent.action.SEND");
         StringBuilder message = (new StringBuilder())
            .append(ResourceUtils.getString(R.string.share_sticker, context))
            .append(ResourceUtils.getString(R.string.share_link, context));
         String packageName = context.getPackageName();
         shareIntent.putExtra("android.intent.extra.TEXT", message.append(packageName).append("\n\n").toString());
         shareIntent.setType("image/*");
         shareIntent.putExtra("android.intent.extra.STREAM", path);
         // The read grant lets the receiving app open the content URI.
         shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         return shareIntent;
      } else {
         return null;
      }
   }

   /**
    * Dismisses only if showing, then drops the binding. Any Exception from either step is caught
    * and ignored.
    */
   public void dismissDialog() {
      try {
         if (this.isShowing()) {
            this.dismiss();
         }

         this.binding = null;
      } catch (Exception e) {
      }

   }

   /**
    * Entry point for mode 1. bgColor, textColor and view must be non-null, while shareFile may be
    * null. Any Exception during setup is caught and discarded, so a failure before show() leaves
    * the dialog unshown with nothing reported.
    */
   public void showDialog(boolean isDarkTheme, String bgColor, String textColor, File shareFile, View view) {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(bgColor, "bgColor");
      String textColorValue = textColor;
      Intrinsics.checkNotNullParameter(textColor, "textColor");
      Intrinsics.checkNotNullParameter(view, "view");

      try {
         this.binding = EkShareStickerBinding.inflate(LayoutInflater.from(context));
         // A window feature can only be requested before the decor view exists. On a repeat call
         // the decor was already created by setContentView, so the request is skipped.
         if (this.getWindow() != null && this.getWindow().peekDecorView() == null) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
         }
         this.setCancelable(true);
         this.setCanceledOnTouchOutside(true);
         EkShareStickerBinding shareBinding = (EkShareStickerBinding)this.binding;
         if (shareBinding != null) {
            ConstraintLayout root = shareBinding.rootView;
            if (root != null) {
               this.setContentView(root);
            }
         }

         shareBinding = (EkShareStickerBinding)this.binding;
         if (shareBinding != null) {
            // Dark theme ignores both colour strings and uses a white background with black text;
            // otherwise both strings are parsed. The background is then tinted with SRC_IN, which
            // keeps the drawable's shape and replaces its colour.
            int backgroundColor = !isDarkTheme ? ResourceUtils.parseColor(bgColor) : ResourceUtils.getColor(R.color.white, context);
            Integer textColorInt;
            if (!isDarkTheme) {
               // an empty text color leaves the text views unchanged
               if (textColor.length() <= 0) {
                  textColorValue = null;
               }

               if (textColorValue == null) {
                  textColorInt = null;
               } else {
                  textColorInt = ResourceUtils.parseColor(textColorValue);
               }
            } else {
               textColorInt = ResourceUtils.getColor(R.color.color_black, context);
            }

            ((ConstraintLayout)shareBinding.layoutContainer).getBackground().setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
            // A null textColorInt leaves all six labels in their layout colours. Otherwise one
            // colour goes to the share title and the five target labels.
            if (textColorInt != null) {
               int color = textColorInt.intValue();
               for (AppCompatTextView textView : ArraysKt.asList(new AppCompatTextView[]{(MaterialTextView)shareBinding.shareText, shareBinding.wupText, shareBinding.facebookText, (AppCompatTextView)shareBinding.instagramText, (AppCompatTextView)shareBinding.snapchatText, (AppCompatTextView)shareBinding.moreText})) {
                  textView.setTextColor(color);
               }
            }
         }

         if (this.getWindow() != null) {
            Window window = this.getWindow();
            Intrinsics.checkNotNull(window);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // attach the dialog to the window of the given view
            attributes.token = view.getWindowToken();
            window = this.getWindow();
            Intrinsics.checkNotNull(window);
            attributes.copyFrom(window.getAttributes());
            attributes.type = 1003;
            // Width is full-screen and the dialog is centred; setLayout below then limits the
            // height to the wrapped content.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.CENTER;
            window = this.getWindow();
            if (window != null) {
               window.setAttributes(attributes);
            }

            window = this.getWindow();
            if (window != null) {
               window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            window = this.getWindow();
            if (window != null) {
               window.setBackgroundDrawableResource(17170445);
            }

            window = this.getWindow();
            if (window != null) {
               window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
         }

         String absolutePath;
         // A null shareFile gives a null path, which is passed unchanged to the image loader and
         // to all five share listeners.
         if (shareFile != null) {
            absolutePath = shareFile.getAbsolutePath();
         } else {
            absolutePath = null;
         }

         EkShareStickerBinding stickerBinding = (EkShareStickerBinding)this.binding;
         if (stickerBinding != null) {
            stickerBinding.stickerImage.setImageDrawable(ResourceUtils.loadBitmapDrawable(context, absolutePath));
         }

         stickerBinding = (EkShareStickerBinding)this.binding;
         if (stickerBinding != null) {
            stickerBinding.closeImage.setOnClickListener(new Oooo000(this, 22));
         }

         stickerBinding = (EkShareStickerBinding)this.binding;
         // Each of the five share rows gets a ShareClickListener with this dialog, the same file
         // path and its own index from 0 to 4. The order matches the labels recoloured above.
         if (stickerBinding != null) {
            ((ConstraintLayout)stickerBinding.wupLayout).setOnClickListener(new ShareClickListener(this, absolutePath, 0));
         }

         stickerBinding = (EkShareStickerBinding)this.binding;
         if (stickerBinding != null) {
            stickerBinding.facebookLayout.setOnClickListener(new ShareClickListener(this, absolutePath, 1));
         }

         stickerBinding = (EkShareStickerBinding)this.binding;
         if (stickerBinding != null) {
            ((ConstraintLayout)stickerBinding.instagramLayout).setOnClickListener(new ShareClickListener(this, absolutePath, 2));
         }

         stickerBinding = (EkShareStickerBinding)this.binding;
         if (stickerBinding != null) {
            ((ConstraintLayout)stickerBinding.snapchatLayout).setOnClickListener(new ShareClickListener(this, absolutePath, 3));
         }

         stickerBinding = (EkShareStickerBinding)this.binding;
         if (stickerBinding != null) {
            ((ConstraintLayout)stickerBinding.moreLayout).setOnClickListener(new ShareClickListener(this, absolutePath, 4));
         }

         // show() runs only when the dialog is not already visible. A second showDialog call
         // therefore re-inflates and rewires the content in place.
         if (!this.isShowing()) {
            this.show();
         }
      } catch (Exception e) {
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Only mode 0 builds content here; mode 1 takes the default branch and leaves the content to
      // showDialog.
      switch(this.dialogType) {
         case 0:
            super.onCreate(savedInstanceState);
            // The no-title request must come before the setContentView below, after which window
            // features can no longer be requested.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = this.getLayoutInflater().inflate(R.layout.caller_guide_setup_now_layout, null, false);
            int id = R.id.anim;
            // A missing anim or text_hint_content view throws with that view's full resource name.
            // text_hint_content is only checked, not stored.
            LottieAnimationView animView = (LottieAnimationView)ViewFinder.findChildViewById(id, view);
            if (animView == null) {
               String resourceName = view.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
               id = R.id.text_hint_content;
               if ((AppCompatTextView)ViewFinder.findChildViewById(id, view) == null) {
                  String resourceName = view.getResources().getResourceName(id);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               } else {
                  ConstraintLayout root = (ConstraintLayout)view;
                  this.binding = new MultiLayoutBinding(root, animView, 1);
                  if (root != null) {
                     this.setContentView(root);
                  }

                  MultiLayoutBinding guideBinding = (MultiLayoutBinding)this.binding;
                  if (guideBinding != null) {
                     View rootView = (ConstraintLayout)guideBinding.rootView;
                     if (rootView != null) {
                        rootView.setOnTouchListener(new TouchDispatcher(this, 4));
                     }
                  }

                  guideBinding = (MultiLayoutBinding)this.binding;
                  if (guideBinding != null) {
                     // The cast to EnableCallerHintActivity holds because only the mode-0
                     // constructor leads to this branch.
                     ViewUtilsKt.playLottieOrFallback((LottieAnimationView)guideBinding.secondaryView, (EnableCallerHintActivity)this.context, "anime_overlay", R.drawable.caller_anime_overlay);
                  }

                  ViewUtilsKt.updateDialogWindowParams(this, new LambdaDispatcher(this, 14));
                  Window window = this.getWindow();
                  if (window != null) {
                     View decorView = window.getDecorView();
                     if (decorView != null) {
                        decorView.findViewById(16908290);
                     }
                  }

                  // Returning here stops control from falling through into default, which would
                  // call super.onCreate a second time.
                  return;
               }
            }
         default:
            super.onCreate(savedInstanceState);
      }
   }
}

/*
 * Builds a centred redirect prompt dialog whose colours, icon and typeface come from
 * AppRedirectorPrefs values, and wires its three buttons to DialogClickListener. The constructor
 * only stores its arguments; all view work happens in onCreate. onCreate picks an inflation
 * context, localized when language is not "en", then sizes the window and inflates the layout. It
 * checks every required child view, stores them in one ThemeReelBinding, and reads each view back
 * through the binding field. The immediate flag decides both whether the dialog can be cancelled
 * and which of two button rows is shown. On click, DialogClickListener reads storeUrl, activity
 * and callback straight from this object's public fields.
 */
package com.selrabex.fotoaikeyboard.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.ContextThemeWrapper;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;
import com.selrabex.fotoaikeyboard.coroutine.RedirectCallback;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.redirector.AppRedirectorPrefs;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.util4.CommonKt;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.drawables.DrawableTinter;
import androidx.core.os.LocaleListCompat;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class AppRedirectDialog extends Dialog {
    /**
     * DialogClickListener starts the store intent through this activity rather than through the
     * dialog's own context.
     */
    public final Activity activity;
    /**
     * Null until onCreate has found every required view. Each read below checks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public ThemeReelBinding binding; // View binding of the dialog layout
    public final RedirectCallback callback;
    /**
     * True makes the dialog non-cancelable and shows the progressBar row. False makes it
     * cancelable and shows the container row instead.
     */
    public final boolean immediate;
    /**
     * Compared against "en". Any other value is parsed with LocaleListCompat.forLanguageTags to
     * override the locale used for inflating the layout.
     */
    public final String language;
    /**
     * Parsed with Uri.parse and opened in an ACTION_VIEW intent by click actions 0 and 1 of
     * DialogClickListener.
     */
    public final String storeUrl;

    /**
     * Only activity is null-checked here; storeUrl, language and the callback are stored exactly
     * as given. The activity becomes the Dialog's context, together with the App_Re_Dialog style.
     */
    public AppRedirectDialog(Activity activity, boolean immediate, String storeUrl, String language, RedirectCallback redirectCallback) {
        super(activity, R.style.App_Re_Dialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.immediate = immediate;
        this.storeUrl = storeUrl;
        this.language = language;
        this.callback = redirectCallback;
    }

    /**
     * The order of steps matters: the window feature and window settings come before
     * setContentView, and the binding is filled before any view is styled or wired. If getWindow()
     * returns null, the method ends after the locale step without inflating or setting any
     * content.
     */
    @Override
    // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // It is requested right after super.onCreate and before
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Default inflation context, replaced only when a non-English locale can be built from
        // language.
        Context inflateContext = getContext();
        // Example: language "fr" yields a list holding the French locale, so the inflated layout's
        // strings come from French resources where present. Language "en" skips this block, and
        // the device configuration decides.
        if (!Intrinsics.areEqual(this.language, "en")) {
            LocaleListCompat locales = LocaleListCompat.forLanguageTags(this.language);
            // A parsed list with no entries leaves inflateContext as the dialog's own context.
            if (!locales.isEmpty()) {
                // A copy of the current configuration, so only the locale differs and the dialog
                // context's own configuration stays untouched.
                Configuration config = new Configuration(getContext().getResources().getConfiguration());
                config.setLocale(locales.get(0));
                // The wrapper uses the same style as the dialog, so themed attributes in the
                // layout resolve as they would without the override. applyOverrideConfiguration
                // has to run before the wrapper's resources are first used, which is the case
                // here.
                ContextThemeWrapper localized = new ContextThemeWrapper(getContext(), R.style.App_Re_Dialog);
                localized.applyOverrideConfiguration(config);
                // Only the LayoutInflater uses this context. Later getContext() calls, for prefs,
                // typefaces and colours, still get the dialog's unlocalized context.
                inflateContext = localized;
            }
        }
        // All of the remaining setup sits inside this check, including the missing-view exception
        // at the end.
        if (getWindow() != null) {
            Window window = getWindow();
            if (window != null) {
                // A transparent window background lets the inflated card's own background and
                // shape show instead of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setGravity(Gravity.CENTER);
            }
            Window window3 = getWindow();
            if (window3 != null) {
                // The window takes the full screen width, with a height fitted to the inflated
                // content.
                window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Window window4 = getWindow();
            if (window4 != null) {
                // While the soft keyboard is up, the window pans instead of resizing.
                window4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
            // Both calls take the inverse of immediate. Example: immediate true gives
            // setCanceledOnTouchOutside(false) and setCancelable(false), so back presses and taps
            // outside do not close the dialog.
            setCanceledOnTouchOutside(!this.immediate);
            setCancelable(!this.immediate);
            // Inflated without a parent, so the window's setLayout above, not a parent, governs
            // the dialog's size.
            View inflate = LayoutInflater.from(inflateContext).inflate(R.layout.dialog_app_redirector, null, false);
            // i always holds the ID of the lookup in progress, so when a lookup returns null, the
            // exception at the end names that ID. Each lookup runs only if every earlier one found
            // its view.
            int i = R.id.btn_cancel_dialog;
            // Every child is found with ViewFinder.findViewByIdRecursive. Each cast requires the
            // layout to use the matching widget type, otherwise a ClassCastException is thrown.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.btn_cancel_dialog, inflate);
            if (appCompatTextView != null) {
                i = R.id.btn_flexible;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.btn_flexible, inflate);
                if (appCompatTextView2 != null) {
                    i = R.id.btn_immediate;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.btn_immediate, inflate);
                    if (appCompatTextView3 != null) {
                        i = R.id.cl_main_dialog;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.cl_main_dialog, inflate);
                        if (constraintLayout != null) {
                            i = R.id.iv_app_icon;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.iv_app_icon, inflate);
                            if (appCompatImageView != null) {
                                i = R.id.ll_dialog_btn_flexible;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findViewByIdRecursive(R.id.ll_dialog_btn_flexible, inflate);
                                if (linearLayout != null) {
                                    i = R.id.ll_dialog_btn_immediate;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findViewByIdRecursive(R.id.ll_dialog_btn_immediate, inflate);
                                    if (linearLayout2 != null) {
                                        i = R.id.tv_alert_desc;
                                        AppRedirectorCustomTextView appRedirectorCustomTextView = (AppRedirectorCustomTextView) ViewFinder.findViewByIdRecursive(R.id.tv_alert_desc, inflate);
                                        if (appRedirectorCustomTextView != null) {
                                            i = R.id.tv_alert_title;
                                            AppRedirectorCustomTextView appRedirectorCustomTextView2 = (AppRedirectorCustomTextView) ViewFinder.findViewByIdRecursive(R.id.tv_alert_title, inflate);
                                            if (appRedirectorCustomTextView2 != null) {
                                                // The inflated root must be a CardView for this cast
                                                // to succeed. The ten views go into ThemeReelBinding
                                                // in a fixed order, and the rest of the method
                                                // reaches them only through its fields.
                                                this.binding = new ThemeReelBinding((CardView) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, constraintLayout, appCompatImageView, linearLayout, linearLayout2, appRedirectorCustomTextView, appRedirectorCustomTextView2);
                                                // Content is set only after the title feature
                                                // request and the window setup above.
                                                setContentView(inflate);
                                                // Exactly one of the two rows is visible: immediate
                                                // shows progressBar and hides container, and the
                                                // else branch does the reverse.
                                                if (this.immediate) {
                                                    ThemeReelBinding themeReelBinding = this.binding;
                                                    if (themeReelBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout) themeReelBinding.progressBar).setVisibility(View.VISIBLE);
                                                    ThemeReelBinding themeReelBinding2 = this.binding;
                                                    if (themeReelBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout) themeReelBinding2.container).setVisibility(View.GONE);
                                                } else {
                                                    ThemeReelBinding themeReelBinding3 = this.binding;
                                                    if (themeReelBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout) themeReelBinding3.container).setVisibility(View.VISIBLE);
                                                    ThemeReelBinding themeReelBinding4 = this.binding;
                                                    if (themeReelBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout) themeReelBinding4.progressBar).setVisibility(View.GONE);
                                                }
                                                ThemeReelBinding themeReelBinding5 = this.binding;
                                                if (themeReelBinding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The four backgrounds are read here and tinted
                                                // further down. Each null check throws
                                                // NullPointerException if that view has no
                                                // background drawable.
                                                Drawable dialogBackground = themeReelBinding5.root.getBackground();
                                                Intrinsics.checkNotNullExpressionValue(dialogBackground, "wrap(binding.clMainDialog.background)");
                                                ThemeReelBinding themeReelBinding6 = this.binding;
                                                if (themeReelBinding6 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // auxView's background later receives appMainColor,
                                                // and its click is wired to action 1.
                                                Drawable background = ((AppCompatTextView) themeReelBinding6.auxView).getBackground();
                                                Intrinsics.checkNotNullExpressionValue(background, "wrap(binding.btnImmediate.background)");
                                                ThemeReelBinding themeReelBinding7 = this.binding;
                                                if (themeReelBinding7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // buttonFlexible's background is tinted with
                                                // appMainColor too; its click is wired to action 0.
                                                Drawable background2 = ((AppCompatTextView) themeReelBinding7.buttonFlexible).getBackground();
                                                Intrinsics.checkNotNullExpressionValue(background2, "wrap(binding.btnFlexible.background)");
                                                ThemeReelBinding themeReelBinding8 = this.binding;
                                                if (themeReelBinding8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // textView's background is also tinted with
                                                // appMainColor; its click is wired to action 2.
                                                Drawable background3 = ((AppCompatTextView) themeReelBinding8.textView).getBackground();
                                                Intrinsics.checkNotNullExpressionValue(background3, "wrap(binding.btnCancelDialog.background)");
                                                ThemeReelBinding themeReelBinding9 = this.binding;
                                                if (themeReelBinding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The same merged typeface is fetched three times,
                                                // once for each of the three buttons.
                                                Context context = getContext();
                                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                                Typeface appTypeface = CommonKt.getMergedTypeface(context);
                                                ThemeReelBinding themeReelBinding10 = this.binding;
                                                if (themeReelBinding10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) themeReelBinding9.auxView).setTypeface(appTypeface, ((AppCompatTextView) themeReelBinding10.auxView).getTypeface().getStyle());
                                                ThemeReelBinding themeReelBinding11 = this.binding;
                                                if (themeReelBinding11 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Read with the activity as context, while the other
                                                // prefs use getContext(). The int is used as a
                                                // drawable resource ID, and a value of 0 clears the
                                                // image view's background.
                                                int prefInt = AppRedirectorPrefs.getPrefInt(activity, "appLauncherIcon");
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) themeReelBinding11.imageButton;
                                                appCompatImageView2.setBackgroundResource(prefInt);
                                                ThemeReelBinding themeReelBinding12 = this.binding;
                                                if (themeReelBinding12 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Context context2 = getContext();
                                                Intrinsics.checkNotNullExpressionValue(context2, "context");
                                                Typeface appTypeface2 = CommonKt.getMergedTypeface(context2);
                                                ThemeReelBinding themeReelBinding13 = this.binding;
                                                if (themeReelBinding13 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) themeReelBinding12.buttonFlexible).setTypeface(appTypeface2, ((AppCompatTextView) themeReelBinding13.buttonFlexible).getTypeface().getStyle());
                                                ThemeReelBinding themeReelBinding14 = this.binding;
                                                if (themeReelBinding14 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Context context3 = getContext();
                                                Intrinsics.checkNotNullExpressionValue(context3, "context");
                                                Typeface appTypeface3 = CommonKt.getMergedTypeface(context3);
                                                ThemeReelBinding themeReelBinding15 = this.binding;
                                                if (themeReelBinding15 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) themeReelBinding14.textView).setTypeface(appTypeface3, ((AppCompatTextView) themeReelBinding15.textView).getTypeface().getStyle());
                                                // All three button backgrounds get appMainColor with
                                                // no zero check, unlike the colour prefs that
                                                // follow.
                                                DrawableTinter.tint(background, AppRedirectorPrefs.getPrefInt(getContext(), "appMainColor"));
                                                DrawableTinter.tint(background3, AppRedirectorPrefs.getPrefInt(getContext(), "appMainColor"));
                                                DrawableTinter.tint(background2, AppRedirectorPrefs.getPrefInt(getContext(), "appMainColor"));
                                                // Here and in the text colours below, a stored 0
                                                // means not configured, and the view keeps its
                                                // layout colour. Because 0 is also fully transparent
                                                // black, a transparent override cannot be stored
                                                // this way.
                                                int dialogBgColor = AppRedirectorPrefs.getPrefInt(getContext(), "appDialogBg");
                                                if (dialogBgColor != 0) {
                                                    DrawableTinter.tint(dialogBackground, dialogBgColor);
                                                }
                                                // Example: a stored 0xFF000080 is non-zero and
                                                // becomes swipeTip's text colour. A stored 0 leaves
                                                // swipeTip's colour as the layout defines it.
                                                int titleTextColor = AppRedirectorPrefs.getPrefInt(getContext(), "appTitleTextColor");
                                                if (titleTextColor != 0) {
                                                    ThemeReelBinding themeReelBinding16 = this.binding;
                                                    if (themeReelBinding16 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppRedirectorCustomTextView) themeReelBinding16.swipeTip).setTextColor(titleTextColor);
                                                }
                                                // Unlike the title, a zero description colour still
                                                // forces a colour on recyclerView:
                                                // app_redirect_lib_black from resources.
                                                int descriptionTextColor = AppRedirectorPrefs.getPrefInt(getContext(), "appDescriptionTextColor");
                                                if (descriptionTextColor != 0) {
                                                    ThemeReelBinding themeReelBinding17 = this.binding;
                                                    if (themeReelBinding17 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppRedirectorCustomTextView) themeReelBinding17.recyclerView).setTextColor(descriptionTextColor);
                                                } else {
                                                    ThemeReelBinding themeReelBinding17 = this.binding;
                                                    if (themeReelBinding17 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Resolved against getContext(), not the localized
                                                    // inflation context.
                                                    int blackColor = ContextCompat.getColor(getContext(), R.color.app_redirect_lib_black);
                                                    ((AppRedirectorCustomTextView) themeReelBinding17.recyclerView).setTextColor(blackColor);
                                                }
                                                // A zero value falls back to appMainColor, the same
                                                // value passed to DrawableTinter for textView's
                                                // background above.
                                                int notNowTextColor = AppRedirectorPrefs.getPrefInt(getContext(), "appNotNowButtonTextColor");
                                                if (notNowTextColor != 0) {
                                                    ThemeReelBinding themeReelBinding18 = this.binding;
                                                    if (themeReelBinding18 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppCompatTextView) themeReelBinding18.textView).setTextColor(notNowTextColor);
                                                } else {
                                                    ThemeReelBinding themeReelBinding18 = this.binding;
                                                    if (themeReelBinding18 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    int mainColor = AppRedirectorPrefs.getPrefInt(getContext(), "appMainColor");
                                                    ((AppCompatTextView) themeReelBinding18.textView).setTextColor(mainColor);
                                                }
                                                // One value colours both buttonFlexible and auxView.
                                                // textView's text colour was already set in the
                                                // branch above, and a zero value leaves both buttons
                                                // at their layout colours.
                                                int buttonTextColor = AppRedirectorPrefs.getPrefInt(getContext(), "appButtonTextColor");
                                                if (buttonTextColor != 0) {
                                                    ThemeReelBinding themeReelBinding19 = this.binding;
                                                    if (themeReelBinding19 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppCompatTextView) themeReelBinding19.buttonFlexible).setTextColor(buttonTextColor);
                                                    ThemeReelBinding themeReelBinding20 = this.binding;
                                                    if (themeReelBinding20 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppCompatTextView) themeReelBinding20.auxView).setTextColor(buttonTextColor);
                                                }
                                                // Each listener carries an action number (0 on
                                                // buttonFlexible, 1 on auxView, 2 on textView), and
                                                // DialogClickListener chooses its behaviour from
                                                // that number.
                                                ThemeReelBinding themeReelBinding21 = this.binding;
                                                if (themeReelBinding21 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) themeReelBinding21.buttonFlexible).setOnClickListener(new DialogClickListener(this, 0));
                                                ThemeReelBinding themeReelBinding22 = this.binding;
                                                if (themeReelBinding22 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) themeReelBinding22.auxView).setOnClickListener(new DialogClickListener(this, 1));
                                                ThemeReelBinding themeReelBinding23 = this.binding;
                                                if (themeReelBinding23 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) themeReelBinding23.textView).setOnClickListener(new DialogClickListener(this, 2));
                                                // Setup is complete. Reaching the code after the
                                                // nested checks means one of the lookups returned
                                                // null.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the full "package:id/name" form. Example: a missing
            // tv_alert_title gives a message ending in "id/tv_alert_title".
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }
}

/*
 * Shows a screen that loads an image from a Uri string passed in the starting Intent, downscales
 * it and corrects its rotation, then puts it in a crop view locked to a 1.44 aspect ratio. It then
 * loads a native banner ad into a frame on the same screen. onCreate builds both view trees by
 * hand, looking up each required view by id and throwing as soon as one is missing. The Next
 * header button starts dimmed and unclickable, and becomes active only after a bitmap reaches the
 * crop view. Any load failure goes through showLoadError, which swaps the crop view for an error
 * panel and turns Next off again.
 */
package com.selrabex.diy.presentation.diy.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks4.CropActivityBackCallback;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.utils2.MiscUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.yalantis.ucrop.view.UCropView;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class EKImageCropActivity extends BaseActivity {

    public static final int DEFAULT_INT;

    /**
     * Holds the screen's view binding; it is null until onCreate assigns it, and every later use
     * checks for null first. The casts in this class read its fields as follows: buttonTitle is
     * the header binding, tvContent the failed-load binding, tvTitle the progress bar, extraView
     * the crop view, clContinue the ad frame, and ivNoFound the choose-another text.
     */
    public ContinueLayoutBinding binding;

    public File saveMainBackground;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * This screen keeps nothing to release; all setup happens in onCreate.
     */
    @Override
    public final void onCleanup() {
    }

    /**
     * Runs four steps in order: bind the views, wire the header and back handling, decode the
     * image, and start the ad. The image step must come after binding, because the success and
     * error paths both change views through the binding.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent and false for attach, so its root becomes the
        // content view itself and is not added to another group.
        View inflate = getLayoutInflater().inflate(R.layout.activity_ek_image_crop, null, false);
        // i always holds the id of the view being looked up. When a lookup returns null, the
        // nested ifs fall through to the throw at the end of the method, which names that id.
        int i = R.id.choose_another_image;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.choose_another_image, inflate);
        if (appCompatTextView != null) {
            i = R.id.flNative;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.flNative, inflate);
            if (frameLayout != null) {
                i = R.id.header;
                View findViewByIdRecursive = ViewFinder.findViewByIdRecursive(R.id.header, inflate);
                if (findViewByIdRecursive != null) {
                    ItemDiyComponentsBinding bind = ItemDiyComponentsBinding.bind(findViewByIdRecursive);
                    i = R.id.ll_failed_load;
                    View findViewByIdRecursive2 = ViewFinder.findViewByIdRecursive(R.id.ll_failed_load, inflate);
                    if (findViewByIdRecursive2 != null) {
                        ContinueLayoutBinding bind2 = ContinueLayoutBinding.bind(findViewByIdRecursive2);
                        i = R.id.progressbar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findViewByIdRecursive(R.id.progressbar, inflate);
                        if (progressBar != null) {
                            i = R.id.ucrop;
                            UCropView uCropView = (UCropView) ViewFinder.findViewByIdRecursive(R.id.ucrop, inflate);
                            if (uCropView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // Only runs once all six lookups have succeeded. The root is cast
                                // to ConstraintLayout, so the layout's top element must be one.
                                this.binding = new ContinueLayoutBinding(constraintLayout, appCompatTextView, frameLayout, bind, bind2, progressBar, uCropView, 2);
                                setContentView(constraintLayout);
                                if (getIntent() != null) {
                                    getIntent().getStringExtra(getString(R.string.key_authority));
                                }
                                // Registers a callback on the back dispatcher, so system back is
                                // handled by the same callback class as the header back arrow,
                                // with mode 0 instead of 1.
                                AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new CropActivityBackCallback(this, 0), 3);
                                ContinueLayoutBinding continueLayoutBinding = this.binding;
                                if (continueLayoutBinding != null) {
                                    ItemDiyComponentsBinding header = (ItemDiyComponentsBinding) continueLayoutBinding.buttonTitle;
                                    AppCompatImageView back = (AppCompatImageView) header.imBack;
                                    ViewUtils.setOnClick(back, new CropActivityBackCallback(this, 1));
                                    String headerTitle = ResourceUtils.getString(R.string.edit_background, this);
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) header.tvHeaderTitle;
                                    appCompatTextView2.setText(headerTitle);
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) header.tvButton;
                                    ViewUtils.show(appCompatTextView3);
                                    appCompatTextView3.setText(getResources().getString(R.string.next));
                                    ViewUtils.setOnClick(appCompatTextView3, new GifBindAction(16, this, continueLayoutBinding));
                                    AppCompatTextView tvRetry = (AppCompatTextView) continueLayoutBinding.ivNoFound;
                                    ViewUtils.setOnClick(tvRetry, new CropActivityBackCallback(this, 2));
                                }
                                ContinueLayoutBinding continueLayoutBinding2 = this.binding;
                                if (continueLayoutBinding2 != null) {
                                    AppCompatTextView tvNext = (AppCompatTextView) ((ItemDiyComponentsBinding) continueLayoutBinding2.buttonTitle).tvButton;
                                    tvNext.setAlpha(0.5f);
                                }
                                ContinueLayoutBinding continueLayoutBinding3 = this.binding;
                                if (continueLayoutBinding3 != null) {
                                    AppCompatTextView tvNext2 = (AppCompatTextView) ((ItemDiyComponentsBinding) continueLayoutBinding3.buttonTitle).tvButton;
                                    tvNext2.setClickable(false);
                                }
                                ContinueLayoutBinding continueLayoutBinding4 = this.binding;
                                ConstraintLayout constraintLayout2;
                                // Hides the failed-load panel at the start; only showLoadError
                                // makes it visible again. The null checks cover a missing binding
                                // and a missing panel view.
                                if (continueLayoutBinding4 != null && (constraintLayout2 = (ConstraintLayout) ((ContinueLayoutBinding) continueLayoutBinding4.tvContent).ivNoFound) != null) {
                                    ViewUtils.hide(constraintLayout2);
                                }
                                Intent intent = getIntent();
                                String stringExtra;
                                // If there is no Intent or no file-path extra, the value falls
                                // back to an empty string. That value fails the hasText check
                                // below, so the error panel is shown and nothing is decoded.
                                if (intent == null || (stringExtra = intent.getStringExtra(getString(R.string.to_crop_filepath))) == null) {
                                    stringExtra = "";
                                }
                                Intent intent2 = getIntent();
                                // The choose-another option is hidden unless the caller passes
                                // true for this flag; a missing Intent or extra counts as false.
                                boolean booleanExtra = intent2 != null ? intent2.getBooleanExtra(getString(R.string.isShowChooseAnother), false) : false;
                                ContinueLayoutBinding continueLayoutBinding5 = this.binding;
                                if (continueLayoutBinding5 != null) {
                                    AppCompatTextView tvRetry2 = (AppCompatTextView) continueLayoutBinding5.ivNoFound;
                                    ViewUtils.setVisible(tvRetry2, booleanExtra);
                                }
                                try {
                                    // Both the text check and the decoding run inside one try. Any
                                    // Exception or OutOfMemoryError from parsing, opening,
                                    // decoding, scaling or rotating ends in showLoadError.
                                    if (AppEventsHelper.hasText(stringExtra)) {
                                        ContinueLayoutBinding continueLayoutBinding6 = this.binding;
                                        if (continueLayoutBinding6 != null) {
                                            // The extra is read as a Uri and opened through the
                                            // content resolver, so it must carry a scheme the
                                            // resolver accepts. An unsupported scheme throws
                                            // FileNotFoundException, which is caught below and
                                            // leaves bitmap null.
                                            Uri uriParse = Uri.parse(stringExtra);
                                            InputStream inputStream = null;
                                            Bitmap bitmap;
                                            try {
                                                // A failed open or read is caught and turned into a
                                                // null bitmap instead of an error. The null then
                                                // flows into scaleBitmap, and the outcome depends on
                                                // what that call returns for it.
                                                inputStream = getContentResolver().openInputStream(uriParse);
                                                bitmap = BitmapFactory.decodeStream(inputStream);
                                            } catch (FileNotFoundException unused) {
                                                bitmap = null;
                                            } catch (IOException unused2) {
                                                bitmap = null;
                                            } catch (Throwable th) {
                                                if (inputStream != null) {
                                                    inputStream.close();
                                                }
                                                throw th;
                                            }
                                            // The stream is closed on both the normal and the
                                            // caught paths. The Throwable branch closes it too
                                            // before rethrowing, so a decode error cannot leave it
                                            // open.
                                            if (inputStream != null) {
                                                inputStream.close();
                                            }
                                            // The decoded bitmap is passed to scaleBitmap with
                                            // 4096 as its second argument. Only a non-null result
                                            // moves on to the crop view.
                                            Bitmap bitmapScaleBitmap = MiscUtilsKt.scaleBitmap(bitmap, 4096);
                                            // On success, the bitmap is rotated using the EXIF
                                            // data read again from the same Uri, then set on the
                                            // crop image. The frame color -1, read as an ARGB int,
                                            // is opaque white. Both the overlay and the image view
                                            // get the same 1.44 ratio, meaning width over height,
                                            // so a crop 1440 pixels wide is 1000 tall.
                                            if (bitmapScaleBitmap != null) {
                                                ((UCropView) continueLayoutBinding6.extraView).getCropImageView().setImageBitmap(MiscUtilsKt.rotateBitmapByExif(bitmapScaleBitmap, this, Uri.parse(stringExtra)));
                                                ((UCropView) continueLayoutBinding6.extraView).getOverlayView().setCropFrameColor(-1);
                                                ((UCropView) continueLayoutBinding6.extraView).getOverlayView().setTargetAspectRatio(1.44f);
                                                ((UCropView) continueLayoutBinding6.extraView).getCropImageView().setTargetAspectRatio(1.44f);
                                                // Next is turned on only in this branch, so it can
                                                // never be clicked without an image in the crop
                                                // view.
                                                AppCompatTextView tvNext3 = (AppCompatTextView) ((ItemDiyComponentsBinding) continueLayoutBinding6.buttonTitle).tvButton;
                                                tvNext3.setClickable(true);
                                                AppCompatTextView tvNext4 = (AppCompatTextView) ((ItemDiyComponentsBinding) continueLayoutBinding6.buttonTitle).tvButton;
                                                tvNext4.setAlpha(1.0f);
                                                // Hides the failed-load panel once more here, so it
                                                // stays hidden after a successful load.
                                                ConstraintLayout clMainLayout = (ConstraintLayout) ((ContinueLayoutBinding) continueLayoutBinding6.tvContent).ivNoFound;
                                                ViewUtils.hide(clMainLayout);
                                            } else {
                                                showLoadError();
                                            }
                                            // The progress bar is hidden whether the image loaded
                                            // or not; showLoadError also hides it.
                                            ProgressBar progressbar = (ProgressBar) continueLayoutBinding6.tvTitle;
                                            ViewUtils.hide(progressbar);
                                        }
                                    } else {
                                        showLoadError();
                                    }
                                } catch (Exception | OutOfMemoryError unused5) {
                                    // Out-of-memory errors are caught along with exceptions, so a
                                    // very large image shows the error panel instead of ending the
                                    // activity.
                                    showLoadError();
                                }
                                if (this.binding != null) {
                                    // Reads the ad settings from remote configuration: a screen
                                    // type chosen by display height, and an on/off flag for the
                                    // crop screen's native banner.
                                    AdsControlModel adsControlModelFetchAdsControl = RemoteConfigUtils.fetchAdsControl();
                                    String screenName = ResourceUtils.getString(R.string.activity_crop_image, this);
                                    Resources resources = getResources();
                                    DisplayMetrics displayMetrics;
                                    // The height is null if there are no resources or no display
                                    // metrics; a null height picks the big-screen type. For
                                    // example, a 1080 px tall display gets the small-screen type,
                                    // while 2400 px or an unknown height gets the big one.
                                    Integer numValueOf = (resources == null || (displayMetrics = resources.getDisplayMetrics()) == null) ? null : Integer.valueOf(displayMetrics.heightPixels);
                                    // Screens shorter than 1280px use the small-screen ad type
                                    String screenType = (numValueOf == null || numValueOf.intValue() >= 1280) ? adsControlModelFetchAdsControl.getType().getBigScreenType() : adsControlModelFetchAdsControl.getType().getSmallScreenType();
                                    boolean cropNativeBannerEnabled = adsControlModelFetchAdsControl.getController().getDiyScreen().getCropNativeBannerEnabled();
                                    // Inflates the native ad template with no parent. Every lookup
                                    // below only confirms that a required view exists, and none of
                                    // the found views is used except the root.
                                    View inflate2 = getLayoutInflater().inflate(R.layout.ek_gnt_medium_template_btn_bottom, null, false);
                                    // Works like i above: i2 tracks the template view being looked
                                    // up, so that the throw after the nested checks names the
                                    // first missing id.
                                    int i2 = R.id.ad_icon;
                                    TextView textView = (TextView) ViewFinder.findViewByIdRecursive(R.id.ad_icon, inflate2);
                                    if (textView != null) {
                                        i2 = R.id.adLib_gnt_id_fl_media;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_fl_media, inflate2);
                                        if (frameLayout2 != null) {
                                            i2 = R.id.adLib_gnt_id_img_blur_media;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_img_blur_media, inflate2);
                                            if (appCompatImageView != null) {
                                                i2 = R.id.adLib_gnt_id_img_icon;
                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_img_icon, inflate2);
                                                if (shapeableImageView != null) {
                                                    i2 = R.id.adLib_gnt_id_material_card_view;
                                                    MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_material_card_view, inflate2);
                                                    if (materialCardView != null) {
                                                        i2 = R.id.adLib_gnt_id_txt_cta;
                                                        TextView textView2 = (TextView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_txt_cta, inflate2);
                                                        if (textView2 != null) {
                                                            i2 = R.id.adLib_gnt_id_txt_description;
                                                            TextView textView3 = (TextView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_txt_description, inflate2);
                                                            if (textView3 != null) {
                                                                i2 = R.id.adLib_gnt_id_txt_primary;
                                                                TextView textView4 = (TextView) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_txt_primary, inflate2);
                                                                if (textView4 != null) {
                                                                    i2 = R.id.adLib_gnt_id_vg_adView_main;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_vg_adView_main, inflate2);
                                                                    if (constraintLayout3 != null) {
                                                                        i2 = R.id.adLib_gnt_id_vg_shimmer_main;
                                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.adLib_gnt_id_vg_shimmer_main, inflate2);
                                                                        if (shimmerFrameLayout != null) {
                                                                            i2 = R.id.cl_all_ad_data;
                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.cl_all_ad_data, inflate2);
                                                                            if (constraintLayout4 != null) {
                                                                                i2 = R.id.cl_media;
                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.cl_media, inflate2);
                                                                                if (constraintLayout5 != null) {
                                                                                    i2 = R.id.shimmer_ad_icon;
                                                                                    View view = ViewFinder.findViewByIdRecursive(R.id.shimmer_ad_icon, inflate2);
                                                                                    if (view != null) {
                                                                                        i2 = R.id.shimmer_all_ad_data;
                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.shimmer_all_ad_data, inflate2);
                                                                                        if (constraintLayout6 != null) {
                                                                                            i2 = R.id.shimmer_body;
                                                                                            View view2 = ViewFinder.findViewByIdRecursive(R.id.shimmer_body, inflate2);
                                                                                            if (view2 != null) {
                                                                                                i2 = R.id.shimmer_cta;
                                                                                                View view3 = ViewFinder.findViewByIdRecursive(R.id.shimmer_cta, inflate2);
                                                                                                if (view3 != null) {
                                                                                                    i2 = R.id.shimmer_icon;
                                                                                                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewFinder.findViewByIdRecursive(R.id.shimmer_icon, inflate2);
                                                                                                    if (shapeableImageView2 != null) {
                                                                                                        i2 = R.id.shimmer_media;
                                                                                                        View view4 = ViewFinder.findViewByIdRecursive(R.id.shimmer_media, inflate2);
                                                                                                        if (view4 != null) {
                                                                                                            i2 = R.id.shimmer_primary;
                                                                                                            View view5 = ViewFinder.findViewByIdRecursive(R.id.shimmer_primary, inflate2);
                                                                                                            if (view5 != null) {
                                                                                                                // All sixteen template views have been found, so the
                                                                                                                // root can be cast and passed on as the ad view.
                                                                                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate2;
                                                                                                                ContinueLayoutBinding continueLayoutBinding7 = this.binding;
                                                                                                                // Passes the ad call the screen name, the screen
                                                                                                                // type, the enabled flag, the template root, and the
                                                                                                                // frame from the binding's clContinue field as the
                                                                                                                // container, or null if there is no binding. Two
                                                                                                                // separate ProviderSwitch instances with argument 25
                                                                                                                // are passed as the final two arguments.
                                                                                                                AdManager.loadGeneralBanner(this, screenName, screenType, cropNativeBannerEnabled, constraintLayout7, continueLayoutBinding7 != null ? (FrameLayout) continueLayoutBinding7.clContinue : null, new ProviderSwitch(25), new ProviderSwitch(25));
                                                                                                                // Returns here so the throw for a missing template
                                                                                                                // view below is reached only when a lookup fails.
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
                                    // Reached only when a template lookup returned null. The
                                    // NullPointerException message names the resource of the id
                                    // held in i2.
                                    String strConcat = "Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2));
                                    throw new NullPointerException(strConcat);
                                }
                                // Reached when the binding is null at the ad step, which skips the
                                // ad setup.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six screen lookups failed. The message is built from the
        // resource name of i, the id that could not be found.
        String strConcat2 = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat2);
    }

    /**
     * Puts the screen into the failed state. It shows the failed-load panel, hides the crop view,
     * progress bar and ad-related views, sets the failure message, and turns Next off. It does
     * nothing if the binding is null, and it can be called more than once with the same result.
     */
    public final void showLoadError() {
        ContinueLayoutBinding continueLayoutBinding = this.binding;
        if (continueLayoutBinding != null) {
            // The failed-load binding is nested inside the main binding; its ivNoFound field is
            // the panel that onCreate hides at startup.
            ContinueLayoutBinding continueLayoutBinding2 = (ContinueLayoutBinding) continueLayoutBinding.tvContent;
            ConstraintLayout constraintLayout = (ConstraintLayout) continueLayoutBinding2.ivNoFound;
            ViewUtils.show(constraintLayout);

            // The crop view is hidden, not cleared, so any bitmap already set on it stays there.
            UCropView ucrop = (UCropView) continueLayoutBinding.extraView;
            ViewUtils.hide(ucrop);

            ProgressBar progressbar = (ProgressBar) continueLayoutBinding.tvTitle;
            ViewUtils.hide(progressbar);

            // Hides the container held in the failed-load binding's clContinue field, inside the
            // error panel.
            ConstraintLayout clContinue = (ConstraintLayout) continueLayoutBinding2.clContinue;
            ViewUtils.hide(clContinue);

            ((AppCompatTextView) continueLayoutBinding2.extraView).setText(ResourceUtils.getString(R.string.failed_to_load_image, this));

            // Inside the error panel, extraView gets the failure text set on the line above, while
            // tvTitle is hidden.
            AppCompatTextView tvContent = (AppCompatTextView) continueLayoutBinding2.tvTitle;
            ViewUtils.hide(tvContent);

            // Returns Next to the same dimmed, unclickable state that onCreate sets before any
            // image has loaded.
            ItemDiyComponentsBinding header = (ItemDiyComponentsBinding) continueLayoutBinding.buttonTitle;

            ((AppCompatTextView) header.tvButton).setClickable(false);

            ((AppCompatTextView) header.tvButton).setAlpha(0.5f);
        }
    }

    /**
     * Always returns null, so this screen supplies no ad view model through this hook.
     */
    @Override
    public final AdViewModel getConfig() {
        return null;
    }
}

/*
 * Builds the screen shown after a call ends. It inflates a layout, checks each required child view
 * by ID, and wraps them in a MainTabsBinding. It then colors the window bars for dark or light
 * mode and connects a three-page ViewPager2 to a TabLayout. It reads the newest call-log row,
 * resolves it through ContactLookupHelper, and passes the result as a CallerInfo to a
 * CallEndHandler. It also asks the shared helper's ad binders to fill the top and bottom frames.
 * onPause and onDestroy cancel pending Handler work and reset AdStateFlags, and onCleanup drops
 * the binding, which onCreate and applyCardTheme check for null before use.
 */
package com.selrabex.common.utilities.caller.activity;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.caller.CallerBaseActivity;
import com.selrabex.fotoaikeyboard.adcallbacks.BackPressedCallback;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.async2.NestedScrollChangeListener;
import com.selrabex.fotoaikeyboard.binding.MainTabsBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.callendcallback.CallEndHandler;
import com.selrabex.fotoaikeyboard.callendcallback.CallEndRunnable;
import com.selrabex.fotoaikeyboard.calleadsui.CallEndAdBinder;
import com.selrabex.fotoaikeyboard.callerfragment.EmojiFragment;
import com.selrabex.fotoaikeyboard.callerfragment.MediaFragment;
import com.selrabex.fotoaikeyboard.callerfragment.OtherOptionFragment;
import com.selrabex.fotoaikeyboard.callerguide.base.CallerGuideCallbacks;
import com.selrabex.fotoaikeyboard.caller.lookup.ContactLookupHelper;
import com.selrabex.fotoaikeyboard.caller.model.CallerInfo;
import com.selrabex.fotoaikeyboard.caller.model.ContactDetails;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.pagecallback.PageChangeCallback;
import com.selrabex.fotoaikeyboard.adapters.FragmentPagerHolder;
import com.selrabex.fotoaikeyboard.state.AdStateFlags;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.tabs.TabSelectionDispatcher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

public final class CallEndActivity extends CallerBaseActivity {
    public static final int $stable = 0;
    /**
     * onCreate reads this after the call-log result has gone to the CallEndHandler; the extra
     * banner dispatcher and root click listener are only installed when it is non-null.
     */
    public CallerInfo adController;
    /**
     * Tint for unselected tab icons. applyCardTheme sets it from the theme's label color; until
     * then it is 0, which is fully transparent.
     */
    public int textColor;

    /**
     * Null until onCreate has verified every required view, and null again after onCleanup.
     */
    public MainTabsBinding binding;
    /**
     * Registered with this activity as its lifecycle owner at the end of onCreate, so the
     * dispatcher drops it when the activity is destroyed.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this,1);
    /**
     * Tied to the main looper. Passing null to removeCallbacksAndMessages in onPause and onDestroy
     * cancels every pending callback and message, whatever its token.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final int NO_COLOR = 0;

    @Override
    public final void onCleanup() {
        // Dropping the reference makes the later binding null checks skip their work instead of
        // touching released views.
        binding = null;
    }

    @Override
    public final AdViewModel getConfig() {
        return null;
    }

    /**
     * A selected tab gets the fixed caller_icon_color and an active indicator. Any other tab gets
     * textColor and an inactive indicator. SRC_IN replaces the icon's colors but keeps its alpha,
     * so the shape stays the same.
     */
    public final void applyIconTint(TabItemBinding tab, boolean isSelected) {
        View indicator = tab.indicatorView;
        ImageView icon = (AppCompatImageView) tab.iconImage;

        if (isSelected) {
            icon.setColorFilter(ContextCompat.getColor(this, R.color.caller_icon_color), PorterDuff.Mode.SRC_IN);
            ViewUtils.activate(indicator);
        } else {
            icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            ViewUtils.deactivate(indicator);
        }
    }

    // Styles the ad containers for the dark or light caller theme.
    public final void applyCardTheme(boolean isDark) {
        // Returns without changing anything, including textColor, when called before inflation or
        // after onCleanup.
        MainTabsBinding currentBinding = binding;
        if (currentBinding == null) {
            return;
        }
        // Both sizes are in whole pixels for the current density. The corner radius is converted
        // to float once and reused for the drawable and the card.
        int strokeWidth = getResources().getDimensionPixelSize(R.dimen._1sdp);
        int cornerRadius = getResources().getDimensionPixelSize(R.dimen._8sdp);
        int transparent = ContextCompat.getColor(this, android.R.color.transparent);
        int labelColor = isDark ? ContextCompat.getColor(this, R.color.caller_text_color_dark)
                : ContextCompat.getColor(this, R.color.caller_text_color_light);
        int strokeColor = isDark ? ContextCompat.getColor(this, R.color.caller_stroke_color_dark)
                : ContextCompat.getColor(this, R.color.caller_stroke_color_light);
        int cardBackground = isDark ? ContextCompat.getColor(this, R.color.caller_card_background_color_dark)
                : ContextCompat.getColor(this, R.color.caller_card_background_color_light);
        // Stored so that applyIconTint colors unselected tabs to match the theme's text color.
        textColor = labelColor;

        // contentLayout gets a transparent rounded rectangle that only draws a border. Its stroke
        // uses hard-coded hex colors, unlike the card, which takes its stroke color from
        // resources.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        float radius = cornerRadius;
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, isDark ? Color.parseColor("#313131") : Color.parseColor("#575757"));
        drawable.setColor(transparent);
        currentBinding.contentLayout.setBackground(drawable);

        // The card takes the same stroke width and corner radius as the drawable above, so both
        // containers keep matching outlines.
        MaterialCardView card = (MaterialCardView) currentBinding.cardView;
        card.setStrokeColor(strokeColor);
        card.setStrokeWidth(strokeWidth);
        card.setCardBackgroundColor(cardBackground);
        card.setRadius(radius);
    }


    @Override
    public final void handleEvents(CallerGuideCallbacks event) {
        // Only forwards to the base handler, which does nothing.
        super.handleEvents(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate registers this activity on EventBus, so sticky events can arrive
        // during the rest of this method.
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching, so setContentView below adds the root
        // itself.
        View root = layoutInflater.inflate(R.layout.activity_floating_call_end, null, false);
        MainTabsBinding inflatedBinding = null;
        // missingId always holds the ID currently being checked. When a lookup fails, the nesting
        // stops and that ID is reported. For example, with avatar absent, missingId stays
        // R.id.avatar and the exception names it.
        int missingId = R.id.actionButtonsLayout;
        // actionButtonsLayout, avatar, headerLayout and textContainerLayout are only checked for
        // presence and are not stored in the binding.
        if (ViewFinder.findChild(R.id.actionButtonsLayout, root) != null) {
            missingId = R.id.avatar;
            if (ViewFinder.findChild(R.id.avatar, root) != null) {
                missingId = R.id.cl_ad_banner;
                ConstraintLayout adBannerLayout = (ConstraintLayout) ViewFinder.findChild(R.id.cl_ad_banner, root);
                if (adBannerLayout != null) {
                    missingId = R.id.cv_ad_native;
                    MaterialCardView adNativeCard = (MaterialCardView) ViewFinder.findChild(R.id.cv_ad_native, root);
                    if (adNativeCard != null) {
                        missingId = R.id.fl_ad_banner;
                        FrameLayout adBannerFrame = (FrameLayout) ViewFinder.findChild(R.id.fl_ad_banner, root);
                        if (adBannerFrame != null) {
                            missingId = R.id.fl_ad_native;
                            FrameLayout adNativeFrame = (FrameLayout) ViewFinder.findChild(R.id.fl_ad_native, root);
                            if (adNativeFrame != null) {
                                missingId = R.id.headerLayout;
                                if (ViewFinder.findChild(R.id.headerLayout, root) != null) {
                                    missingId = R.id.imgAppIcon;
                                    AppCompatImageView appIcon = (AppCompatImageView) ViewFinder.findChild(R.id.imgAppIcon, root);
                                    if (appIcon != null) {
                                        missingId = R.id.incomingCallText;
                                        AppCompatTextView incomingCallText = (AppCompatTextView) ViewFinder.findChild(R.id.incomingCallText, root);
                                        if (incomingCallText != null) {
                                            missingId = R.id.llSettingsButton;
                                            LinearLayoutCompat settingsButton = (LinearLayoutCompat) ViewFinder.findChild(R.id.llSettingsButton, root);
                                            if (settingsButton != null) {
                                                missingId = R.id.llThemesButton;
                                                LinearLayoutCompat themesButton = (LinearLayoutCompat) ViewFinder.findChild(R.id.llThemesButton, root);
                                                if (themesButton != null) {
                                                    // The layout root must be a ConstraintLayout, or
                                                    // this cast throws a ClassCastException.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    missingId = R.id.privateNumberText;
                                                    AppCompatTextView privateNumberText = (AppCompatTextView) ViewFinder.findChild(R.id.privateNumberText, root);
                                                    if (privateNumberText != null) {
                                                        missingId = R.id.tabLayout;
                                                        TabLayout tabs = (TabLayout) ViewFinder.findChild(R.id.tabLayout, root);
                                                        if (tabs != null) {
                                                            missingId = R.id.textContainerLayout;
                                                            if (ViewFinder.findChild(R.id.textContainerLayout, root) != null) {
                                                                missingId = R.id.viewPager;
                                                                ViewPager2 pager = (ViewPager2) ViewFinder.findChild(R.id.viewPager, root);
                                                                if (pager != null) {
                                                                    inflatedBinding = new MainTabsBinding(rootLayout, adBannerLayout,
                                                                            adNativeCard, adBannerFrame, adNativeFrame, appIcon,
                                                                            incomingCallText, settingsButton, themesButton,
                                                                            privateNumberText, tabs, pager);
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
        if (inflatedBinding == null) {
            // getResourceName returns the full package:type/entry name, so the message identifies
            // the exact view that is missing.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // binding is assigned before setContentView and before any later step that reads it.
        binding = inflatedBinding;
        setContentView(root);

        AdManager.configureAds(this);

        // Cleared each time the screen is created, and again in onDestroy.
        AdStateFlags.callEndShown = false;


        EventLogger.logScreen(R.string.screen_call_end,this);

        // The two branches differ only in the bar colors, the system UI flags, and the code passed
        // to CallEndRunnable.
        if (AppUtils.isDarkMode(this)) {

            Window onBoardingWindow = getWindow();
            if (onBoardingWindow != null){
                onBoardingWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.caller_status_bar_color_dark));

            }


            Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(ContextCompat.getColor(this, R.color.caller_screen_bg_dark));
                View decor = window.getDecorView();
                if (decor != null) {
                    // SYSTEM_UI_FLAG_VISIBLE is 0, so this call replaces the whole flag set and
                    // clears any light status bar or light navigation bar flags.
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE); // Light icons on dark bars
                }
            }


            // onCreate runs on the main thread, so runOnUiThread runs this runnable at once
            // instead of queuing it.
            runOnUiThread(new CallEndRunnable(this,1));
        } else {
            Window onBoardingWindow = getWindow();
            if (onBoardingWindow != null){
                onBoardingWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.caller_status_bar_color_light));

            }

            Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(ContextCompat.getColor(this, R.color.caller_screen_bg_light));
                View decor = window.getDecorView();
                if (decor != null) {
                    // This replaces all flags with just the light status bar flag. The navigation
                    // flag is ORed in afterwards.
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // Dark status bar icons
                }
            }

            // Dark navigation bar icons as well
            Window window1 = getWindow();
            if (window1 != null) {
                View decorView = window1.getDecorView();
                if (decorView != null) {
                    // Reading the current flags first keeps LIGHT_STATUS_BAR. Running these two
                    // steps in the opposite order would drop the navigation flag.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            }


            runOnUiThread(new CallEndRunnable(this,0));
        }

        // Initialize Fragments
        List<BaseAdFragment> callEndFragmentList = CollectionsKt.listOf(new BaseAdFragment[]{new MediaFragment(), new EmojiFragment(), new OtherOptionFragment()});

        // ViewPager Adapter
        FragmentPagerHolder pagerAdapter = new FragmentPagerHolder(this,callEndFragmentList);
        ViewPager2 viewPager2 = (binding != null) ? (ViewPager2) binding.pagerOrLayout : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(pagerAdapter);
        }
        ViewPager2 viewPager21 = (binding != null) ? (ViewPager2) binding.pagerOrLayout : null;
        if (viewPager21 != null) {
            // With three pages, a limit of 2 keeps every page's fragment alive from any position.
            // On page 0, pages 1 and 2 are both within two steps.
            viewPager21.setOffscreenPageLimit(2);
        }

        ViewPager2 viewPager22 = (binding != null) ? (ViewPager2) binding.pagerOrLayout : null;
        if (viewPager22 != null) {
            viewPager22.registerOnPageChangeCallback(new PageChangeCallback(this,2));
        }

        // Tab icons

        List<Integer> tabIcons = CollectionsKt.listOf(new Integer[]{R.drawable.ic_list,R.drawable.ic_caller_emoji, R.drawable.ic_more_horizontal});



        // Configure TabLayout
        TabLayoutMediator tabLayoutMediator = (binding != null)
            ? new TabLayoutMediator((TabLayout) binding.tabLayoutOrRecycler, (ViewPager2) binding.pagerOrLayout, true,new NestedScrollChangeListener(10,this,tabIcons))
            : null;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.attach();
        }

        TabLayout tabLayout = (binding != null) ? (TabLayout) binding.tabLayoutOrRecycler : null;
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(new TabSelectionDispatcher(this,1));
        }

        View contentLayout = (binding != null) ? binding.contentLayout : null;
        if (contentLayout != null) {
            // The content area starts GONE, so it takes no layout space until something makes it
            // visible.
            contentLayout.setVisibility(View.GONE);
        }

        // Fetch caller info from call log
        CallEndHandler callerInfoHandler = new CallEndHandler(this,0);
        // Any failure here leads to the same empty CallerInfo, including a query refused for lack
        // of call-log permission.
        try {
            Uri uri = CallLog.Calls.CONTENT_URI;
            String[] projection = {"number", "name", "lookup_uri"};
            // Sorting by date descending puts the most recent call in the first row, which is the
            // only row read.
            Cursor cursor = getContentResolver().query(uri, projection, null, null, "date DESC");
            if (cursor != null && cursor.moveToFirst()) {
                // Column indexes follow the projection order: 0 is number, 1 is name, 2 is
                // lookup_uri.
                String number = cursor.getString(0);
                // A null number becomes an empty string, so the contact lookup and CallerInfo
                // never receive null for it.
                String safeNumber = number == null ? "" : number;
                String name = cursor.getString(1);
                // The lookup URI is read, but its value is not used.
                cursor.getString(2);
                cursor.close();
                ContactDetails details = ContactLookupHelper.lookupContact(this, safeNumber, name);
                // The final true marks that a call-log row was found. Both fallback paths pass
                // false along with empty strings.
                callerInfoHandler.invoke(new CallerInfo(details.displayName, safeNumber, details.extraInfo,
                        details.isSaved, true));
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                // Covers a null cursor and an empty call log alike, closing the cursor only if one
                // exists.
                callerInfoHandler.invoke(new CallerInfo("", "", "", false, false));
            }
        } catch (Exception e) {
            callerInfoHandler.invoke(new CallerInfo("", "", "", false, false));
        }

        CallEndHandler nativeAdCallback = new CallEndHandler(this,2);
        // When the helper has no native ad binder, nothing is loaded into the top frame.
        CallEndAdBinder nativeAdLoader = appManager.fallbackStore;
        if (nativeAdLoader != null) {
            // The CallEndHandler with code 2 is wrapped in a GifBindAction before being handed to
            // the binder.
            nativeAdLoader.invoke(this, (binding != null) ? (FrameLayout) binding.frameTop : null,
                    new GifBindAction(12, this, nativeAdCallback));
        }

        if (binding != null) {
            // Each click target gets its own CallEndHandler code: 3 for the image view, 4 for the
            // progressBar layout, and 5 for the themes button.
            ViewUtils.setClickListener(binding.imageView,new CallEndHandler(this,3));
        }

        LinearLayoutCompat linearLayoutCompat =(binding != null) ? (LinearLayoutCompat) binding.progressBar: null;
        if(linearLayoutCompat != null){
            ViewUtils.setClickListener(linearLayoutCompat,new CallEndHandler(this,4));
        }

        if (binding != null) {
            ViewUtils.setClickListener(binding.themesButton,new CallEndHandler(this,5));
        }

        if(binding != null && adController != null ){
            // This replaces the banner binder on the instance returned by
            // ContactLookupHelper.Companion.with().
            ContactLookupHelper.Companion.with().bannerAdBinder = new TaskDispatcher(this,12);
            ConstraintLayout constraintLayout = binding.rootLayout;
            ViewUtils.setClickListener(constraintLayout,new ModuleLambda(20));
        }

        // When no secondary binder is set, the bottom frame is left empty.
        CallEndAdBinder bannerAdLoader = appManager.secondaryStore;
        if (bannerAdLoader != null) {
            bannerAdLoader.invoke(this, (binding != null) ? (FrameLayout) binding.frameBottom : null,
                    new CallEndHandler(this,1));
        }

        getOnBackPressedDispatcher().addCallback(this,backPressedCallback);
    }

    @Override
    public final void onDestroy() {
        // The base onDestroy unregisters from EventBus before the pending work and flags below are
        // cleared.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);

        // The cache callback runs only when the shared helper has one, and it receives this
        // activity.
        LambdaDispatcher callerCache = appManager.callerCache;
        if (callerCache != null) {
            callerCache.invoke(this);
        }

        AdStateFlags.callEndShown = false;

    }

    @Override
    public final void onPause() {
        super.onPause();

        // Both call-related flags are reset every time the screen pauses, not only when it is
        // finally destroyed.
        AdStateFlags.pausedFromCall = false;
        AdStateFlags.resumedFromCall = false;

        // Cancels queued main-thread work so that none of it runs while the screen is not in the
        // foreground.
        handler.removeCallbacksAndMessages(null);
    }
}

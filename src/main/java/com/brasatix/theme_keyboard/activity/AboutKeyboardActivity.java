/*
 * Runs the About screen. onCreate binds the views, then wires each row, then fills in the name,
 * install-source label and version; the last two steps dereference the fields the first one sets.
 * Most row handlers share one lastClickTime debounce, so an accepted tap on any of them blocks
 * taps on all of them for 1.5 seconds. Most handlers also set the OPENED_EXTERNAL_APP preference
 * before starting an outside activity. Rating either opens a store-specific rating link or runs
 * the Play in-app review, with openPlayStore as the fallback. The update check builds an
 * InAppUpdateManager in immediate or flexible mode from a flag in Utils.config, and
 * onActivityResult restarts a cancelled immediate update.
 */
package com.brasatix.theme_keyboard.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.squareup.picasso.Picasso;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.InAppUpdateStatus;

import java.util.List;

/**
 * About screen: shows the app name, version and install source, and links out to the privacy
 * policy, social pages, share, feedback, rating and the update check. It also receives the status and
 * error callbacks of InAppUpdateManager.InAppUpdateHandler.
 */
public class AboutKeyboardActivity extends AppCompatActivity implements InAppUpdateManager.InAppUpdateHandler {

    public ImageView backButton;
    public ImageView closeButton;
    public ImageView logoImage;
    public CustomTextViewSubTitle subtitleText;
    public TextView appNameText;
    public TextView versionText;
    public LinearLayout rateLayout;
    public LinearLayout feedbackLayout;
    public LinearLayout updateLayout;
    public LinearLayout privacyLayout;
    public LinearLayout facebookLayout;
    public LinearLayout instagramLayout;
    public LinearLayout tiktokLayout;
    public LinearLayout notificationLayout;
    public LinearLayout shareLayout;
    /**
     * Set in init and read by openInstagramPage; openTikTokPage shadows it with a local variable
     * of the same name.
     */
    public PackageManager packageManager;
    /**
     * Reassigned on every accepted openTikTokPage tap.
     */
    public Uri tiktokUri;
    /**
     * Stays null until startAppUpdate runs; onActivityResult checks for null before reusing it.
     */
    public InAppUpdateManager appUpdateManager;
    /**
     * Passed to InAppUpdateManager.Builder() and matched again in onActivityResult, so both uses must keep the same
     * value.
     */
    public final int updateRequestCode = 530;
    /**
     * Shared by every debounced handler, so a tap accepted on one row blocks taps on every other
     * debounced row for 1500 ms.
     */
    public long lastClickTime=0;
    /**
     * Kept in a field because launchReviewFlow runs later as a task callback and must launch the
     * flow on the same manager.
     */
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    @Override
    public void attachBaseContext(Context baseContext) {
        // Every getString and string resource in this activity resolves through the context
        // returned by LocaleContextWrapper.wrap.
        super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_keyboard);
        // Order matters: initViews fills the fields that setClickListeners and init dereference.
        initViews();
        setClickListeners();
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A cancelled forced update is started again
            if (requestCode == updateRequestCode) {
                if (resultCode == RESULT_CANCELED) {
                    // Only immediate mode is restarted; a cancelled flexible update is left as it
                    // is.
                    if (Utils.config.getBoolean(AppConstants.IMMEDIATE_UPDATE_KEY)) {
                        PrefsHelper.putBoolean(this, PrefKeys.OPENED_EXTERNAL_APP, true);
                        // If the activity was recreated after the update started, appUpdateManager
                        // is null here, so the update is started again through startAppUpdate.
                        if (appUpdateManager == null) {
                            startAppUpdate();
                        } else {
                            appUpdateManager.checkForAppUpdate();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached even when the restart throws, because the catch above swallows the exception.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews() {
        versionText = findViewById(R.id.txt_version);
        subtitleText = findViewById(R.id.txt_install_source);
        closeButton = findViewById(R.id.ivClose);
        logoImage = findViewById(R.id.iv_logo);
        appNameText = findViewById(R.id.txt_app_name);
        rateLayout = findViewById(R.id.ll_rate);
        feedbackLayout = findViewById(R.id.ll_feedback);
        updateLayout = findViewById(R.id.ll_update);
        privacyLayout = findViewById(R.id.ll_privacy);
        facebookLayout = findViewById(R.id.ll_facebook);
        instagramLayout = findViewById(R.id.ll_instagram);
        tiktokLayout = findViewById(R.id.ll_tiktok);
        notificationLayout = findViewById(R.id.ll_notification);
        shareLayout = findViewById(R.id.ll_share);
        backButton = findViewById(R.id.ivBack);
        // The notification row is hidden, so its click handler is wired but cannot be tapped.
        notificationLayout.setVisibility(View.GONE);
    }

    private void init() {
        packageManager = getPackageManager();
        appNameText.setText(R.string.app_name);

        // Any result other than a Play install, including an unknown one, shows the second label.
        if (AppConstants.isInstalledFromPlayStore(this)) {
            subtitleText.setText("Play-Store ");
        } else {
            subtitleText.setText("UnKnown Sources");
        }

        String versionCode = "";
        PackageInfo packageInfo = null;
        try {
            // Flag 0 requests no extra package details; only versionName is read below.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        versionCode = packageInfo.versionName;

        Picasso.get().load(R.drawable.ic_app_logo).into(logoImage);
        String str_version = getString(R.string.version);
        // Example: if the version string resource reads "Version" and versionName is "2.1", the
        // label shows "Version : 2.1".
        versionText.setText(str_version+" : "+versionCode);

    }

    /**
     * Each row is bound by method reference to one handler; a row missing here does nothing when
     * tapped.
     */
    public final void setClickListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        closeButton.setOnClickListener(this::onCloseClicked);
        privacyLayout.setOnClickListener(this::openPrivacyPolicy);
        facebookLayout.setOnClickListener(this::openFacebookPage);
        instagramLayout.setOnClickListener(this::openInstagramPage);
        tiktokLayout.setOnClickListener(this::openTikTokPage);
        notificationLayout.setOnClickListener(this::openNotificationSettings);
        updateLayout.setOnClickListener(this::checkForUpdate);
        shareLayout.setOnClickListener(this::shareApp);
        feedbackLayout.setOnClickListener(this::sendFeedbackEmail);
        rateLayout.setOnClickListener(this::rateApp);
    }

    public final void onBackClicked(View view) {

        finish();
    }

    public final void onCloseClicked(View view) {
        finish();
    }

    public final void openPrivacyPolicy(View view) {
        // Debounce: with the last accepted tap at 10,000 ms and this one at 11,200 ms, the gap is
        // 1,200 and the tap is ignored; at 11,600 ms it passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        // The time is recorded before the launch, so a launch that fails still blocks retries for
        // 1.5 seconds.
        lastClickTime = SystemClock.elapsedRealtime();

        AnalyticsLogger.logEvent(AdConstants2.ABOUT_SCREEN, "click", "privacy_policy");
        try {
            PrefsHelper.putBoolean(this, PrefKeys.OPENED_EXTERNAL_APP, true);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RequestParams2.getPrivacyPolicyUrl(this))));
        } catch (ActivityNotFoundException e) {
            // Caught before the general Exception so that "no handler for this URL" gets its own
            // message.
            Toast.makeText(this, R.string.no_app_found, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    public final void openFacebookPage(View view) {

        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        try {
            PrefsHelper.putBoolean(this, PrefKeys.OPENED_EXTERNAL_APP, true);
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            // getFacebookUrl returns an app deep link or the plain page URL, depending on whether
            // the app package is installed and on its version.
            facebookIntent.setData(Uri.parse(getFacebookUrl(getApplicationContext())));
            startActivity(facebookIntent);
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    public final void openInstagramPage(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        PrefsHelper.putBoolean(this, PrefKeys.OPENED_EXTERNAL_APP, true);
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW);
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which sends
            // control to the catch below rather than to the else branch.
            PackageInfo info = packageManager.getPackageInfo("com.instagram.android", 0);
            if (info != null) {
                instagramIntent.setData(Uri.parse(""));
                // setPackage pins the view intent to that one app, so no chooser appears.
                instagramIntent.setPackage("com.instagram.android");
                startActivity(instagramIntent);
            } else {
                Uri uri = Uri.parse("");
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
                playStoreIntent.setPackage("com.instagram.android");
                // The pinned intent is checked first; when nothing resolves it, the plain web page
                // opens instead.
                if (isIntentResolvable(getApplicationContext(), playStoreIntent)) {
                    startActivity(playStoreIntent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/")));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Same fallback as the else branch above, but without pinning a package.
            Uri uri = Uri.parse("");
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
            if (isIntentResolvable(getApplicationContext(), playStoreIntent)) {
                startActivity(playStoreIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/")));
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    public final void openTikTokPage(View view) {

        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        PrefsHelper.putBoolean(this, PrefKeys.OPENED_EXTERNAL_APP, true);
        String packageName = "com.zhiliaoapp.musically";
        PackageManager packageManager = getPackageManager();
        tiktokUri = Uri.parse("http://vm.tiktok.com/example/");
        try {
            Intent tiktokIntent = new Intent(Intent.ACTION_VIEW, tiktokUri);
            // getLaunchIntentForPackage returns null when the package is not installed, and only
            // then is the alternative intent started; otherwise the web link is opened.
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            if (launchIntent == null) {
                Uri uri = Uri.parse("");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                startActivity(tiktokIntent);
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    public final void openNotificationSettings(View view) {

        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Intent notificationIntent = new Intent(getApplicationContext(), NotificationOnOffActivity.class);
        // This stays inside the app, so the external-app preference is not set here.
        startActivity(notificationIntent);
    }

    public final void checkForUpdate(View view) {

        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        AnalyticsLogger.logEvent(AdConstants2.ABOUT_SCREEN, "click", AdConstants2.CHECK_UPDATE);
        // Each accepted tap builds a new manager that replaces any earlier one.
        startAppUpdate();
    }

    /**
     * This handler has no debounce, unlike the other outside links.
     */
    public final void shareApp(View view) {

        AnalyticsLogger.logEvent(AdConstants2.ABOUT_SCREEN, "click", "share");
        PrefsHelper.putBoolean(this, PrefKeys.OPENED_EXTERNAL_APP, true);
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // NEW_TASK is required because the chooser is started from the application context,
            // not from this activity.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            // The text is the share message, a blank line, and then the store link built from this
            // package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getApplicationContext().getResources().getString(R.string.share_message) + "\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            Intent chooserIntent = Intent.createChooser(shareIntent, "Share via");
            chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(chooserIntent);
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    public final void sendFeedbackEmail(View view) {

        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        AnalyticsLogger.logEvent(AdConstants2.ABOUT_SCREEN, "click", AdConstants2.SEND_FEEDBACK);
        try {
            PrefsHelper.putBoolean(this, PrefKeys.OPENED_EXTERNAL_APP, true);
            // An ACTION_VIEW intent with a mailto URI lets the user's mail app open a draft
            // addressed to the feedback inbox.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@keyboard.example")));
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    public final void rateApp(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        PrefsHelper.putBoolean(this, PrefKeys.OPENED_EXTERNAL_APP, true);
        AnalyticsLogger.logEvent(AdConstants2.ABOUT_SCREEN, "click", "rate_us");
        // The store-specific rating link is used only when the install is not from Play and
        // Build.MANUFACTURER equals the literal checked here; every other case goes to the in-app
        // review.
        if (!AppConstants.isInstalledFromPlayStore(this) && Build.MANUFACTURER.equals("samsung")) {
            PrefsHelper.putBoolean(this, PrefKeys.OPENED_EXTERNAL_APP, true);
            Intent samsungAppsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://AppRating/" + getApplicationContext().getPackageName()));
            samsungAppsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                // If no activity handles the rating link, the exception is swallowed and nothing
                // is shown.
                startActivity(samsungAppsIntent);
            } catch (ActivityNotFoundException e) {
            }
        } else {
            requestInAppReview();
        }
    }

    public final void requestInAppReview() {
        try {
            reviewManager = ReviewManagerFactory.create(this);
            // The request is asynchronous: it returns at once, and launchReviewFlow receives the
            // finished task.
            Task<ReviewInfo> managerInfoTask = reviewManager.requestReviewFlow();
            managerInfoTask.addOnCompleteListener(this::launchReviewFlow);
        } catch (Exception e) {
            // Only a synchronous throw while creating the manager or the request reaches here;
            // asynchronous failures arrive through launchReviewFlow.
            openPlayStore();
        }
    }

    public final void launchReviewFlow(Task task) {
        if (task.isSuccessful()) {
            try {
                // getResult is read only after isSuccessful, because a failed Task throws from
                // getResult.
                reviewInfo = (ReviewInfo) task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                // openPlayStoreOnFailure opens the store page only when the flow did not succeed.
                flow.addOnCompleteListener(this::openPlayStoreOnFailure);
            } catch (Exception e) {
                openPlayStore();
            }
        } else {
            openPlayStore();
        }
    }

    public final void openPlayStoreOnFailure(Task task) {
        if (!task.isSuccessful()) {
            openPlayStore();
        }
    }

    private void openPlayStore() {
        // The market: scheme needs an installed store app; when none resolves, the
        // ActivityNotFoundException branch opens the web store page instead.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Store page opens in its own task and stays out of the back stack
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(playStoreIntent);
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    public final boolean isIntentResolvable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY restricts the query to activities that accept the DEFAULT category,
        // which startActivity needs for implicit intents; an empty list means startActivity would
        // throw.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public String getFacebookUrl(Context context) {
        final String FB_PAGE_URL;
        PackageManager packageManager = context.getPackageManager();
        try {
            // The threshold splits app builds: for example, versionCode 4000000 is at least
            // 3002850 and gets the facewebmodal link wrapping the page URL, while 3000000 gets the
            // page-ID link.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                String str = AnalyticsKeys.FACEBOOK_PAGE_URL;
                FB_PAGE_URL = "fb://facewebmodal/f?href=" + str;
            } else {
                FB_PAGE_URL = "fb://page/" + AnalyticsKeys.FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The package is absent, so the plain web URL is returned and the view intent opens in
            // a browser.
            return AnalyticsKeys.FACEBOOK_PAGE_URL;
        }
        return FB_PAGE_URL;
    }

    public final void completeUpdate(View view) {
        // Reached only from the snackbar action in onInAppUpdateStatus, which is delivered by the
        // manager that startAppUpdate has already assigned.
        appUpdateManager.completeUpdate();
    }

    @Override
    public void onInAppUpdateError(int errorcode, Throwable e) {
    }

    @Override
    public void onInAppUpdateStatus(InAppUpdateStatus updateInfo) {
        try {
            // Offer to finish a downloaded update
            if (updateInfo.isDownloaded()) {
                // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action runs
                // completeUpdate.
                Snackbar snackbar = Snackbar.make(
                        findViewById(android.R.id.content),
                        R.string.update_ready,
                        Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(R.string.update_action, this::completeUpdate);
                snackbar.show();
            }
        } catch (Exception e) {
            // A failure while building or showing the snackbar is reported with a short toast
            // instead.
            Toast.makeText(getApplicationContext(), R.string.update_error, Toast.LENGTH_SHORT).show();
        }
    }

    public final void startAppUpdate() {
        try {
            // The two builder chains differ only in the argument to mode(), so a change to one
            // usually belongs in both.
            if (Utils.config.getBoolean(AppConstants.IMMEDIATE_UPDATE_KEY)) {
                appUpdateManager = InAppUpdateManager.Builder(this, updateRequestCode)
                        .resumeUpdates(true)
                        .mode(Constants.UpdateMode.IMMEDIATE)
                        .snackBarMessage(getString(R.string.update_ready))
                        .snackBarAction(getString(R.string.update_action))
                        .useCustomNotification(true)
                        .handler(this);
            } else {
                appUpdateManager = InAppUpdateManager.Builder(this, updateRequestCode)
                        .resumeUpdates(true)
                        .mode(Constants.UpdateMode.FLEXIBLE)
                        .snackBarMessage(getString(R.string.update_ready))
                        .snackBarAction(getString(R.string.update_action))
                        .useCustomNotification(true)
                        .handler(this);
            }
            // Results arrive through the handler callbacks onInAppUpdateStatus and
            // onInAppUpdateError; an immediate update comes back through onActivityResult with
            // updateRequestCode.
            appUpdateManager.checkForAppUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

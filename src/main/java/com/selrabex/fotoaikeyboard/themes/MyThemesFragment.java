/*
 * Shows two lists of themes, default and downloaded, and opens a dialog for the theme picked.
 * onCreateView builds the binding by hand and fails fast if a layout view is missing. onLoad reads
 * that binding, and onDestroyView clears it, so each view access checks it for null first.
 * onViewCreated opens the Room database and registers the result launcher, after which getThemeDao
 * opens the downloaded-theme table on first use. applySelectedTheme checks that the keyboard is
 * enabled and set as default, then passes customTheme or downloadedTheme to showThemeDialog, and
 * refreshAdapters redraws both lists on resume.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.CustomThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.adapter.LambdaHandler;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.nativead3.NativeAdPaywallTask;
import com.selrabex.fotoaikeyboard.loading.LoadableState;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.contracts.ResultContract;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.callbacks6.DialogDismissHandler;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Objects;

public final class MyThemesFragment extends LoadableState<ListLayoutBinding> {
    public ListLayoutBinding binding;
    public MultiItemAdapter savedThemesAdapter;
    public MultiItemAdapter downloadedThemesAdapter;
    public DownloadedThemeDaoImpl downloadedThemeDao;
    public DownloadedThemeEntity downloadedTheme;
    public CustomThemeEntity customTheme;
    /**
     * Backing lists whose sizes drive refreshAdapters and isLoaded; the loop in refreshAdapters
     * assumes each has as many items as its adapter.
     */
    public final ArrayList defaultThemes = new ArrayList<>();
    public final ArrayList downloadedThemes = new ArrayList<>();
    /**
     * Compared in applySelectedTheme with the localized __default and downloaded strings to choose
     * which entity to show; a value matching neither makes that method do nothing.
     */
    public String currentTheme = "";
    public RoomAppSingleton appDatabase;

    public ActivityResultLauncher resultLauncher;
    public Integer selectedPosition;
    public Integer previousPosition;

    /**
     * Shows the progress bar, both lists, both headers and both dividers, and hides the shimmer
     * after starting it. Each step re-reads the binding, so once onDestroyView has nulled it the
     * view work is skipped, but both launchSync calls still run.
     */
    @Override public void onLoad() {
        ListLayoutBinding binding = this.binding;
        if (binding != null) ((ShimmerFrameLayout) binding.sixthView).startShimmer();
        ListLayoutBinding binding2 = this.binding;
        if (binding2 != null) ViewUtils.hide((ShimmerFrameLayout) binding2.sixthView);
        ListLayoutBinding binding3 = this.binding;
        if (binding3 != null) ViewUtils.show((ProgressBar) binding3.firstView);
        ListLayoutBinding binding4 = this.binding;
        if (binding4 != null) ViewUtils.show((RecyclerView) binding4.fifthView);
        ListLayoutBinding binding5 = this.binding;
        if (binding5 != null) ViewUtils.show((RecyclerView) binding5.secondView);
        ListLayoutBinding binding6 = this.binding;
        if (binding6 != null) ViewUtils.show((AppCompatTextView) binding6.thirdView);
        ListLayoutBinding binding7 = this.binding;
        if (binding7 != null) ViewUtils.show((AppCompatTextView) binding7.dataHolder);
        ListLayoutBinding binding8 = this.binding;
        if (binding8 != null) ViewUtils.show(binding8.fourthView);
        ListLayoutBinding binding9 = this.binding;
        if (binding9 != null) ViewUtils.show((View) binding9.extraHolder);
        // Two launches, each given a pair of ThemeListAction callbacks with selectors 2 and 3,
        // then 4 and 5.
        PurchaseSyncLauncher.launchSync(new ThemeListAction(this, 2), new ThemeListAction(this, 3));
        PurchaseSyncLauncher.launchSync(new ThemeListAction(this, 4), new ThemeListAction(this, 5));
    }

    /** The downloaded-theme table (ThemeDeleteTask), opened from appDatabase on first use. */
    public DownloadedThemeDaoImpl getThemeDao() {
        // Stays null while appDatabase is null, that is before onViewCreated or after
        // onDestroyView, so callers must handle a null result.
        if (downloadedThemeDao == null && appDatabase != null) {
            downloadedThemeDao = appDatabase.downloadedThemeDao();
        }
        return downloadedThemeDao;
    }

    @Override
    public AdViewModel getViewModel() {
        // No view model is supplied for this screen.
        return null;
    }

    /**
     * Three-way gate: if the input method is not enabled, a FeatureDialog opens; if it is enabled
     * but not the default, the user is prompted to switch; only when both checks pass is a theme
     * dialog shown.
     */
    public void applySelectedTheme() {
        Context context = RemoteConfigUtils.ensureContext(this.getContext());
        if (KeyboardHelper.isImeEnabled(context)) {
            if (KeyboardHelper.isDefaultInputMethod(context)) {
                if (Objects.equals(this.currentTheme, ResourceUtils.getString(R.string.__default, RemoteConfigUtils.ensureContext(this.getContext())))) {
                    // Precondition: customTheme must already be set when currentTheme equals the
                    // default label, or these getters throw.
                    String themeId = this.customTheme.getThemeId();
                    String themeName = this.customTheme.getThemeName();
                    String themePath = this.customTheme.getThemePath();
                    String themeType = ResourceUtils.getString(R.string.default_theme, RemoteConfigUtils.ensureContext(this.getContext()));
                    // Entries from this branch are never passed as premium.
                    boolean isPremium = false;
                    Function0 onDialogDismiss = new ThemeListAction(this, 0);
                    showThemeDialog(themeId, themeName, themePath, themeType, isPremium, onDialogDismiss);
                } else if (Objects.equals(this.currentTheme, ResourceUtils.getString(R.string.downloaded, RemoteConfigUtils.ensureContext(this.getContext())))) {
                    // Precondition: downloadedTheme must be set on this path; its own premium flag
                    // is passed through, unlike the default branch.
                    String themeId = this.downloadedTheme.getThemeId();
                    String themeName = this.downloadedTheme.getThemeName();
                    String themePath = this.downloadedTheme.getThemePath();
                    String themeType = ResourceUtils.getString(R.string.downloaded_theme, RemoteConfigUtils.ensureContext(this.getContext()));
                    boolean isPremium = this.downloadedTheme.isPremiumTheme();
                    Function0 onDialogDismiss = new ThemeListAction(this, 1);
                    this.showThemeDialog(themeId, themeName, themePath, themeType, isPremium, onDialogDismiss);
                }
            } else {
                FragmentActivity activity = this.getActivity();
                // No prompt is shown if the fragment is no longer attached to an activity.
                if (activity != null) KeyboardHelper.promptEnableKeyboard(activity, true, true);
            }
        } else {
            FeatureDialog featureDialog = new FeatureDialog(context, new ThemeListAction(this, 6), 0);
            featureDialog.show();
        }
    }

    /**
     * Builds a cancelable dialog, fills its banner, name and apply button, then sets which action
     * rows show by themeType. onDialogDismiss runs on every dismissal, whether a button closed the
     * dialog, the user tapped outside or the user pressed back.
     */
    public void showThemeDialog(String themeId, String themeName, String themePath, String themeType, boolean isPremium, Function0 onDialogDismiss) {
        DialogProfileThemeBinding dialogBinding = DialogProfileThemeBinding.inflate(LayoutInflater.from(RemoteConfigUtils.ensureContext(this.getContext())));
        Context dialogContext = RemoteConfigUtils.ensureContext(this.getContext());
        // The platformDialogTheme style applies only to this dialog, not to the fragment's
        // context.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(dialogContext, R.style.platformDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
        builder.setView(dialogBinding.rootView);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The transparent window background lets the inflated layout draw its own shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Setting the listener after show() still takes effect, because it fires on dismissal, not
        // on show.
        dialog.setOnDismissListener(new DismissDispatcher(onDialogDismiss, 14));
        ViewUtils.setClick((AppCompatImageView) dialogBinding.textView2, new DialogDismissHandler(dialog, 3));
        ViewUtils.hide((LinearLayout) dialogBinding.bannerLayout);
        ((AppCompatTextView) dialogBinding.labelView).setText(themeName);
        // Customized themes use the small banner image, all others the big one
        String bannerPath = TextHelper.concatThree(themePath, "/", themeType.equals(ResourceUtils.getString(R.string.customized_theme, RemoteConfigUtils.ensureContext(this.getContext()))) ? ResourceUtils.getString(R.string.small_banner_file_name, RemoteConfigUtils.ensureContext(this.getContext())) : ResourceUtils.getString(R.string.big_banner_file_name, RemoteConfigUtils.ensureContext(this.getContext())));
        // Example: with themePath "/t/abc" and a type other than customized_theme, bannerPath is
        // "/t/abc/" followed by the big-banner file name.
        ImageLoader.loadDecodedBitmap((AppCompatImageView) dialogBinding.imageView, bannerPath, 512);
        Context activeContext = RemoteConfigUtils.ensureContext(this.getContext());
        // The selected state and the button label both compare themeId, ignoring case, with
        // OyIbF7L6XB.OooO0oo for the context.
        boolean isApplied = themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(activeContext));
        ((AppCompatImageView) dialogBinding.detailView).setSelected(isApplied);
        String buttonLabel = RemoteConfigUtils.ensureContext(this.getContext()).getString(R.string.applied);
        // The label ends as the "applied" string on a match and as the "apply" string otherwise.
        if (!themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(RemoteConfigUtils.ensureContext(this.getContext())))) buttonLabel = null;
        if (buttonLabel == null) {
            buttonLabel = RemoteConfigUtils.ensureContext(this.getContext()).getString(R.string.apply);
        }

        ((AppCompatTextView) dialogBinding.titleView).setText(buttonLabel);
        ViewUtils.setClick((LinearLayout) dialogBinding.container, new ThemeApplyClickHandler(dialog, this, themeId, themePath, isPremium));
        LinearLayout progressView = (LinearLayout) dialogBinding.progressView;
        ViewUtils.setClick(progressView, new NativeAdPaywallTask(dialog, this, themeType, themeId, themePath, 2));
        LinearLayout frameView = (LinearLayout) dialogBinding.frameView;
        ViewUtils.setClick(frameView, new LambdaHandler(10, dialog, this, themePath));
        Context typeContext = RemoteConfigUtils.ensureContext(this.getContext());
        // Customized themes hide frameView and progressView, downloaded themes show only
        // frameView, and default themes show both. An unknown type leaves the layout's visibility
        // as inflated and gives actionView no click handler.
        boolean isCustomized = themeType.equals(ResourceUtils.getString(R.string.customized_theme, typeContext));
        LinearLayout actionView = (LinearLayout) dialogBinding.actionView;
        if (isCustomized) {
            ViewUtils.hide(frameView);
            ViewUtils.hide(progressView);
            ViewUtils.setClick(actionView, new DialogDismissClickHandler(dialog, this, 0));
        } else if (themeType.equals(ResourceUtils.getString(R.string.downloaded_theme, typeContext))) {
            ViewUtils.show(frameView);
            ViewUtils.hide(progressView);
            ViewUtils.setClick(actionView, new DialogDismissClickHandler(dialog, this, 1));
        } else if (themeType.equals(ResourceUtils.getString(R.string.default_theme, typeContext))) {
            ViewUtils.show(frameView);
            ViewUtils.show(progressView);
            ViewUtils.setClick(actionView, new DialogDismissClickHandler(dialog, this, 2));
        }
    }

    /**
     * Each row gets notifyItemChanged with a one-element payload holding its own index. For
     * example, three default themes give items 0, 1 and 2 with payloads [0], [1] and [2], so the
     * adapter can rebind rows in part. A null adapter is skipped.
     */
    public void refreshAdapters() {
        if (this.savedThemesAdapter != null) {
            for(int j = 0; j < this.defaultThemes.size(); j++) {
                MultiItemAdapter adapter = this.savedThemesAdapter;
                if (adapter != null) adapter.notifyItemChanged(j, CollectionsKt.listOf(j));
            }
        }
        if (this.downloadedThemesAdapter != null) {
            for(int j = 0; j < this.downloadedThemes.size(); j++) {
                MultiItemAdapter adapter = this.downloadedThemesAdapter;
                if (adapter != null) adapter.notifyItemChanged(j, CollectionsKt.listOf(j));
            }
        }
    }

    // After a theme dialog closes the applied theme's tick moves, so both lists redraw.
    public void onSelectionChanged() {
        refreshAdapters();
    }

    @Override
    public boolean isLoaded() {
        // True as soon as either list holds an item; it is false only when both are empty.
        return !this.defaultThemes.isEmpty() || !this.downloadedThemes.isEmpty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each lookup below sets missingId before it runs, so the exception names the first view
        // not found. For example, if rvDownloadedTheme is absent, the message names that ID and no
        // later lookup runs.
        View root = inflater.inflate(R.layout.fragment_ek_profile_my_themes, container, false);
        int missingId = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findViewByIdRecursive(R.id.progressBar, root);
        if (progressBar != null) {
            missingId = R.id.rvDefaultTheme;
            RecyclerView rvDefaultTheme = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rvDefaultTheme, root);
            if (rvDefaultTheme != null) {
                missingId = R.id.rvDownloadedTheme;
                RecyclerView rvDownloadedTheme = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rvDownloadedTheme, root);
                if (rvDownloadedTheme != null) {
                    missingId = R.id.shimmerLayout;
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmerLayout, root);
                    if (shimmerLayout != null) {
                        missingId = R.id.tvDefaultThemes;
                        AppCompatTextView tvDefaultThemes = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvDefaultThemes, root);
                        if (tvDefaultThemes != null) {
                            missingId = R.id.tvDownloadedThemes;
                            AppCompatTextView tvDownloadedThemes = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvDownloadedThemes, root);
                            if (tvDownloadedThemes != null) {
                                missingId = R.id.view_def;
                                View viewDef = ViewFinder.findViewByIdRecursive(R.id.view_def, root);
                                if (viewDef != null) {
                                    missingId = R.id.view_dow;
                                    View viewDow = ViewFinder.findViewByIdRecursive(R.id.view_dow, root);
                                    if (viewDow != null) {
                                        // Safe only if the layout's root is a ConstraintLayout,
                                        // otherwise this cast throws.
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        this.binding = new ListLayoutBinding(rootLayout, progressBar, rvDefaultTheme, rvDownloadedTheme, shimmerLayout, tvDefaultThemes, tvDownloadedThemes, viewDef, viewDow);
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view-bound references. Nulling binding makes the later null checks in
        // onLoad skip view work, and unregistering and nulling the launcher lets onViewCreated
        // register a new one when the view is rebuilt.
        this.defaultThemes.clear();
        this.downloadedThemeDao = null;
        ActivityResultLauncher launcher = this.resultLauncher;
        if (launcher != null) launcher.unregister();
        this.resultLauncher = null;
        this.appDatabase = null;
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on each resume, so the selection marks reflect any change made while
        // the fragment was paused.
        this.refreshAdapters();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyApp app = MyApp.instance;
        // The database is fetched again each time the view is created, because onDestroyView drops
        // it.
        this.appDatabase = RoomAppSingleton.migrationsFactory.getDatabase(MiscUtils.getAppInstance());
        // The null check registers only one launcher per view lifecycle, paired with the
        // unregister in onDestroyView.
        if (this.resultLauncher == null) {
            ResultContract contract = new ResultContract(3);
            this.resultLauncher = this.registerForActivityResult(contract, new CallbackDispatcher(this, 3));
        }
    }
}

/*
 * Bundles thirty unrelated one-argument callbacks into one Function1: twenty-nine numbered cases
 * and a default, picked by caseIndex when the object is built. Each body casts capturedArg and the
 * invoke argument to the types it expects, so pairing an index with the wrong object fails with
 * ClassCastException. The bodies cover app exit and back handling, work scheduling from the splash
 * screen, keyboard text and suggestion handling, font and sticker lists with ad slots, wallpaper
 * paging, dialogs, and serial descriptor building and printing. Most return Unit. Some return a
 * Boolean predicate, a String, another call's result, or null. The class holds only its two final
 * fields; every change lands on the captured objects.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.fotoaikeyboard.callbacks3.LiveValueLambda;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.activity.AppExitActivity;
import com.selrabex.emojikeyboard.activity.FaqActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.home.view.fragments.AdContent;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.emojikeyboard.presentation.home.view.fragments.CoolFontsListItem;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.FullWallpaperActivity;
import com.selrabex.emojikeyboard.service.CustomViewReceiver;
import com.selrabex.emojikeyboard.utils.firebase.enableKbNotification.NotificationWorker;
import com.selrabex.fotoaikeyboard.themes.ThemesFragmentAction;
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.ads.ScreenBindingHolder;
import com.selrabex.fotoaikeyboard.aiimage.ExitRatingDialog;
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding;
import com.airbnb.lottie.LottieDrawable;
import com.selrabex.fotoaikeyboard.bindings.LoadingViewHolder;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks6.AdItem;
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListAdapter;
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListFragment;
import com.selrabex.fotoaikeyboard.callbacks6.FontItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Result.Failure;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.descriptorbuilders.DescriptorFactory;
import kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import com.selrabex.fotoaikeyboard.descriptors.SimpleSerialDescriptor;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.functions2.ReflectType;
import com.selrabex.fotoaikeyboard.functions2.VarianceMappings;
import com.selrabex.fotoaikeyboard.action2.ActionHandler;
import com.selrabex.fotoaikeyboard.imagegen.FullWallpaperPageCallback;
import com.selrabex.fotoaikeyboard.instafont.InstaFontViewModel;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.language.DelayTimer;
import com.selrabex.fotoaikeyboard.slides.PaywallAdapter;
import com.selrabex.fotoaikeyboard.polling.DownloadStickerDialog;
import com.selrabex.fotoaikeyboard.polymorphic.AnnotatedTypeSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import com.selrabex.fotoaikeyboard.serialization.EmptyAnnotationSerializer;
import com.selrabex.fotoaikeyboard.serialization.StringTypeSerializer;
import com.selrabex.fotoaikeyboard.serialization.TripleTypeSerializer;
import com.selrabex.fotoaikeyboard.suggestion.SuggestionHelper;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelViewHolder;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelViewHolder2;
import com.selrabex.fotoaikeyboard.util4.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.StartupLaunchJob;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperPagerAdapter;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.ExistingWorkPolicy;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Each instance stays bound to one body, so repeated invoke calls always run the same branch
 * against the same captured object.
 */
public final class LambdaDispatcher implements Function1, LiveValueLambda {

    /**
     * Any value other than 0 through 28 reaches the default branch, which expects a
     * TripleTypeSerializer and a class descriptor builder.
     */
    public final int caseIndex;
    /**
     * The object the selected body acts on. Its runtime type must match the branch; for example,
     * index 0 needs an AppExitActivity and index 2 a SplashActivity.
     */
    public final Object capturedArg;

    /**
     * The captured object comes first and the index second, the reverse of the field order.
     */
    public LambdaDispatcher(Object capturedArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedArg = capturedArg;
    }

    @Override
    public final Object invoke(Object arg) {
        // Serves three branches: the value handed to AppExitCallback, the true/false result of the
        // font-id predicate, and the page count used when a wallpaper response has none.
        int i = 1;
        // Shared return value for the branches that produce no result.
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0:
                int exitCode = AppExitActivity.defaultCode;
                AppExitActivity exitActivity = (AppExitActivity) capturedArg;
                // When the exit screen applies, the visible content is swapped for a loading view
                // and the exit work runs in the background. Otherwise the task is closed at once.
                if (AppUtils.shouldShowExitScreen(exitActivity)) {
                    // The binding is read through getValue each time this branch runs.
                    LoadingViewHolder loadingViewHolder = (LoadingViewHolder) exitActivity.binding.getValue();
                    loadingViewHolder.animationView.setVisibility(View.GONE);
                    loadingViewHolder.contentView.setVisibility(View.GONE);
                    // stops the exit animation before the loading view is shown
                    LottieAnimationView animationView = loadingViewHolder.animationView;
                    animationView.cancelAnimation();
                    loadingViewHolder.loadingView.setVisibility(View.VISIBLE);
                    // The callback receives the activity and the value 1 held in i.
                    AppExitCallback appExitCallback = new AppExitCallback(exitActivity, i);
                    // The lambda ignores its scope argument and hands only the continuation to a
                    // StartupLaunchJob wrapping the exit callback, so that callback's work runs
                    // from the io scope rather than on the caller's thread.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, (Function2) (scope, c) -> new StartupLaunchJob(appExitCallback).invoke((kotlin.coroutines.Continuation) c), 3);
                } else {
                    // finishAffinity closes this activity and the activities under it in the same
                    // task, with no loading step.
                    exitActivity.finishAffinity();
                    return unit;
                }
                return unit;
            case 1:
                // Back-press handler. The callback argument is only null-checked and then plays no
                // further part.
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) arg;
                int faqCode = FaqActivity.defaultCode;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                ((FaqActivity) capturedArg).finish();
                return unit;
            case 2:
                // Keys are delays and values their time units. Each entry becomes one scheduled
                // NotificationWorker run.
                Map map = (Map) arg;
                int splashCode = SplashActivity.defaultCode;
                Intrinsics.checkNotNullParameter(map, "data");
                // The application context keeps the WorkManager lookup independent of the splash
                // activity's lifetime.
                WorkManager workQueue = WorkManager.getInstance(((SplashActivity) capturedArg).getApplicationContext());

                for (Map.Entry<Long, TimeUnit> entry : ((Map<Long, TimeUnit>) map).entrySet()) {
                    // The key is unboxed through Number, so any numeric boxed key yields its long
                    // value.
                    long freeTrialInterval = ((Number) entry.getKey()).longValue();
                    TimeUnit timeUnit = entry.getValue();
                    // Builds a unique name from the delay and the unit. For example, an entry of
                    // 24 with HOURS gives "COUNTER_24_HOURS", so each distinct delay and unit pair
                    // gets its own slot.
                    StringBuilder workName = new StringBuilder();
                    workName.append("COUNTER_");
                    workName.append(freeTrialInterval);
                    workName.append('_');
                    workName.append(timeUnit);
                    String uniqueWorkName = workName.toString();
                    // The worker first runs after the given delay, measured from the moment of
                    // enqueueing.
                    OneTimeWorkRequest.Builder builderWorker = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(NotificationWorker.class).setInitialDelay(freeTrialInterval, timeUnit);
                    // With KEEP, if unfinished work with the same name already exists, the new
                    // request is dropped. Running this again on a later launch therefore leaves
                    // the earlier timer in place instead of restarting it.
                    workQueue.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) builderWorker.build());
                }

                return unit;
            case 3:
                // Text callback for the keyboard. It stores the text, clears sticker and
                // suggestion UI when the text is empty, and then decides between a theme
                // animation, a suggestion refresh and an emoji list update.
                String input = (String) arg;
                DelayTimer delayTimer = (DelayTimer) capturedArg;
                // getClass has no use here except to throw at once if the captured timer is null.
                delayTimer.getClass();
                // Lowercased once here, so the later checks for "love" and "bts" compare against
                // lowercase text.
                String currentWord = input.toLowerCase();
                LatinIME ime = delayTimer.ime;
                ime.currentWord = currentWord;
                KeyboardPanelController keyboardPanelController = ime.keyboardManager;
                if (currentWord.toString().length() == 0) {
                    // 0 is View.VISIBLE, so the panel's recycler view is hidden only when it is
                    // currently shown.
                    if (keyboardPanelController.getRecyclerView().getVisibility() == 0) {
                        keyboardPanelController.getRecyclerView().setVisibility(View.GONE);
                    }
                    // The sticker adapter can be null, so clearing is skipped in that case.
                    MultiTypeAdapter multiTypeAdapter = ime.keyboardInputController.stickerAdapter;
                    if (multiTypeAdapter != null) {
                        multiTypeAdapter.items.clear();
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                }
                // Nothing beyond storing the word happens until the IME has flagged its input as
                // restarted.
                if (ime.inputRestarted) {
                    // Animates only on the DIY theme, when the text ends in whitespace and its
                    // trimmed form ends with "love" or "bts". For example, "i love " matches,
                    // while "i love" with no trailing space does not.
                    if (AppEventsHelper.hasText(ime.currentWord) && !ime.currentWord.isEmpty() && Character.isWhitespace(ime.currentWord.charAt(ime.currentWord.length() - 1)) && ime.themeModel.getTheme_type().equals(ime.getString(R.string.diy_theme_type)) && (ime.currentWord.toLowerCase().trim().endsWith("love") || ime.currentWord.toLowerCase().trim().endsWith("bts"))) {
                        if (keyboardPanelController != null && keyboardPanelController.getMainKeyboardView() != null) {
                            String suggestion = SuggestionHelper.trimSuggestion(ime.currentWord.toLowerCase());
                            keyboardPanelController.getMainKeyboardView().startTextAnimation(suggestion);
                        }
                    }
                    if (ime.inputRestarted && ime.suggestionEnabled) {
                        // Two trailing whitespace characters end the branch early; for example,
                        // "hi  " only refreshes suggestion visibility. The length check of at
                        // least 2 guards the second-to-last charAt. Text whose trimmed form ends
                        // with "." skips this early exit.
                        if (AppEventsHelper.hasText(ime.currentWord) && !ime.currentWord.trim().endsWith(".") && ime.currentWord.length() >= 2 && Character.isWhitespace(ime.currentWord.charAt(ime.currentWord.length() - 1)) && Character.isWhitespace(ime.currentWord.charAt(ime.currentWord.length() - 2))) {
                            keyboardPanelController.updateSuggestionVisibility();
                            // Returns null rather than Unit, as the end of this branch also does.
                            return null;
                        }

                        // The whole current text is removed from the user's saved words, and only
                        // when the word helper exists and the text is non-empty.
                        if (!(ime.wordManipulation == null || !AppEventsHelper.hasText(ime.currentWord))) {
                            ime.wordManipulation.removeUserSavedWord(ime.currentWord);
                        }

                        // Empty text hides the suggestion strip and rebinds its adapter.
                        if (!AppEventsHelper.hasText(ime.currentWord)) {
                            keyboardPanelController.setSuggestionVisibility(false);
                            ime.suggestionAdapter.notifyDataSetChanged();
                        } else {
                            // The rest of the suggestion work uses the trimmed form of the text,
                            // not the raw text.
                            String lastWord = SuggestionHelper.trimSuggestion(ime.currentWord);
                            boolean skipped = SuggestionHelper.isSkippedWord(lastWord);

                            // Words the helper marks as skipped produce no suggestion update at
                            // all.
                            if (!skipped) {
                                if (ime.wordManipulation.isAlphaNumeric(lastWord)) {
                                    // Tokens longer than 25 characters are not suggested for at
                                    // once. Each call cancels any running timer and starts a new
                                    // DelayTimer(ime, 1) in its place. Shorter tokens refresh
                                    // suggestions directly.
                                    if (lastWord.length() > 25) {
                                        CountDownTimer countDownTimer = ime.delayTimer;
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                        }
                                        ime.delayTimer = new DelayTimer(ime, 1).start();
                                    } else {
                                        ime.updateSuggestions();
                                    }
                                } else {
                                    // Text that is not alphanumeric clears the emoji result by
                                    // passing two empty lists.
                                    ime.processEmojiList(new ArrayList<>(), new ArrayList<>());
                                }
                            }
                        }
                    }
                }

                return null;
            case 4:
                File file = (File) arg;
                // Both tasks receive this same 54-slot array, which is the only link this branch
                // creates between the file task and the dispatcher task.
                String[] strArr = new String[54];
                // Task kinds 21 and 22 are handed to launchSync together: the first with the file,
                // the second with the captured dispatcher.
                PurchaseSyncLauncher.launchSync(new BackgroundTask(21, file, strArr), new BackgroundTask(22, (MenuClickDispatcher) capturedArg, strArr));
                return unit;
            case 5:
                // Filter predicate over insta fonts.
                ItemInstaFont instaFont = (ItemInstaFont) arg;
                Intrinsics.checkNotNullParameter(instaFont, "it");
                // Keeps a font when its id is "all" or equals the default font id resolved through
                // the view model's context. For example, id "all" leaves i at 1 and yields true;
                // any other non-default id sets i to 0 and yields false.
                if (!Intrinsics.areEqual(instaFont.get_id(), "all") && !Intrinsics.areEqual(instaFont.get_id(), ResourceUtils.getString(R.string.default_instafont_id, ((InstaFontViewModel) capturedArg).context))) {
                    i = 0;
                }
                return i != 0;
            case 6:
                // Handles a result wrapper. A success value goes to the progress LiveData and a
                // failure's exception goes to the error LiveData. postValue may be called off the
                // main thread.
                ResultUtils result = (ResultUtils) arg;
                Object obj = result.value;
                InstaFontManager instaFontManager = (InstaFontManager) capturedArg;
                if (!(obj instanceof Failure)) {
                    ItemInstaFont it = (ItemInstaFont) obj;
                    instaFontManager.progressLiveData.postValue(it);
                }

                // Checked separately from the success test above, so the error post depends only
                // on exceptionOrNull returning a throwable.
                Throwable exception = ResultUtils.exceptionOrNull(obj);
                if (exception != null) {
                    instaFontManager.errorLiveData.postValue(exception);
                }

                return unit;
            case 7:
                HashMap hashMap = (HashMap) arg;
                // A null map is ignored without any work.
                if (hashMap == null) {
                    return unit;
                }

                ScreenBindingHolder screenBindingHolder = (ScreenBindingHolder) capturedArg;
                // The list is looked up under a localized string key. A missing key is treated as
                // an empty list rather than null, so the later tasks always receive a list.
                ArrayList arrayList = (ArrayList) hashMap.get(ResourceUtils.getString(R.string.const_enabled_language, RemoteConfigUtils.localizedContext(screenBindingHolder.context)));
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }

                Context context2 = RemoteConfigUtils.localizedContext(screenBindingHolder.context);
                // Without a view model nothing is launched, even though the list and context have
                // already been resolved.
                if (screenBindingHolder.viewModel == null) {
                    return unit;
                } else {
                    // Task kinds 25 and 26 get the enabled-language list and the localized context
                    // respectively.
                    PurchaseSyncLauncher.launchSync(new BackgroundTask(25, screenBindingHolder, arrayList), new BackgroundTask(26, screenBindingHolder, context2));
                    return unit;
                }
            case 8:
                ((Boolean) arg).booleanValue();
                View adFrameContainer = ((FrameBinding) capturedArg).frameView;
                // Throws if the frame view is null instead of silently skipping it.
                Intrinsics.checkNotNullExpressionValue(adFrameContainer, "adFrameContainer");
                adFrameContainer.setVisibility(View.VISIBLE);
                return unit;
            case 9:
                // Observer for the cool-fonts list. It logs whether the list is null and its size,
                // stores it on the fragment, and rebuilds the adapter's rows, inserting ad rows
                // when list ads apply.
                List<ItemInstaFont> itemInstaFontList = (List<ItemInstaFont>) arg;
                CoolFontsListFragment coolFontsListFragment = (CoolFontsListFragment) capturedArg;
                InstaFontManager viewModel = coolFontsListFragment.getViewModel3();
                StringBuilder sb = new StringBuilder();
                sb.append("Observe, response was null =? ");
                sb.append(itemInstaFontList == null);
                InstaFontManager.logError(sb.toString());
                // A null list changes nothing except the log line above.
                if (itemInstaFontList != null) {
                    ArrayList fontsCopy = ListUtils.toArrayList((Collection) itemInstaFontList);
                    coolFontsListFragment.items = fontsCopy;
                    InstaFontManager sizeViewModel = coolFontsListFragment.getViewModel3();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Observe, itemInstaFontList.size() =? ");
                    sb2.append(itemInstaFontList.size());
                    sizeViewModel.getClass();
                    InstaFontManager.logError(sb2.toString());
                    CoolFontsListAdapter coolFontsListAdapter = coolFontsListFragment.adapter;
                    if (coolFontsListAdapter != null) {
                        ArrayList fontList = coolFontsListFragment.items;
                        Intrinsics.checkNotNullParameter(fontList, "fontList");
                        ArrayList items = coolFontsListAdapter.items;
                        ArrayList arrayList2 = null;
                        // The adapter's rows are cleared first, so every call fully replaces them
                        // rather than appending.
                        items.clear();
                        Context adapterContext = coolFontsListAdapter.getActivity();
                        // Plain font rows are used when list native ads are off, when
                        // OyIbF7L6XB.OooOoo0 returns true for the context, or when no item
                        // callback is set. Ads need all three conditions to go the other way.
                        if (!coolFontsListAdapter.getAdsControlModel().getController().getInstaFontScreen().getListNativeEnabled() || OyIbF7L6XB.OooOoo0(adapterContext) || coolFontsListAdapter.getItemCallback() == null) {
                            // 10 is the fallback capacity used when the source's size cannot be
                            // read.
                            ArrayList currentList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fontList, 10));
                            Iterator it2 = fontList.iterator();
                            while (it2.hasNext()) {

                                currentList.add(new FontItem((ItemInstaFont) it2.next()));
                            }
                            items.addAll(currentList);
                        } else {

                            ArrayList currentList = new ArrayList();

                            if (!fontList.isEmpty()) {
                                int index = 0;
                                Iterator it3 = fontList.iterator();
                                while (it3.hasNext()) {
                                    ItemInstaFont font = (ItemInstaFont) it3.next();
                                    currentList.add(new FontItem(font));
                                    int position = index + 1;
                                    boolean hasAdItem = false;
                                    // Scans the rows built so far for an ad row, which tells
                                    // whether the first ad has already been placed.
                                    if (!currentList.isEmpty()) {
                                        Iterator it4 = currentList.iterator();
                                        while (it4.hasNext()) {
                                            if (((CoolFontsListItem) it4.next()) instanceof AdItem) {
                                                hasAdItem = true;
                                                break;
                                            }
                                        }
                                    }
                                    // the first ad follows the third font, later ones come every four fonts
                                    boolean insertAd;
                                    // Trace: fonts 1 and 2 give positions 1 and 2, so no ad. Font
                                    // 3 gives position 3, so an ad follows it and index becomes 3.
                                    // At font 4, index drops to 1; at font 5 to 2; at font 6 to 3;
                                    // at font 7 to 4, and 4 % 4 == 0 inserts the next ad. Ads
                                    // therefore follow fonts 3, 7, 11 and so on.
                                    if (hasAdItem) {
                                        index -= 2;
                                        insertAd = index % 4 == 0;
                                    } else {
                                        insertAd = position == 3;
                                    }
                                    if (insertAd) {
                                        // The row count before the ad is added is the ad's own
                                        // position. For example, the first ad after three fonts
                                        // uses slot 3. That slot is the key into the adapter's
                                        // stored ad states.
                                        int size = currentList.size();
                                        AdContent adContent = (AdContent) coolFontsListAdapter.fontDownloadStates.get(size);
                                        // An ad already loaded for this slot is reused instead of
                                        // being requested again.
                                        if (adContent != null && adContent.isAdGotLoaded()) {

                                            currentList.add(new AdItem(adContent));

                                        } else {
                                            // Fresh placeholder with every flag false and empty ad
                                            // data.
                                            AdContent adContent1 = new AdContent(false, false, false, new AdDataModel());

                                            // Only one request is sent while the adapter's shown
                                            // flag stays set. Slots reached after that get
                                            // placeholders that stay unrequested.
                                            if (!coolFontsListAdapter.isAdsShown()) {
                                                coolFontsListAdapter.setAdsShown(true);
                                                // The flags are set before the callback runs, so the
                                                // placeholder already reads as requested and not yet
                                                // loaded or failed.
                                                adContent1.setAdRequested(true);
                                                adContent1.setAdGotLoaded(false);
                                                adContent1.setAdGotFailed(false);
                                                String string = adapterContext.getResources().getString(R.string.tag_cool_fonts);
                                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                                                // The request carries the slot position and the
                                                // placeholder, so the result can be tied back to
                                                // this row. ActionDispatcher(adapter, 5) is passed
                                                // as the extra callback.
                                                coolFontsListAdapter.getItemCallback().invoke(adapterContext, string, size, adContent1, "gen", new ActionDispatcher(coolFontsListAdapter, 5));
                                            }
                                            // The placeholder row is added whether or not a
                                            // request was sent, which keeps the ad spacing fixed.
                                            currentList.add(new AdItem(adContent1));
                                        }
                                    }
                                    index = position;
                                }
                            }
                            arrayList2 = currentList;

                            items.addAll(arrayList2);
                        }
                        // A full rebind, because rows can shift anywhere when ads are interleaved.
                        coolFontsListAdapter.notifyDataSetChanged();
                    }
                }
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ((ThemesFragmentAction) ((PaywallAdapter) capturedArg).activeHolder).invoke();
                return unit;
            case 11:
                ((Boolean) arg).booleanValue();
                // The view state's native frame is cast to FrameLayout and then made visible
                // whatever the Boolean was.
                View flNative = (FrameLayout) ((ThemeReelViewHolder) capturedArg).viewState.flNative;
                Intrinsics.checkNotNullExpressionValue(flNative, "flNative");
                flNative.setVisibility(View.VISIBLE);
                return unit;
            case 12:
                ((Boolean) arg).booleanValue();
                View adFrameContainer2 = ((ThemeReelViewHolder2) capturedArg).binding.adFrameContainer;
                Intrinsics.checkNotNullExpressionValue(adFrameContainer2, "adFrameContainer");
                adFrameContainer2.setVisibility(View.VISIBLE);
                return unit;
            case 13:
                // The argument is unboxed to an int and passed to ActionHandler with the context
                // and kind 13.
                int grow_type = (int) arg;
                int keyboard_exit = CustomViewReceiver.initialValue;
                Context context3 = (Context) capturedArg;
                ActionHandler actionHandler = new ActionHandler(context3, grow_type, 13);
                Intent intent = new Intent(context3, MainScreenActivity.class);
                // The handler works on the intent before startActivity, so its changes take effect
                // in the launch.
                actionHandler.invoke(intent);
                context3.startActivity(intent, null);
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ExitRatingDialog actionDialog = (ExitRatingDialog) capturedArg;
                // dismiss is called only while the dialog is showing. The binding is then dropped
                // and the exit handler runs in every case.
                if (actionDialog.isShowing()) {
                    actionDialog.dismiss();
                }
                actionDialog.binding = null;
                actionDialog.exitHandler.invoke();
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                FeatureDialog featureDialog = (FeatureDialog) capturedArg;
                // The dialog is dismissed before its options are run as a Function0. A different
                // type in options throws ClassCastException.
                featureDialog.dismiss();
                ((Function0) featureDialog.options).invoke();
                return unit;
            case 16:
                Object it5 = arg;
                kotlin.collections.AbstractCollection baseCollection = (kotlin.collections.AbstractCollection) capturedArg;
                // Element formatter for a collection's string form. An element that is the
                // collection itself prints as "(this Collection)", which keeps a self-containing
                // collection from recursing forever.
                return it5 == baseCollection ? "(this Collection)" : String.valueOf(it5);
            case 17:
                Map.Entry entry2 = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry2, "it");
                kotlin.collections.AbstractMap baseMap = (kotlin.collections.AbstractMap) capturedArg;
                baseMap.getClass();
                StringBuilder sb3 = new StringBuilder();
                Object key = entry2.getKey();
                // Formats one entry as key=value, and either side that is the map itself prints as
                // "(this Map)". For example, a map holding itself under "a" shows "a=(this Map)".
                sb3.append(key == baseMap ? "(this Map)" : String.valueOf(key));
                sb3.append('=');
                Object value = entry2.getValue();
                sb3.append(value == baseMap ? "(this Map)" : String.valueOf(value));
                return sb3.toString();
            case 18:
                // Handles one page of wallpapers. The first page builds and attaches the pager
                // adapter; later pages only append.
                AllWallpaperResponse response = (AllWallpaperResponse) arg;
                int wallpaperCode = FullWallpaperActivity.defaultCode;

                // A status that is null or false skips the page entirely.
                if (Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                    AllWallpaperResponse.WallpaperAndCategory data = response.getData();
                    if (data != null) {
                        List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> wallpapers = data.getWallpapers();
                        // A null or empty wallpaper list returns before totalPages is touched.
                        if ((wallpapers == null || ((Collection) wallpapers).isEmpty())) {
                            return unit;
                        }

                        // A missing total page count falls back to 1.
                        Integer totalPage = response.getTotalPage();
                        ((FullWallpaperActivity) capturedArg).totalPages = totalPage != null ? totalPage.intValue() : i;

                        AllWallpaperResponse.WallpaperAndCategory wallpaperResponse = response.getData();
                        Intrinsics.checkNotNull(wallpaperResponse);

                        TabItemBinding tabItemBinding = ((FullWallpaperActivity) capturedArg).binding;
                        if (tabItemBinding == null) {
                            return unit;
                        }

                        // The binding's iconImage view is the pager. If it or the binding is null,
                        // the page is dropped after totalPages has already been updated.
                        ViewPager2 viewPager2 = (ViewPager2) tabItemBinding.iconImage;
                        if (viewPager2 == null) {
                            return unit;
                        }

                        WallpaperPagerAdapter currentAdapter = ((FullWallpaperActivity) capturedArg).pagerAdapter;
                        // A null adapter marks the first page. The adapter is built over the
                        // activity's own wallpaper list and then filled by appendItems.
                        if (currentAdapter == null) {
                            ((FullWallpaperActivity) capturedArg).pagerAdapter = new WallpaperPagerAdapter(viewPager2, (FullWallpaperActivity) capturedArg, ((FullWallpaperActivity) capturedArg).wallpapers);
                            viewPager2.setAdapter(((FullWallpaperActivity) capturedArg).pagerAdapter);
                            // -1 is ViewPager2's default offscreen limit.
                            viewPager2.setOffscreenPageLimit(-1);

                            // The page callback is registered only once, here on the first page,
                            // so later pages never add duplicate listeners.
                            viewPager2.registerOnPageChangeCallback(new FullWallpaperPageCallback((FullWallpaperActivity) capturedArg, viewPager2));

                            WallpaperPagerAdapter wallpaperPagerAdapter = ((FullWallpaperActivity) capturedArg).pagerAdapter;
                            if (wallpaperPagerAdapter != null) {
                                wallpaperPagerAdapter.appendItems(wallpaperResponse.getWallpapers());
                            }

                            // Jumps to the activity's saved position without animation. This runs
                            // after the items are appended so that the position exists.
                            viewPager2.setCurrentItem(((FullWallpaperActivity) capturedArg).currentPosition, false);
                        } else {
                            currentAdapter.appendItems(wallpaperResponse.getWallpapers());
                        }
                    }
                }
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ((DownloadStickerDialog) capturedArg).dismiss();
                return unit;
            case 20:
                // Renders a type projection as text. A null variance means a star projection and
                // gives "*".
                KTypeProjection typeProjection = (KTypeProjection) arg;
                Intrinsics.checkNotNullParameter(typeProjection, "it");
                ((ReflectType) capturedArg).getClass();
                String typeString;
                if (typeProjection.getVariance() == null) {
                    typeString = "*";
                } else {
                    KType type = typeProjection.getType();
                    ReflectType reflectType = type instanceof ReflectType ? (ReflectType) type : null;
                    // Falls back to the type's toString when it is not a ReflectType or when
                    // asString returns null.
                    if (reflectType == null || (typeString = reflectType.asString(true)) == null) {
                        typeString = String.valueOf(typeProjection.getType());
                    }
                    KVariance variance = typeProjection.getVariance();
                    int mapping = -1;
                    if (variance != null) {
                        mapping = VarianceMappings.$SwitchMap$kotlin$reflect$KVariance[variance.ordinal()];
                    }
                    // The variance is mapped to 1, 2 or 3. 1 adds no prefix, 2 adds "in " and 3
                    // adds "out "; for example, mapping 3 on a type printed as T gives "out T".
                    // Any other value throws.
                    if (mapping != 1) {
                        if (mapping == 2) {
                            typeString = "in ".concat(typeString);
                        } else if (mapping == 3) {
                            typeString = "out ".concat(typeString);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return typeString;
            case 21:
                ((Boolean) arg).booleanValue();
                // Same as the earlier ad-frame branch: the Boolean is ignored and the frame is
                // always shown.
                View adFrameContainer3 = ((FrameBinding) capturedArg).frameView;
                Intrinsics.checkNotNullExpressionValue(adFrameContainer3, "adFrameContainer");
                adFrameContainer3.setVisibility(View.VISIBLE);
                return unit;
            case 22:
                ItemEmojiStickerResponse.Data it6 = (ItemEmojiStickerResponse.Data) arg;
                Intrinsics.checkNotNullParameter(it6, "it");
                // True only for stickers not marked downloaded (null counts as not downloaded)
                // whose id is also absent from the captured set. For example, isDownloaded false
                // with an id missing from the set gives true.
                return !Intrinsics.areEqual(it6.isDownloaded(), Boolean.TRUE) ? true ^ CollectionsKt.contains((HashSet) capturedArg, it6.getId()) : false;
            case 23:
                ArrayList arrayList3 = (ArrayList) arg;
                // The captured two-argument function and the list are both handed on, and its
                // result is returned as is.
                return WordManipulation.invokeCorrectResult((Function2) capturedArg, arrayList3);
            case 24:
                ClassSerialDescriptorBuilder buildSerialDescriptor2 = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor2, "$this$buildSerialDescriptor");
                ((AnnotatedTypeSerializer) capturedArg).getClass();
                // Leaves the descriptor with no annotations and adds no elements.
                buildSerialDescriptor2.setAnnotations(EmptyList.INSTANCE);

                return unit;
            case 25:
                ClassSerialDescriptorBuilder polymorphicBuilder = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(polymorphicBuilder, "$this$buildSerialDescriptor");
                // Element order sets the indices: "type" becomes element 0 and "value" element 1.
                // Neither is optional and neither has annotations.
                polymorphicBuilder.element("type", StringTypeSerializer.descriptor, kotlin.collections.CollectionsKt.emptyList(), false);

                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) capturedArg;
                // The value element's descriptor is contextual and is named after the base class's
                // simple name. For example, a base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                polymorphicBuilder.element("value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.getBaseClass().getSimpleName() + '>', CONTEXTUAL.INSTANCE, new SerialDescriptor[0]), kotlin.collections.CollectionsKt.emptyList(), false);

                polymorphicBuilder.setAnnotations(EmptyList.INSTANCE);
                return unit;
            case 26:
                int elementIndex = (int) arg;
                SimpleSerialDescriptor simpleDescriptor = (SimpleSerialDescriptor) capturedArg;
                // Describes one element as "name: serialName". An index outside the arrays throws
                // ArrayIndexOutOfBoundsException.
                return simpleDescriptor.elementNames[elementIndex] + ": " + simpleDescriptor.elementDescriptors[elementIndex].getSerialName();
            case 27:
                ClassSerialDescriptorBuilder objectBuilder = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(objectBuilder, "$this$buildSerialDescriptor");
                ((EmptyAnnotationSerializer) capturedArg).getClass();
                // As in the earlier builder branch, only the annotations are set, to an empty
                // list.
                objectBuilder.setAnnotations(EmptyList.INSTANCE);
                return unit;
            case 28:
                int descriptorIndex = (int) arg;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) capturedArg;
                // Same "name: serialName" format as the simple descriptor branch, read through the
                // descriptor's accessors.
                return pluginGeneratedSerialDescriptor.getElementName(descriptorIndex) + ": " + pluginGeneratedSerialDescriptor.getElementDescriptor(descriptorIndex).getSerialName();
            default:
                ClassSerialDescriptorBuilder classBuilder = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(classBuilder, "$this$buildClassSerialDescriptor");
                TripleTypeSerializer tripleSerializer = (TripleTypeSerializer) capturedArg;
                // Adds three required elements in the fixed order first, second, third, so their
                // indices 0, 1 and 2 line up with the serializers they come from.
                classBuilder.element("first", tripleSerializer.firstSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                classBuilder.element("second", tripleSerializer.secondSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                classBuilder.element("third", tripleSerializer.thirdSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                return unit;
        }
    }

}

/*
 * Runs one of many small, unrelated jobs, chosen by an integer id, on the object passed in as
 * payload, and serves as a single Function0 implementation for all of them. invoke() casts the
 * payload to the type its id expects, so a payload of the wrong type fails with ClassCastException
 * only when the job runs. The jobs include resuming a Compose frame awaiter, building a
 * crash-screen view holder, loading kaomoji and artmoji lists from JSON files, loading downloaded
 * sticker packs, playing a key sound, logging install-referrer UTM fields and building the
 * keyboard panel menu. Most jobs return Unit, a few return a value, and case 28 returns null.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.content.Intent;
import androidx.compose.runtime.Recomposer;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedStickerEntity;
import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selrabex.diy.presentation.sound.model.KeySoundModel;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiCache;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiListTypeToken;
import com.selrabex.emoji.advancedkamoji.SubKamojiAdapter;
import com.selrabex.emoji.artemoji.ArtmojiResponseListType;
import com.selrabex.emoji.kamoji.KamojiListTypeToken;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import com.selrabex.emojikeyboard.features.utm_source.UtmTrackingReceiver;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.keyboardsetup.KeyboardActivationChecker;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags;
import com.selrabex.fotoaikeyboard.autointerstitial.ShowAdTask;
import com.selrabex.fotoaikeyboard.autointerstitial.ShowTapAdTask;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.artemojidata.ArtEmojiCategoryViewModel;
import androidx.core.os.BundleKt;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardAdapter;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.ExceptionsKt;
import com.selrabex.fotoaikeyboard.views.ItemViewHolder;
import com.selrabex.fotoaikeyboard.saveable.KoinModuleDefinition;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.gifadapters.GifAdapter;
import androidx.collection.MutableScatterSet;
import com.selrabex.fotoaikeyboard.holders.BindingHolder;
import com.selrabex.fotoaikeyboard.language.ImeRunnable;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.display.ColumnUtils;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.kaomoji.NormalKaomojiStore;
import androidx.lifecycle.LifecycleOwner;
import com.selrabex.fotoaikeyboard.menu.MenuItem2;
import com.selrabex.fotoaikeyboard.menu.MenuItemType;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.ranges.AdNode;
import com.selrabex.fotoaikeyboard.savedstate.SavedStateObserver;
import androidx.savedstate.SavedStateRegistryOwner;
import com.selrabex.fotoaikeyboard.comparators.SortComparator;
import com.selrabex.fotoaikeyboard.download3.PreparedListener;
import com.selrabex.fotoaikeyboard.di.AppStartupTask;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.stickers.StickerLoader;
import com.selrabex.fotoaikeyboard.dialog.ActivityTask;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.vectors.ObjectVector;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Both fields are final and set once, so a given instance runs the same job against the same
 * payload every time it is invoked.
 */
public final class TaskDispatcher implements Function0 {
    public final int taskId;
    public final Object payload;

    /**
     * The payload comes first and the job id second, the reverse of the field order.
     */
    public TaskDispatcher(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Any id without its own case, such as 1 or anything above 28, runs the default branch and
        // builds the keyboard panel menu.
        switch (taskId) {
            case 0:
                // The next awaiter is taken and the state is checked under stateLock, so both
                // reads see one consistent state. The resume happens after the lock is released,
                // so resumed code never runs while the lock is held.
                EffectRecomposer frameAwaiter = (EffectRecomposer) payload;
                CancellableContinuation pendingAwaiter;
                synchronized (frameAwaiter.stateLock) {
                    pendingAwaiter = frameAwaiter.nextContinuation();
                    // Recomposer.State is ordered ShutDown, ShuttingDown, Inactive and so on. A
                    // result of zero or less therefore means ShutDown or ShuttingDown, and the
                    // awaiter is cancelled with closeCause instead of being resumed.
                    if (frameAwaiter.stateFlow.getValue().compareTo(Recomposer.State.ShuttingDown) <= 0) {
                        throw ExceptionsKt.CancellationException("Recomposer shutdown; frame clock awaiter will never resume",
                                frameAwaiter.closeCause);
                    }
                }
                // The awaiter can be null when none is queued, and then there is nothing to
                // resume.
                if (pendingAwaiter != null) {
                    ((CancellableContinuationImpl) pendingAwaiter).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                // The stored value is checked for null before the binding callback runs, so the
                // callback always receives a non-null value together with its definition.
                KoinModuleDefinition moduleDefinition = (KoinModuleDefinition) payload;
                BindingHolder bindingHolder = moduleDefinition.holder;
                Object boundValue = moduleDefinition.value;
                if (boundValue == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return bindingHolder.callback.invoke(moduleDefinition, boundValue);
            case 3:
                ((androidx.lifecycle.ViewModelStore) payload).clear(); return kotlin.Unit.INSTANCE;
            case 4:
                // A SavedStateRegistryOwner is also a LifecycleOwner, so the observer is attached
                // to the lifecycle of the same object and is tied to its events from then on.
                LifecycleOwner lifecycleHost = (SavedStateRegistryOwner) payload;
                lifecycleHost.getLifecycle().addObserver(new SavedStateObserver(lifecycleHost, 0));
                return Unit.INSTANCE;
            case 5:
                // The view is inflated with no parent and without attaching, so it is returned
                // detached. Root layout params from the XML are not applied here.
                View view = ((DefaultErrorActivity) payload).getLayoutInflater().inflate(R.layout.customcrashactivity, null, false);

                // id always holds the view currently being looked up and moves forward only after
                // each lookup succeeds. When a lookup returns null, id still names that view, so
                // the exception names the missing one. For example, if btnRestartApp is absent, id
                // stays R.id.btnRestartApp and its resource name goes into the message.
                int id = R.id.btnReportUs;
                AppCompatButton reportButton = (AppCompatButton) ViewFinder.findViewByIdRecursive(R.id.btnReportUs, view);
                if (reportButton != null) {
                    id = R.id.btnRestartApp;

                    AppCompatButton restartButton = (AppCompatButton) ViewFinder.findViewByIdRecursive(R.id.btnRestartApp, view);
                    if (restartButton != null) {
                        id = R.id.error_act_more_info_button;

                        AppCompatButton moreInfoButton = (AppCompatButton) ViewFinder.findViewByIdRecursive(R.id.error_act_more_info_button, view);
                        if (moreInfoButton != null) {
                            id = R.id.imgCrash;

                            AppCompatImageView crashImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.imgCrash, view);
                            if (crashImage != null) {
                                // The cast requires the layout's root element to be a
                                // LinearLayout, otherwise it throws ClassCastException.
                                LinearLayout rootLayout = (LinearLayout) view;
                                id = R.id.txtCrashDescription;

                                // The description view is checked last. When it is found, the
                                // holder is built from the root, the three buttons and the image.
                                AppCompatTextView crashDescription = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.txtCrashDescription, view);
                                if (crashDescription != null) {
                                    return new ItemViewHolder(
                                            rootLayout,
                                            reportButton,
                                            restartButton,
                                            moreInfoButton,
                                            crashImage
                                    );
                                }
                            }
                        }
                    }
                }
                // Reached whenever any lookup above returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            case 6:
                ClipboardAdapter adapter = (ClipboardAdapter) payload;
                ClipboardViewModel viewModel = adapter.presenter;
                // The presenter may be null, and then nothing is loaded and the job just returns.
                if (viewModel != null) {
                    viewModel.loadClips();
                }
                return Unit.INSTANCE;
            case 7:
                int defaultState = BaseActivity.DEFAULT_STATE;
                BaseActivity baseActivity = (BaseActivity) payload;
                // runOnUiThread runs the task at once when called on the main thread and otherwise
                // posts it there, so the ActivityTask always runs on the UI thread.
                baseActivity.runOnUiThread(new ActivityTask(baseActivity, 0));
                return Unit.INSTANCE;
            case 8:
                // The listener may be null, and then the click is dropped without error. Case 9
                // does the same for native ads.
                AdBaseListener listener = (BannerAdListener) payload;
                if (listener != null) {
                    listener.onAdClick();
                }
                return Unit.INSTANCE;
            case 9:
                NativeAdListener nativeAdListener = (NativeAdListener) payload;
                if (nativeAdListener != null) {
                    nativeAdListener.onAdClick();
                }
                return Unit.INSTANCE;
            case 10:
                // The cast requires the application object to be MyApp. The getClass() call throws
                // NullPointerException for a null payload before any startup task is handed to
                // ConfigRepository.
                MyApp myApp = (MyApp) ((BaseApplication) payload);
                myApp.getClass();
                ConfigRepository.runTask(new AppStartupTask(myApp, 2));
                return Unit.INSTANCE;
            case 11:
                KeyboardActivationChecker keyboardActivationChecker = (KeyboardActivationChecker) payload;
                // Opens the system input method picker so the user can pick a keyboard.
                keyboardActivationChecker.inputMethodManager.showInputMethodPicker();
                return Unit.INSTANCE;
            case 12:
                int noColor = CallEndActivity.NO_COLOR;
                CallEndActivity callEndActivity = (CallEndActivity) payload;
                // A null token removes every pending callback and message on this handler. Delayed
                // work posted for the call-end screen therefore cannot run after it finishes.
                callEndActivity.handler.removeCallbacksAndMessages(null);
                LambdaDispatcher callback = callEndActivity.appManager.callerCache;
                if (callback != null) {
                    callback.invoke(callEndActivity);
                }
                // Both flags are cleared before finish(), so code reading AdStateFlags sees the
                // call-end screen as gone even while the activity is still closing.
                AdStateFlags.callEndVisible = false;
                AdStateFlags.callEndHandled = false;
                callEndActivity.finish();
                return Unit.INSTANCE;
            case 13:
                ProductPurchaseFoundListener listener2 = (ProductPurchaseFoundListener) payload;
                if (listener2 != null) {
                    // A null listener is skipped. Otherwise it is told that no purchase of type
                    // "subs" was found.
                    listener2.onPurchaseNotFound("subs");
                }
                return Unit.INSTANCE;
            case 14:
                File file = new File((String) payload);
                // The boolean result of delete() is ignored, so a missing file or a failed delete
                // ends the job quietly.
                file.delete();
                return Unit.INSTANCE;
            case 15:
                MyView myView = (MyView) payload;
                // The lock makes choosing and setting up a player atomic against other users of
                // the same lock, so two key presses cannot claim the same idle player.
                synchronized (myView.getLock()) {
                    try {
                        Object idlePlayer = null;
                        // Takes the first player that is not playing. If every player is busy,
                        // idlePlayer stays null and the chosen player becomes null, so no sound
                        // plays for this press.
                        for (Object candidate : myView.getMediaPlayers()) {
                            if (!((MediaPlayer) candidate).isPlaying()) {
                                idlePlayer = candidate;
                                break;
                            }
                        }
                        myView.setMediaPlayer((MediaPlayer) idlePlayer);

                        if (myView.getMediaPlayer() != null) {
                            MediaPlayer mediaPlayer = myView.getMediaPlayer();
                            // reset() returns a reused player to its idle state, which
                            // setDataSource requires.
                            mediaPlayer.reset();
                        }
                        MediaPlayer mediaPlayer2 = myView.getMediaPlayer();
                        if (mediaPlayer2 != null) {
                            KeySoundModel keySoundModel = myView.getSoundDataModel();
                            String basePath = keySoundModel.getBasePath();
                            KeySoundModel keySoundModel2 = myView.getSoundDataModel();
                            // The path is the base path, a slash and the sound name. For example,
                            // base "/sounds" and name "tap.mp3" give "/sounds/tap.mp3".
                            StringBuilder sb = new StringBuilder();
                            sb.append(basePath);
                            sb.append('/');
                            sb.append(keySoundModel2.getSound_name());
                            mediaPlayer2.setDataSource(sb.toString());
                            float volume = myView.mediaVolume;
                            mediaPlayer2.setVolume(volume, volume);
                            // Preparation is asynchronous, so this job returns before the sound is
                            // ready. Any exception in the block is swallowed, so a failed setup
                            // just skips this key sound.
                            mediaPlayer2.prepareAsync();
                            mediaPlayer2.setOnPreparedListener(new PreparedListener(0));
                        }
                    } catch (Exception unused) {
                    }
                }

                return Unit.INSTANCE;
            case 16:
                SubKamojiAdapter adapter2 = (SubKamojiAdapter) payload;
                // The column count is computed from the adapter's context and returned boxed as
                // the job's result.
                return ColumnUtils.getColumnCount(adapter2.context);
            case 17:
                AdvanceKamojiCache cache = (AdvanceKamojiCache) payload;
                ArrayList arrayList = new ArrayList();
                File file3 = cache.cacheFile;
                Collection collection = new ArrayList();
                // Any failure, such as a missing file, malformed JSON, or a null result from Gson
                // on empty input (which makes addAll throw), leaves the collection empty. A failed
                // read therefore publishes an empty list rather than throwing.
                try (FileReader fileReader = new FileReader(file3)) {
                    Type type = new AdvanceKamojiListTypeToken().getType();
                    Object fromJson = new Gson().fromJson(fileReader, type);
                    ArrayList container = (ArrayList) fromJson;
                    fileReader.close();
                    collection.addAll(container);
                } catch (Exception e) {
                    e.printStackTrace();
                    collection = new ArrayList();
                }
                // The list is published once filled: the panel's first open starts two loads, and an
                // empty list published by the second was read by the first one's setup.
                arrayList.addAll(collection);
                // A new list object is assigned, so readers already holding the previous list keep
                // it unchanged.
                cache.cachedResponses = arrayList;
                return Unit.INSTANCE;
            case 18:
                ArtEmojiCategoryViewModel artmojiStore = (ArtEmojiCategoryViewModel) payload;
                ArrayList arrayList2 = new ArrayList();
                File file4 = artmojiStore.sourceFile;
                Collection collection2 = new ArrayList();
                // Same read-then-publish pattern as case 17, using the artmoji element type. Any
                // failure yields an empty category list.
                try (FileReader fileReader = new FileReader(file4)) {
                    Type type = new ArtmojiResponseListType().getType();
                    Object fromJson = new Gson().fromJson(fileReader, type);
                    ArrayList container = (ArrayList) fromJson;
                    fileReader.close();
                    collection2.addAll(container);
                } catch (Exception e) {
                    e.printStackTrace();
                    collection2 = new ArrayList();
                }
                arrayList2.addAll(collection2);
                // The categories field is replaced with a new list, never changed in place.
                artmojiStore.categories = arrayList2;
                return Unit.INSTANCE;
            case 19:
                GifAdapter gifAdapter = (GifAdapter) payload;
                Drawable drawable = ContextCompat.getDrawable(gifAdapter.context, R.drawable.drb_placeholder);
                if (drawable != null) {
                    // mutate() gives this drawable its own state, so the tint does not spread to
                    // other drawables loaded from the same resource. getDrawable returns null when
                    // the resource cannot be loaded, and then null is returned.
                    drawable = drawable.mutate();
                    // The adapter's index is passed to setTint as the color int.
                    drawable.setTint(gifAdapter.index);
                }
                return drawable;
            case 20:
                NormalKaomojiStore store = (NormalKaomojiStore) payload;
                ArrayList arrayList3 = new ArrayList();
                File file5 = store.kaomojiFile;
                Collection collection3 = new ArrayList();
                // Same read-then-publish pattern as cases 17 and 18, using the kaomoji element
                // type.
                try (FileReader fileReader = new FileReader(file5)) {
                    Type type = new KamojiListTypeToken().getType();
                    Object fromJson = new Gson().fromJson(fileReader, type);
                    ArrayList container = (ArrayList) fromJson;
                    fileReader.close();
                    collection3.addAll(container);
                } catch (Exception e) {
                    e.printStackTrace();
                    collection3 = new ArrayList();
                }
                arrayList3.addAll(collection3);
                store.kaomojiList = arrayList3;
                return Unit.INSTANCE;
            case 21:
                EffectUpdateState effectUpdateState = (EffectUpdateState) payload;
                RecyclerView.Adapter stickerAdapter = effectUpdateState.getAdapter();
                if (stickerAdapter != null) {
                    // Only the first item is rebound. The adapter may be null, and then nothing
                    // happens.
                    stickerAdapter.notifyItemChanged(0);
                }
                return Unit.INSTANCE;
            case 22:
                StickerLoader stickerLoader = (StickerLoader) payload;
                Object stickerResult;
                try {
                    ArrayList arrayList4 = new ArrayList();
                    // Rows are skipped when their sticker path is empty or does not exist on disk,
                    // so only packs with a folder present are listed.
                    for (DownloadedStickerEntity downloadedStickerEntity : (ArrayList<DownloadedStickerEntity>) stickerLoader.repository.dao().getAllStickers()) {
                        String stickerPath = downloadedStickerEntity.getStickerPath();
                        if (stickerPath.length() > 0 && new File(stickerPath).exists()) {
                            File[] stickerFiles = new File(downloadedStickerEntity.getStickerPath()).listFiles();
                            // listFiles() returns null when the path is not a directory or cannot
                            // be read, and the pack then gets a null file list instead of an empty
                            // one.
                            List stickerFileList = stickerFiles != null ? ArraysKt.toList(stickerFiles) : null;
                            StickerPack stickerPack = new StickerPack(downloadedStickerEntity.getStickerId(),
                                    downloadedStickerEntity.getPackId(),
                                    downloadedStickerEntity.getStickerPackName(),
                                    stickerFileList, downloadedStickerEntity.getStickerPackPosition(), downloadedStickerEntity.getStickerType(),
                                    new ArrayList(),
                                    downloadedStickerEntity.isEmojiStyleSticker(),
                                    new StickerPack.TabProperties());
                            arrayList4.add(stickerPack);
                        }
                    }

                    // Kotlin's sortWith on a list is stable, so the second sort decides the final
                    // order. Items that tie under comparator 13 keep the order given by comparator
                    // 12. Lists of size 0 or 1 are left unsorted.
                    if (arrayList4.size() > 1) {
                        CollectionsKt.sortWith(arrayList4, new SortComparator(12));
                    }
                    if (arrayList4.size() > 1) {
                        CollectionsKt.sortWith(arrayList4, new SortComparator(13));
                    }

                    stickerResult = arrayList4;
                } catch (Throwable th) {
                    // Any throwable while reading or building packs becomes a Kotlin Result
                    // failure instead of escaping this job.
                    stickerResult = ResultKt.createFailure(th);
                }
                Object obj = stickerResult;
                // The callback is called exactly once: with the pack list on success, or with an
                // empty list on failure.
                if (ResultUtils.exceptionOrNull(obj) == null) {
                    List list = (List) obj;
                    stickerLoader.callback.setStickers(list);
                } else {
                    stickerLoader.callback.setStickers(EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
            case 23:
                ((ShowTapAdTask) payload).invoke();
                return Unit.INSTANCE;
            case 24:
                ((ShowTapAdTask) payload).invoke();
                return Unit.INSTANCE;
            case 25:
                ((ShowAdTask) payload).invoke();
                return Unit.INSTANCE;
            case 26:
                ProfileActivity profileActivity = (ProfileActivity) payload;
                ActivityResultLauncher activityResultLauncher = profileActivity.registration;
                // The paywall opens only when the activity is still alive and OyIbF7L6XB.OooOoo0
                // returns false for it.
                if (AppUtils.isActivityAlive(profileActivity)) {
                    if (!OyIbF7L6XB.OooOoo0(profileActivity)) {
                        Intent intent2 = new Intent(profileActivity, PaywallActivity.class);

                        String str = ResourceUtils.getString(R.string.open_from, profileActivity);
                        String str2 = ResourceUtils.getString(R.string.screen_frag_profile, profileActivity);
                        // Both the extra's key and its value are read from string resources,
                        // telling the paywall which screen opened it.
                        intent2.putExtra(str, str2);
                        if (activityResultLauncher != null) {
                            // With a registered launcher the paywall opens with slide animation
                            // options. Without one it falls back to startActivity, which uses no
                            // options.
                            activityResultLauncher.launch(intent2, RemoteConfigUtils.makeSlideAnimation(profileActivity));
                        } else {
                            profileActivity.startActivity(intent2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 27:
                int defaultValue = UtmTrackingReceiver.DEFAULT_VALUE;
                Intent intent3 = (Intent) payload;
                Boolean isReferrerAction;
                // The action check gives null for a null intent or a null action, and areEqual
                // with TRUE treats both as not a referrer broadcast.
                if (intent3 != null) {
                    String action = intent3.getAction();
                    isReferrerAction = action != null
                            ? Boolean.valueOf(action.equals("com.android.vending.INSTALL_REFERRER"))
                            : null;

                } else {
                    isReferrerAction = null;
                }
                if (Intrinsics.areEqual(isReferrerAction, Boolean.TRUE)) {
                    Boolean has_referrer = null;
                    if (intent3 != null) {
                        has_referrer = intent3.hasExtra("referrer");
                    }
                    if (Intrinsics.areEqual(has_referrer, Boolean.TRUE)) {
                        String referrer = String.valueOf(intent3 != null ? intent3.getStringExtra("referrer") : null);
                        if (AppEventsHelper.hasText(referrer)) {
                            try {
                                HashMap hashMap = new HashMap();
                                // The referrer is URL-decoded as UTF-8 and split on "&". Each part
                                // is split on "=", the first piece becomes the key and the second
                                // the value. A part with no "=" maps its key to "AndroidApp". For
                                // example, "utm_source=ads&utm_medium" gives utm_source to ads and
                                // utm_medium to AndroidApp.
                                List split = StringUtils.split(URLDecoder.decode(referrer, StandardCharsets.UTF_8.name()).toString(), new String[]{"&"}, 0, 6);
                                Iterator it2 = split.iterator();
                                while (it2.hasNext()) {
                                    List arrayList5 = StringUtils.split((String) it2.next(), new String[]{"="}, 0, 6);
                                    if (AdNode.isInRange(0, arrayList5.size()) && !arrayList5.isEmpty()) {
                                        if (arrayList5.size() == 1) {
                                            hashMap.put(arrayList5.get(0), "AndroidApp");
                                        } else {
                                            hashMap.put(arrayList5.get(0), arrayList5.get(1));
                                        }
                                    }
                                }

                                AnalyticsLogger instance = AnalyticsLogger.componentFactory.getInstance();
                                // Keys missing from the referrer are put into the bundle with null
                                // values. The utm_term value is stored under the bundle key
                                // "utm_terms".
                                Bundle emptyBundle = BundleKt.bundleOf();
                                String analyticsPrefix = (String) hashMap.get("utm_source");
                                emptyBundle.putString("utm_source", analyticsPrefix);
                                String analyticsPrefix2 = (String) hashMap.get("utm_medium");
                                emptyBundle.putString("utm_medium", analyticsPrefix2);
                                String analyticsPrefix3 = (String) hashMap.get("utm_term");
                                emptyBundle.putString("utm_terms", analyticsPrefix3);
                                String analyticsPrefix4 = (String) hashMap.get("utm_content");
                                emptyBundle.putString("utm_content", analyticsPrefix4);
                                String analyticsPrefix1 = (String) hashMap.get("utm_campaign");
                                emptyBundle.putString("utm_campaign", analyticsPrefix1);
                                // The collected fields are logged as the "utm_analysis" event. Any
                                // exception in this block, such as malformed percent encoding, is
                                // ignored, and nothing is logged then.
                                AnalyticsLogger.logFirebaseEventWithDefaults(instance, "utm_analysis", emptyBundle, false, 4);
                            } catch (Exception ignored) {

                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            case 28:
                int imeFlags = LatinIME.defaultFlags;
                ((ImeRunnable) payload).run();
                // This case returns null rather than Unit after running the IME task.
                return null;
            default:
                KeyboardPanelController keyboardPanelController = (KeyboardPanelController) payload;
                keyboardPanelController.getClass();
                ArrayList arrayList6 = new ArrayList();
                String string = keyboardPanelController.context.getResources().getString(R.string.themes);

                MenuItemType menuType = MenuItemType.NORMAL;
                // The menu order is fixed. Entries that take a preference key (number row,
                // floating, one-handed) are built with it as an extra argument.
                arrayList6.add(new MenuItem2(string, R.drawable.ic_theme_full_color, false));
                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.diy), R.drawable.ic_diy, false));
                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.text_bomb), R.drawable.ic_text_bomb, false));
                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.cool_fonts), R.drawable.ic_insta_font, false));

                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.language), R.drawable.ic_menu_kb_lang, true));
                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.clipboard), R.drawable.ic_clipboad, true));
                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.text_editor), R.drawable.ic_text_editor, true));
                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.settings), R.drawable.ic_menu_setting, true));
                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.number_row), R.drawable.ic_number_row, ResourceUtils.getString(R.string.pref_key_show_number_row, keyboardPanelController.context), true));
                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.resize), R.drawable.ic_resize, true));
                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.floting), R.drawable.ic_float, ResourceUtils.getString(R.string.pref_key_keyboard_floating, keyboardPanelController.context), false));

                if (AppUtils.isPortrait(keyboardPanelController.context)) {
                    // One-handed mode is offered only in portrait.
                    arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.one_handed), R.drawable.ic_one_handed, ResourceUtils.getString(R.string.pref_key_keyboard_one_handed, keyboardPanelController.context), false));
                }

                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.share), R.drawable.ic_black_share_18, false));

                // The pro entry appears only when OyIbF7L6XB.OooOoo0 returns false. The menu
                // therefore has 13 entries, plus one in portrait and one more when the pro entry
                // shows, for 13 to 15 in all.
                if (!OyIbF7L6XB.OooOoo0(keyboardPanelController.context)) {
                    arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.get_pro), R.drawable.ic_pro, false));
                }

                arrayList6.add(new MenuItem2(keyboardPanelController.context.getResources().getString(R.string.playzen), R.drawable.ic_playzen, false));
                return arrayList6;
        }
    }
}

/*
 * Runs one of two unrelated actions, chosen by kind, when invoked as a Kotlin Function0. Built
 * with a LensFragment and lens model (kind 0), it refreshes the DIY activity title with the lens's
 * premium flag, clears the adapter row's downloading state and reselects the lens id stored in the
 * activity. Built from the keyboard service (kind 1), it may start a vibration timer for a key
 * press and then resolves a theme sound file through the shared KeySoundManager, handing the path
 * to a background task. The generic fields hold different types per kind, so invoke casts them to
 * match the constructor that was used.
 */
package com.selrabex.fotoaikeyboard.lens;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Vibrator;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;
import com.selrabex.fotoaikeyboard.offer.AlertCountdownTimer;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.List;

public final class KeyPressSoundTask implements Function0 {
    /**
     * Set to 1 by the keyboard constructor and 0 by the lens constructor; invoke treats any value
     * other than 0 as the keyboard path.
     */
    public final int kind;
    public final int position;
    /**
     * Holds a LatinIME or a LensFragment; extra holds a MainKeyboardView or a Context, and payload
     * holds the key label String or a LensModel, depending on kind.
     */
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * The index i is stored as position, and only position 0 triggers vibration; str, when not
     * null, is lowercased to name a per-key .ogg file.
     */
    public KeyPressSoundTask(final LatinIME latinIME, final int i, final MainKeyboardView mainKeyboardView, final String str) {
        this.kind = 1;
        this.target = latinIME;
        this.position = i;
        this.extra = mainKeyboardView;
        this.payload = str;
    }

    /**
     * The context is used only to read the "_default" string resource for the activity title.
     */
    public KeyPressSoundTask(final int position, final Context context, final LensResponse.LensModel lensModel, final LensFragment lensFragment) {
        this.kind = 0;
        this.target = lensFragment;
        this.extra = context;
        this.payload = lensModel;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // filePath doubles as the lens id fallback in case 0 and as the empty "no sound found"
        // marker in the keyboard case.
        boolean z = false;
        String filePath = "";
        switch (this.kind) {
            case 0:
                final String string2 = ResourceUtils.getString(R.string._default, (android.content.Context)this.extra);
                final LensResponse.LensModel lensModel = (LensResponse.LensModel)this.payload;
                // A null premium flag is treated as not premium.
                final Boolean premium = lensModel.isPremium();
                if (premium != null) {
                    z = premium;
                }
                final LensFragment lensFragment = (LensFragment)this.target;
                // The fragment's host is cast to EKDIYActivity here and again below, so the title
                // and stored lens id are read only when that host is set.
                final EKDIYActivity diyActivity = (EKDIYActivity)lensFragment.host;
                if (diyActivity != null) {
                    diyActivity.setTitleName(R.string.diy_lenses, string2, z);
                }
                // A null adapter means the lens list has not been built yet, and the row refresh
                // is skipped.
                final LensAdapter adapter = lensFragment.adapter;
                if (adapter != null) {
                    adapter.onDownloadFinished(this.position);
                }
                final LensAdapter adapter2 = lensFragment.adapter;
                if (adapter2 != null) {
                    final LoadingHost host = lensFragment.host;
                    if (host != null) {
                        final DIYThemeIDs diyThemeIds = ((EKDIYActivity)host).diyThemeIds;
                        if (diyThemeIds != null) {
                            final String lensId = diyThemeIds.getLensId();
                            if (lensId != null) {
                                filePath = lensId;
                            }
                        }
                    }
                    // With no stored lens id this passes "", which matches the "None" entry that
                    // LensLoadCallback places first with an empty id, so that row is highlighted.
                    adapter2.selectLens(filePath);
                }
                return Unit.INSTANCE;
            default:
                final int flags = LatinIME.defaultFlags;
                final LatinIME latinIME = (LatinIME)this.target;
                latinIME.getClass();
                final KeySoundManager instance = KeySoundManager.instance;
                // Breaking out of this labelled block skips only vibration; sound resolution below
                // still runs. Keys at any position other than 0 never vibrate.
                vibrate: {
                    if (this.position != 0) {
                        break vibrate;
                    }
                    instance.getClass();
                    // An exception thrown while checking the vibrator is swallowed, and control
                    // then falls through to the settings check instead of skipping vibration.
                    try {
                        final Vibrator vibrator = instance.vibrator;
                        if (vibrator == null) {
                            break vibrate;
                        }
                        if (!vibrator.hasVibrator()) {
                            break vibrate;
                        }
                    }
                    catch (final Exception ex) {}
                    // Any running timer is cancelled before a new AlertCountdownTimer is started
                    // and stored, so at most one timer is kept in instance.timer.
                    if (instance.settings != null && instance.settings.vibrateOnKeypress) {
                        final CountDownTimer timer = instance.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        instance.timer = new AlertCountdownTimer(instance, (MainKeyboardView)this.extra).start();
                    }
                }
                final ThemeInfoModel themeModel = latinIME.themeModel;
                // Sound is resolved only when a theme is loaded, a media player exists and the
                // manager's muted flag is true.
                if (themeModel != null && instance.mediaPlayer != null && instance.muted) {
                    final String pendingKey = instance.pendingKey;
                    // pendingKey caches the theme folder path and is rebuilt only when it no
                    // longer contains the current theme name, for example after a theme switch.
                    // The final path is pendingKey/lastKey/fileName.
                    if (pendingKey == null || !pendingKey.contains(themeModel.getTheme_name())) {
                        instance.pendingKey = KeyboardHelper.getThemeFilePath(latinIME, themeModel.getTheme_type(), themeModel.getTheme_name());
                        instance.lastKey = latinIME.getString(R.string.folder_sound);
                    }
                    resolveSound: {
                        // Themes without piano notes use .ogg key sounds; themes with notes play
                        // .mp3 notes in rotation.
                        if (themeModel.getPiano_note_list().isEmpty()) {
                            final String s = (String)this.payload;
                            // A key with its own sound file is preferred when the theme has per-key sounds
                            if (s != null && themeModel.getKeyboard_sound_data().is_multiple_sound()
                                    && (instance.soundFile = new File(instance.pendingKey + "/" + instance.lastKey + "/" + s.toLowerCase() + ".ogg")).exists()
                                    && instance.soundFile.isFile()) {
                                filePath = instance.soundFile.getAbsolutePath();
                                break resolveSound;
                            }
                            // Fallback file: "function.ogg" for multi-sound themes, otherwise the
                            // theme's single sound name.
                            instance.soundFile = new File(instance.pendingKey + "/" + instance.lastKey + "/" + (themeModel.getKeyboard_sound_data().is_multiple_sound() ? "function.ogg" : themeModel.getKeyboard_sound_data().getSound_name()));
                        }
                        else {
                            final List<String> piano_note_list = themeModel.getPiano_note_list();
                            // noteIndex wraps by the list size; with 3 notes and noteIndex 4, note
                            // 1 is chosen. The index advances on every press, even when the file
                            // is missing.
                            instance.soundFile = new File(TextBuilders.appendStrings2(new StringBuilder().append(instance.pendingKey).append("/").append(instance.lastKey).append("/"), piano_note_list.get(instance.noteIndex % piano_note_list.size()), ".mp3"));
                            ++instance.noteIndex;
                        }
                        // filePath stays "" unless the file exists and is a regular file, and that
                        // blocks playback below.
                        if (instance.soundFile.exists() && instance.soundFile.isFile()) {
                            filePath = instance.soundFile.getAbsolutePath();
                        }
                    }
                    if (AppEventsHelper.hasText(filePath)) {
                        // Playback runs through a background task only when
                        // AppEventsHelper.hasText(filePath) is true.
                        PurchaseSyncLauncher.launchSync(new BackgroundTask(18, instance, filePath), new ConstantProvider(1));
                    }
                }
                // The keyboard path returns null, whereas the lens path returns Unit.INSTANCE.
                return null;
        }
    }
}

/*
 * Zero-argument callback that runs one of several deferred actions on its target, chosen by kind.
 * Kind 0 deletes a clip row from a ClipboardViewModel's database, 1 starts the main screen from a
 * splash activity, and 3 refreshes two language-list adapters. Kind 2, kind 4 and any other kind
 * launch a suspend block on the main scope for a font, theme or sticker screen. Each branch casts
 * target to the type its kind needs, so a mismatched pair throws ClassCastException when invoked.
 * Every branch returns Unit.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.action2.ActionHandler;
import com.selrabex.fotoaikeyboard.player.wrapper.ClipboardDao;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.fontdetail.FontLoadCheckCoroutineKt;
import kotlin.jvm.functions.Function0;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.fotoaikeyboard.callbacks10.NetworkRetryCoroutineKt;
import com.selrabex.fotoaikeyboard.themereel2.ThemeSelectSuspendBlock;

public final class SwitchAction implements Function0 {

    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Takes index first and target second; the other constructor takes them in the reverse order,
     * and both take kind last.
     */
    public SwitchAction(int index, android.app.Activity baseActivity, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = baseActivity;
    }

    public SwitchAction(Object target, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ClipboardViewModel clipboardViewModel = (ClipboardViewModel) this.target;
                int i = this.index;
                ClipboardDao clipboardDao = clipboardViewModel.database.getSecondaryDao();
                RoomDatabase database = (RoomAppSingleton_Impl) clipboardDao.roomDatabase;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement repo = clipboardDao.deleteStatement;

                // The shared statement is acquired and bound with the clip id as its first
                // parameter. The outer finally releases it whether or not execute throws, which
                // returns it for reuse.
                SupportSQLiteStatement handle = repo.acquire();
                handle.bindLong(1, i);
                try {
                    database.beginTransaction();
                    try {
                        handle.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        // If setTransactionSuccessful has not run, ending the transaction here
                        // rolls the delete back.
                        database.endTransaction();
                    }
                } finally {
                    repo.release(handle);
                }

                return Unit.INSTANCE;
            case 1:
                int i3 = SplashActivity.REQUEST_MAIN;
                SplashActivity splashActivity = (SplashActivity) this.target;
                int i2 = this.index;
                // ActionHandler is invoked on the intent before the launch, so any changes it
                // makes to the intent are in place when MainScreenActivity starts.
                ActionHandler actionHandler = new ActionHandler(splashActivity, i2, 6);
                Intent intent = new Intent(splashActivity, MainScreenActivity.class);
                actionHandler.invoke(intent);
                // A negative request code means no result is delivered back to the splash
                // activity.
                splashActivity.startActivityForResult(intent, -1, null);
                return Unit.INSTANCE;
            case 2:
                EKInstaFontDetailActivity eKInstaFontDetailActivity = (EKInstaFontDetailActivity) this.target;
                // Passes index + 1 to the coroutine, while the theme branch passes index
                // unchanged.
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, (scope, continuation) -> FontLoadCheckCoroutineKt.fontLoadCheckCoroutine(this.index + 1, eKInstaFontDetailActivity, (kotlin.coroutines.Continuation) continuation), 3);
                return Unit.INSTANCE;
            case 3:
                EKKeyboardLanguageActivity eKKeyboardLanguageActivity = (EKKeyboardLanguageActivity) this.target;
                RecyclerView.Adapter adapter = eKKeyboardLanguageActivity.adapter;
                // Both adapters are null-checked because either may be unset. The changed row is
                // index, and the inserted position is the current item count, for example 4 when
                // items holds four entries.
                if (adapter != null) {
                    adapter.notifyItemChanged(this.index);
                }
                RecyclerView.Adapter adapter2 = eKKeyboardLanguageActivity.latestAdapter;
                if (adapter2 != null) {
                    adapter2.notifyItemInserted(eKKeyboardLanguageActivity.items.size());
                }
                return Unit.INSTANCE;
            case 4:
                ProThemeDetailActivity proThemeDetailActivity = (ProThemeDetailActivity) this.target;
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new ThemeSelectSuspendBlock(proThemeDetailActivity, this.index, null), 3);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 4 lands here.
                EKStickerPreviewActivity eKStickerPreviewActivity = (EKStickerPreviewActivity) this.target;
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, (scope, continuation) -> NetworkRetryCoroutineKt.NetworkRetryCoroutine(this.index + 1, eKStickerPreviewActivity, (kotlin.coroutines.Continuation) continuation), 3);
                return Unit.INSTANCE;
        }
    }
}

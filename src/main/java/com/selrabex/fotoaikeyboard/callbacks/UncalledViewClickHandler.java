/*
 * Runs one of two behaviours chosen by the opcode fixed at construction, using the receiver,
 * position and payload captured then. Kind 10 treats its argument as a clicked view and passes the
 * stored position and payload to the sticker pack adapter's onPackClick callback. Kind 16 treats
 * its argument as a Result whose success value is an ItemInstaFont. It always launches a result
 * task on the background scope, then queues IO work for a non-null item, a main-thread activity
 * task for a null one, or an error task for a failure. Any other opcode throws
 * IllegalArgumentException.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.view.View;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.adapters.IndexedTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.Outcomes;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.prothemes.ProThemeActivityTask;
import com.selrabex.fotoaikeyboard.prothemes.ProThemeErrorTask;
import com.selrabex.fotoaikeyboard.prothemes.ProThemeResultTask;
import com.selrabex.fotoaikeyboard.prothemes.ProThemeState;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;
import com.selrabex.fotoaikeyboard.stickers.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;

/** Kinds 10 and 16 split off callbacks.ViewClickHandler: nothing builds them, and they need classes no file holds. */
public final class UncalledViewClickHandler implements Function1 {
    /**
     * Only 10 and 16 select a branch in invoke.
     */
    public final int opcode;
    public final Object receiver;
    /**
     * Kind 10 boxes it for onPackClick, and kind 16 hands it to IndexedTask.
     */
    public final int position;
    /**
     * Holds a StickerPack for kind 10 and a ProThemeState for kind 16.
     */
    public final Object payload;

    public UncalledViewClickHandler(Object receiver, int position, Object payload, int opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 10: {
                // A null view throws here, before the adapter callback runs.
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((StickerPackAdapter) this.receiver).onPackClick.invoke(Integer.valueOf(this.position), (StickerPack) this.payload);
                return unit;
            }
            case 16: {
                Result result = (Result) view;
                final CoroutineScope scope = AppScopes.backgroundScope;
                ProThemeState state = (ProThemeState) this.payload;
                final ProThemeDetailActivity activity = (ProThemeDetailActivity) this.receiver;
                // The result task is launched on the background scope for both success and
                // failure, before the value is inspected.
                com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher.launch(scope, null, null, new ProThemeResultTask(activity,
                        state, result, null), 3);
                Object value = Outcomes.value(result);
                if (!(value instanceof Failure)) {
                    final ItemInstaFont data = (ItemInstaFont) value;
                    // A success with a null value is handled on the main thread instead of
                    // starting background work.
                    if (data != null) {
                        // Throws NullPointerException if the activity is null, before any IO task
                        // is queued.
                        activity.getClass();
                        ConfigRepository.runOnIo(new IndexedTask(activity, data, this.position, 10));
                    } else {
                        ConfigRepository.runOnMain(new ProThemeActivityTask(activity, 2));
                    }
                }
                // A failure is reported on the main thread through the error task.
                Throwable e = Outcomes.exceptionOrNull(value);
                if (e != null) {
                    ConfigRepository.runOnMain(new ProThemeErrorTask(activity, e, 1));
                }
                return unit;
            }
            default:
                // The message names the unknown opcode, so opcode 7 gives "kind 7".
                throw new IllegalArgumentException("kind " + this.opcode);
        }
    }
}

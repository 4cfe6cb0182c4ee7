/*
 * A two-argument callback that runs when a premium item at a given position is picked. It passes
 * the item and position to the DIY action handler, together with a selection action and a
 * background task. The selection action marks that position in the host's adapter. The background
 * task wraps the item callback and the offer dialog binding. Afterwards the same item callback is
 * attached to the host AdContext.
 */
package com.selrabex.fotoaikeyboard.dialogs2;

import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.diy.DiyActionHandler;
import com.selrabex.fotoaikeyboard.ads.AdContext;
import com.selrabex.fotoaikeyboard.premium.PremiumItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.player.wrapper.ItemCallback;

public final class ItemSelectHandler implements Function2 {
    public final DiyActionHandler dispatcher;
    public final AdContext host;
    public final ItemCallback callback;
    public final AlertOfferDialogBinding listener;

    public ItemSelectHandler(DiyActionHandler dispatcher, AdContext host, ItemCallback callback, AlertOfferDialogBinding listener) {
        this.dispatcher = dispatcher;
        this.host = host;
        this.callback = callback;
        this.listener = listener;
    }

    /** The DIY screen hands its playerWrapper: the picked items are its first map. */
    public ItemSelectHandler(DiyActionHandler dispatcher, AdContext host, kotlin.Pair<java.util.HashMap<String, String>, Object> paths, AlertOfferDialogBinding listener) {
        // The ItemCallback is built once here and stored, so every later invoke shares the same
        // instance.
        this(dispatcher, host, new ItemCallback(paths.getFirst()), listener);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        PremiumItem item = (PremiumItem) arg1;
        // The double cast unboxes the position, so a null position throws here before any work is
        // done.
        int position = (int) (Integer) arg2;

        Intrinsics.checkNotNullParameter(item, "item");

        AdContext adContext = this.host;
        // Mode 1 of DialogAttrsAction is the selection mode, not the window-layout mode.
        Function1 action = new DialogAttrsAction(adContext, 1);
        ItemCallback finishCallback = this.callback;
        // This wrapper holds the same ItemCallback that is attached to the host after dispatch.
        BackgroundTask callbackWrapper = new BackgroundTask(13, finishCallback, this.listener);

        this.dispatcher.invoke(item, Integer.valueOf(position), action, callbackWrapper);

        // Attaching happens after dispatch returns, so during dispatch the callback is reachable
        // only through the wrapper.
        AdContext.attachCallback(adContext, finishCallback);

        return Unit.INSTANCE;
    }

}

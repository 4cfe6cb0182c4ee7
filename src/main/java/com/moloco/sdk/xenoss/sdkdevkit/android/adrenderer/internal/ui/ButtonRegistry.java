/*
 * Records selected buttons keyed by id and returns them as a list in first-insertion order.
 * Selecting a button whose id is already stored replaces that button but keeps its original
 * position, because a LinkedHashMap keeps insertion order when a key is put again.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickableButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ButtonRegistry implements ButtonListener {
    public final LinkedHashMap buttons = new LinkedHashMap();

    @Override
    public final void onButtonSelected(ClickableButton button) {
        Intrinsics.checkNotNullParameter(button, "button");
        this.buttons.put(button.id, button);
    }

    public final  ArrayList  getButtons() {
        Iterable entries = this.buttons.entrySet();
        // The list is presized to the entry count, since entrySet is a collection and the default
        // of 10 is not used.
        Collection collection =  new ArrayList<ClickableButton>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            ClickableButton button = (ClickableButton) ((Map.Entry)item).getValue();
            collection.add(button);
        }

        // Each call builds a new list, so later selections do not alter a list that was already
        // returned.
        return (ArrayList) collection;
    }
}

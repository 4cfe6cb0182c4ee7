/*
 * Finishes a named asset pack inside an ExtractionSessionStore, run as a LockedAction. call()
 * looks up the pack's EntryRef through store.runLocked and logs an error if the entry is missing
 * or its flags are 4, 5 or 6. It then deletes the pack directory for (code, longValue, packName)
 * and sets the entry's flags to 4. call() reads first as the store and second as the pack name, as
 * set by the second constructor.
 */
package com.selrabex.fotoaikeyboard.adcache;

import com.selrabex.fotoaikeyboard.assetpack.EntryRef;
import com.selrabex.fotoaikeyboard.assetpack.ExtractionSessionStore;
import com.selrabex.fotoaikeyboard.assetpack.LockedAction;
import com.selrabex.fotoaikeyboard.assetpack.PackStore;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PackCompleter implements LockedAction {
    public final int code;
    public final Object first;
    public final Object second;
    public final long longValue;

    /**
     * Stores the slot context and clock in the shared first/second fields.
     */
    public PackCompleter(int code, AdSlotContext slotContext, AdClock clock, long longValue) {
        this.code = code;
        first = slotContext;
        second = clock;
        this.longValue = longValue;
    }

    public PackCompleter(ExtractionSessionStore store, String packName, int code, long longValue) {
        first = store;
        second = packName;
        this.code = code;
        this.longValue = longValue;
    }

    @Override
    public Object call() {
        String[] packNames = new String[1];
        String packName = (String) second;
        packNames[0] = packName;
        List list = Arrays.asList(packNames);
        ExtractionSessionStore store = (ExtractionSessionStore) first;
        // Queries with a one-element list and reads the resulting Map by pack name; a null result
        // means the store has no entry for it.
        EntryRef entryRef = (EntryRef) ((Map) store.runLocked(new MultiTypeHolder(15, store,
                list))).get(packName);
        int status;
        // Logging does not stop the method: the directory is still deleted and a found entry is
        // still set to 4. A second call for the same pack therefore logs the error again, because
        // 4 is one of the checked values.
        if (entryRef == null || (status = entryRef.entry.flags) == 5 || status == 6 || status == 4) {
            String message = TextBuilders.concatStrings3("Could not find pack ", packName,
                    " while trying to complete it");
            Object[] args = new Object[0];
            ExtractionSessionStore.LOGGER.error(message, args);
        }
        PackStore packStore = store.packStore;
        int code = this.code;
        long longValue = this.longValue;
        // The directory is rebuilt from the same three values for the existence check and for the
        // delete.
        if (packStore.getPackDirectory(code, longValue, packName).exists()) {
            kotlin.io.FilesKt.deleteRecursively(packStore.getPackDirectory(code, longValue, packName));
        }
        // Needed because the lookup above may return null.
        if (entryRef != null) {
            entryRef.entry.flags = 4;
        }
        return null;
    }
}

/*
 * Builds a ClipboardDao from a new SizedStore of the given size and the given Supplier. Every
 * ClipboardDao made here shares the one static ArrayPool, which is created with 26.
 */
package com.selrabex.fotoaikeyboard.engine;

import com.selrabex.fotoaikeyboard.rect.ArrayPool;
import com.selrabex.fotoaikeyboard.store.SizedStore;
import com.selrabex.fotoaikeyboard.player.wrapper.ClipboardDao;

public abstract class PoolFactory {
    public static final ArrayPool pool = new ArrayPool(26);

    public static ClipboardDao createStream(int size, Supplier bufferSuppliers) {
        SizedStore weakSecret = new SizedStore(size);
        return new ClipboardDao(weakSecret, bufferSuppliers, pool);
    }
}

/*
 * Single-method factory returning an Object; PoolFactory hands one to ClipboardDao.
 */
package com.selrabex.fotoaikeyboard.engine;

public interface Supplier {
    Object create();
}

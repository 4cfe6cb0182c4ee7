package com.selrabex.fotoaikeyboard.player.wrapper;

/**
 * The Room DAO of item_store_text_arts: RoomAppSingleton_Impl sets the database, the insert
 * adapter (cacheManager) and the delete statement (stateDb); callers run the statements
 * themselves.
 */
public final class AdCallback {
    public final int kind;
    public Object database;
    public Object cacheManager;
    public Object stateDb;

    public AdCallback() {
        this(0);
    }

    public AdCallback(int kind) {
        this.kind = kind;
    }
}

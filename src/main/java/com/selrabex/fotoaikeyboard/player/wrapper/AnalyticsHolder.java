package com.selrabex.fotoaikeyboard.player.wrapper;

/**
 * The Room DAO of diy_themes: RoomAppSingleton_Impl sets the database, the insert adapter
 * (cacheManager) and the delete statement (stateDb); callers run the statements themselves.
 */
public final class AnalyticsHolder {
    public Object database;
    public Object cacheManager;
    public Object stateDb;
}

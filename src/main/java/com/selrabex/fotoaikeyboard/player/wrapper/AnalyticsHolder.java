package com.selrabex.fotoaikeyboard.player.wrapper;

/**
 * The Room DAO of diy_themes: RoomAppSingleton_Impl sets the database, the insert adapter
 * (cacheManager) and the delete statement (stateDb); callers run the statements themselves.
 */
public final class AnalyticsHolder {
    public Object database;
    public Object cacheManager;
    public Object stateDb;
    // The ad SDK's video-player host: its handler, its player state and its view.
    public Object handler;
    public Object state;
    public Object player;
}

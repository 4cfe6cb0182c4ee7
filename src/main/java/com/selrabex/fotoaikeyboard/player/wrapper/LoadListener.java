package com.selrabex.fotoaikeyboard.player.wrapper;

import androidx.room.RoomDatabase;

/**
 * The seventh Room DAO of RoomAppSingleton; it holds only its database.
 */
public final class LoadListener {
    public final RoomDatabase database;

    public LoadListener(RoomDatabase database) {
        this.database = database;
    }
}

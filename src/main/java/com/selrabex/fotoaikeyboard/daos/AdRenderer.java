package com.selrabex.fotoaikeyboard.daos;

import androidx.room.RoomDatabase;

/** The invalidation tracker's part that table flows are created against: it knows their database. */
public final class AdRenderer {
    public final RoomDatabase database;

    public AdRenderer(RoomDatabase database) {
        this.database = database;
    }
}

/*
 * Declares the Room database at schema version 1 over five entity tables: users and four
 * achievement kinds. AppDatabase_Impl supplies the table creation, validation and clearing code
 * for these entities.
 */
package com.brasatix.theme_keyboard.roomdb.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.brasatix.theme_keyboard.roomdb.entity.DiyAchivement;
import com.brasatix.theme_keyboard.roomdb.entity.GameAchivement;
import com.brasatix.theme_keyboard.roomdb.entity.StickerAchivement;
import com.brasatix.theme_keyboard.roomdb.entity.ThemeAchivement;
import com.brasatix.theme_keyboard.roomdb.entity.User;

@Database(entities = {User.class, ThemeAchivement.class, StickerAchivement.class, DiyAchivement.class,
        GameAchivement.class},
        version = 1)
public abstract class AppDatabase extends RoomDatabase {
}

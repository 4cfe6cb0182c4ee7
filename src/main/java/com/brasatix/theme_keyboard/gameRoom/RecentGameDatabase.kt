/*
 * Declares the Room database that stores recently played game rows in one table at schema version
 * 1, with Date columns converted through DateConverters.
 */
package com.brasatix.theme_keyboard.gameRoom

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.brasatix.theme_keyboard.gameRoom.model.DateConverters
import com.brasatix.theme_keyboard.gameRoom.model.RecentGameEntity

@TypeConverters( DateConverters::class)
@Database(entities = [RecentGameEntity::class], version = 1, exportSchema = false)
abstract class RecentGameDatabase: RoomDatabase()
{
    companion object {
        @JvmField
        var databaseName: String = "RecentDatabaseEmoji.db"
    }


}

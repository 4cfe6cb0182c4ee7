/*
 * Stores one recent game as a row in the recentGames table. It writes straight through the Room
 * database's SQLite helper instead of going through a DAO.
 */
package com.brasatix.theme_keyboard.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.brasatix.theme_keyboard.gameRoom.RecentGameDatabase
import com.brasatix.theme_keyboard.gameRoom.model.RecentGameEntity

class RecentRepository(private val database: RecentGameDatabase) {
    fun addDataInRecentGames(game: RecentGameEntity) {
        val values = ContentValues()
        values.put("games_id", game.gameid)
        values.put("link", game.link)
        values.put("orientation", game.screenOrientation)
        values.put("game_name", game.name)
        values.put("game_custom_ad", game.game_custom_ad)
        values.put("rating", game.gameRating)
        values.put("small_preview180", game.smallPreview180)
        values.put("load_view", game.gamezoneLoadView)
        // date_added is kept as epoch milliseconds.
        values.put("date_added", game.date_added.time)
        // CONFLICT_REPLACE deletes any row that clashes on a unique or primary key and then
        // inserts this one, so a clash overwrites the old row instead of raising an error.
        database.openHelper.writableDatabase.insert("recentGames", SQLiteDatabase.CONFLICT_REPLACE, values)
    }
}

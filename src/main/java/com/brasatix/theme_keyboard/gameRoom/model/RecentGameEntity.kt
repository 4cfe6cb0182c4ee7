/*
 * Defines one Room row in the "recentGames" table describing a recently played game, keyed by its
 * game id, with a Date recording when it was added.
 */
package com.brasatix.theme_keyboard.gameRoom.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "recentGames")
@Keep
data class RecentGameEntity( @ColumnInfo(name = "games_id") @PrimaryKey val gameid: String,
                             @ColumnInfo(name = "link") val link: String,
                             @ColumnInfo(name = "orientation") val screenOrientation: String,
                             @ColumnInfo(name = "game_name") val name: String,
                             @ColumnInfo(name = "game_custom_ad") val game_custom_ad: String,
                             @ColumnInfo(name = "rating") val gameRating: String,
                             @ColumnInfo(name = "small_preview180") val smallPreview180: String,
                             @ColumnInfo(name = "load_view") val gamezoneLoadView: String,
                             @ColumnInfo(name = "date_added") val date_added:Date)

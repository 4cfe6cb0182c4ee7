/*
 * Holds a ViewModel over RecentRepository that writes recent-game rows in the background and
 * exposes two LiveData lists to the UI.
 */
package com.brasatix.theme_keyboard.gameRoom.model

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brasatix.theme_keyboard.repository.RecentRepository

import kotlinx.coroutines.launch

@Keep
class RecentGameModel(private val recentRepository: RecentRepository) : ViewModel() {

    /**
     * These fields start as null and nothing here assigns them, so observers get null until
     * another caller sets them.
     */
    var allRecentGameData: LiveData<List<RecentGameEntity>>? = null
    var recentGameData: LiveData<List<RecentGameEntity>>? = null

    /**
     * The insert runs in viewModelScope, so it returns at once and is cancelled if the ViewModel
     * is cleared; any exception is only printed, never reported to the caller.
     */
    fun insertGame(game: RecentGameEntity) {
        viewModelScope.launch {
            try {
                recentRepository.addDataInRecentGames(game)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This getter and recentLimited return the fields unchanged, without querying the repository.
     */
    val recentALl: LiveData<List<RecentGameEntity>>?
        get() = allRecentGameData

    val recentLimited: LiveData<List<RecentGameEntity>>?
        get() = recentGameData
}

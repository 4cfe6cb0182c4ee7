package com.selrabex.fotoaikeyboard.callbacks

import com.selrabex.common.utilities.base.room.RoomAppSingleton
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME

/** The app database that LatinIME and MainScreenActivity keep in their roomDatabase field. */
var LatinIME.appDatabase: RoomAppSingleton?
    get() = roomDatabase as RoomAppSingleton?
    set(value) {
        roomDatabase = value
    }

var MainScreenActivity.appDatabase: RoomAppSingleton?
    get() = roomDatabase as RoomAppSingleton?
    set(value) {
        roomDatabase = value
    }

package com.selrabex.fotoaikeyboard.player2

/** Where a click on a campaign leads; core.RedirectInfo is the one kind a parsed campaign holds. */
interface PlayerInfo

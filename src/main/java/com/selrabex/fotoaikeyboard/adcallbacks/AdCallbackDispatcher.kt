/*
 * Wraps one of many fixed actions in a function reference: invoke reads caseIndex and casts the
 * stored receiver to the type that case expects, so each instance needs a receiver matching its
 * index or the cast throws ClassCastException. Indices 0 to 4 signal an event sink or push a
 * visibility flag, 5 to 7 return a Boolean about the calling thread, and the rest drive ad
 * renderer objects, tracker callbacks, URL opening and video player setup. No state is kept beyond
 * the constructor arguments.
 */
package com.selrabex.fotoaikeyboard.adcallbacks

import android.opengl.GLSurfaceView
import android.os.Looper
import com.selrabex.fotoaikeyboard.flow2.VisibilityHolder
import com.selrabex.fotoaikeyboard.functions2.OooO00o
import com.selrabex.fotoaikeyboard.util.UrlHandler
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OoooO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OoooOOO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooooO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooooOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.cWbN6pumKk

/**
 * Function reference whose target call is selected by [caseIndex].
 */
class AdCallbackDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : OooO00o(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    /**
     * Declared to return Any so that Unit and Boolean results share one return type; only indices
     * 5 to 7 give a Boolean.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            // Indices 0 and 1 run the same call, as do 3 and 4 below.
            0 -> { (receiver as AdEventSink).onAdEvent(); Unit }
            1 -> { (receiver as AdEventSink).onAdEvent(); Unit }
            // Index 2 emits true and indices 3 and 4 emit false into the same visibility flow.
            2 -> { (receiver as VisibilityHolder).visibility.emit(true); Unit }
            3 -> { (receiver as VisibilityHolder).visibility.emit(false); Unit }
            4 -> { (receiver as VisibilityHolder).visibility.emit(false); Unit }
            // The bare cast only checks the receiver type and its value is unused; the result is
            // true when the thread name begins with this exact prefix, case-sensitive, so
            // "firebase background thread #1" gives false.
            5 -> {(receiver as com.selrabex.fotoaikeyboard.o0OoO0oo.eyd3OXAZgV)
                Thread.currentThread().name.startsWith("Firebase Background Thread #", false)
            }
            6 -> {(receiver as com.selrabex.fotoaikeyboard.o0OoO0oo.eyd3OXAZgV)
                Thread.currentThread().name.startsWith("Firebase Blocking Thread #", false)
            }
            7 -> {(receiver as com.selrabex.fotoaikeyboard.o0OoO0oo.eyd3OXAZgV)
                // True off the main thread, false on it.
                !Looper.getMainLooper().isCurrentThread
            }
            8 -> { (receiver as com.moloco.sdk.internal.publisher.nativead.eyd3OXAZgV).handleGeneralAdClick(); Unit }
            9 -> { (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooO0Oo).OooOo0.OooO0O0(null, false); Unit }
            10 -> {
                val ad = receiver as OoooO0
                // Two different fields of the same receiver are signalled in this order: OooOo0O_2
                // with true, then OooOo00 with false.
                ad.OooOo0O_2.OooO0O0(null, true)
                ad.OooOo00.OooO0O0(null, false)
                Unit
            }

            11 -> {
                val controller = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOO0O
                val command = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOO0o.SkipOrClose
                val block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooO(controller, command, null)
                // Launches the command in the controller's coroutine scope.
                com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OooOOoo(controller.OooOOo0, null, null, block, 3)
                Unit
            }
            12 -> { (receiver as OoooOOO).cWbN6pumKk(); Unit }
            13 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.eyd3OXAZgV.Wja3o2vx62(receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.eyd3OXAZgV)
                Unit
            }
            14 -> { (receiver as OooooO0).setAdView(null); Unit }
            15 -> { (receiver as OooooO0).Wja3o2vx62(); Unit }
            16 -> { (receiver as OooooOo).destroy(); Unit }
            17 -> { (receiver as OooooOo).OooOoOO.OooO0O0(null, true); Unit }
            18 -> { (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0).y(); Unit }
            19 -> { (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0o0).y(); Unit }
            20 -> {
                // currentTracker may be null, in which case the safe call does nothing and the
                // case still returns Unit.
                val callback = (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.eyd3OXAZgV).OooOoO.currentTracker as cWbN6pumKk?
                callback?.invoke()
                Unit
            }
            21 -> {
                val holder = (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.eyd3OXAZgV).OooOoO
                // Only a non-null url triggers anything: onOpenUrl runs first if set, then the
                // handler opens the url; urlHandler must be non-null here, since the non-null cast
                // throws otherwise.
                val url = holder.url as String?
                if (url != null) {
                    (holder.onOpenUrl as cWbN6pumKk?)?.invoke()
                    (holder.urlHandler as UrlHandler).openUrl(url)
                }
                Unit
            }
            22 -> {
                val callback = (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM).Oooo000.currentTracker as cWbN6pumKk?
                callback?.invoke()
                Unit
            }
            23 -> {
                val holder = (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM).Oooo000
                val url = holder.url as String?
                if (url != null) {
                    (holder.onOpenUrl as cWbN6pumKk?)?.invoke()
                    (holder.urlHandler as UrlHandler).openUrl(url)
                }
                Unit
            }
            24 -> { (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0).B(); Unit }
            25 -> { (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0).C(); Unit }
            26 -> {
                val player = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO00o
                MolocoLogger.info("SimplifiedExoPlayer", "Init exo player")
                // With no player view, this case only logs and returns.
                val playerView = player.OooOoO_2
                if (playerView != null) {
                    // The player is built only once, then restored to the saved position and play state.
                    if (player.OooOooO == null) {
                        // Each of the three builder settings is preceded by passing !OooOO0_2 to
                        // the same check, and OooOO0_2 is set true only at the end, so all three
                        // checks see it as false.
                        val builder = com.selrabex.fotoaikeyboard.o0OO000o.OyIbF7L6XB(player.OooOOOo)
                        com.selrabex.fotoaikeyboard.player2.HISPj7KHQ7.OyIbF7L6XB(!builder.OooOO0_2)
                        builder.cWbN6pumKk = player.OooOoo_2
                        com.selrabex.fotoaikeyboard.player2.HISPj7KHQ7.OyIbF7L6XB(!builder.OooOO0_2)
                        builder.OooO0oo = true
                        com.selrabex.fotoaikeyboard.player2.HISPj7KHQ7.OyIbF7L6XB(!builder.OooOO0_2)
                        builder.OooOO0_2 = true
                        // The new player is attached to the view and stored in OooOooO right away,
                        // and that non-null field is what makes later invocations skip this whole
                        // block.
                        val exoPlayer = com.selrabex.fotoaikeyboard.o0OO000o.OooOO0O(builder)
                        playerView.setPlayer(exoPlayer)
                        player.OooOooO = exoPlayer
                        exoPlayer.o0000oO(false)
                        exoPlayer.OooOoo0.R7N8DF4OVS(player.Oooo00O)
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO00o.Wja3o2vx62(exoPlayer, player.OooOoo0)
                        player.HISPj7KHQ7(exoPlayer, player.OooOoOO)

                        // The media item index is read before o0000OOo is called, then passed with
                        // the saved position Oooo0 to o00000oo.
                        val position = player.Oooo0
                        val mediaItemIndex = exoPlayer.o0ooOO0()
                        exoPlayer.o0000OOo()
                        exoPlayer.o00000oo(position, mediaItemIndex, false)

                        // This has the same effect as passing Oooo000 directly, replacing the
                        // false set just after the player was built.
                        if (player.Oooo000) {
                            exoPlayer.o0000oO(true)
                        } else {
                            exoPlayer.o0000oO(false)
                        }
                        // OooOo00_2 gets a value built from o0O0O00() only while OooOo0's value is
                        // HISPj7KHQ7; any other value leaves it untouched.
                        if (player.OooOo0.value == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0Oo.HISPj7KHQ7) {
                            player.OooOo00_2.OooO0O0(null, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0o(exoPlayer.o0O0O00()))
                        }
                    }
                    // This runs on every call that has a player view, including when the player
                    // already existed, so a GL-backed surface is resumed each time.
                    val surfaceView = playerView.OooOOoo
                    if (surfaceView is GLSurfaceView) {
                        surfaceView.onResume()
                    }
                }
                Unit
            }
            else -> {
                (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO00o).DxDJysLV5r()
                // The else branch takes every caseIndex not listed, including negatives and values
                // over 26, and calls DxDJysLV5r on the video player receiver.
                Unit
            }
        }
    }
}

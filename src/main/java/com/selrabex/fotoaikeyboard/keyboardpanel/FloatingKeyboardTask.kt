/*
 * Runs one UI job against a KeyboardPanelController, chosen by the integer action code given at
 * construction. The task holds nothing beyond the controller and that code. Every branch reads or
 * changes state owned by the controller: its view bindings, the main keyboard view, the database
 * handle and theme DAO, the cached theme info, and the clipboard panel. Codes 0, 1, 2, 3, 4, 6 and
 * 7 each have their own branch, and any other value, including 5, falls through to the final
 * branch that greys out toolbar icons. Branch 6 uses the private extension at the end to look up a
 * downloaded theme by id and parse its data.json.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.ResourceUtils
import com.selrabex.common.utilities.base.room.RoomAppSingleton
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView
import com.selrabex.emojikeyboard.keyboardBase.latin.InputView
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.scroll.TargetSmoothScroller
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.ui.tintViewsSimple
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import kotlin.math.min

/**
 * Both properties are read-only, so a different job on the same controller needs a new instance.
 */
class FloatingKeyboardTask(val controller: KeyboardPanelController,
                           val action: Int
) : Runnable {
    override fun run() {
        when (action){
            // Code 0 drops the view's cached alternate-character data, its dirty-key list and its
            // offscreen bitmap, so the next draw rebuilds every key. It does nothing when the
            // controller returns no main keyboard view.
            0 -> {
                val view = controller.getMainKeyboardView();
                if (view != null) {
                    view.altCharsCache = null;
                    view.mHasKeysAltChars = false;
                    view.dirtyKeys.clear();
                    view.needsRedraw = true;
                    view.releaseOffscreenBitmap()
                    // postInvalidate, unlike invalidate, can also be called when run executes off
                    // the UI thread.
                    view.postInvalidate()
                }
            }
            // Code 1 hands the whole job to the controller.
            1 -> {
                controller.clearDownloadedTheme();
            }
            // Code 2 copies layoutThree's current measured size onto layoutEleven and shows it,
            // then wires its two controls to toolbar click codes 12 and 13. If layoutThree has not
            // been laid out yet, the copied size is 0 by 0.
            2 -> {
                with(controller) {
                    (tabItemBinding.iconImage as MainKeyboardBinding).layoutEleven.getLayoutParams().height = (tabItemBinding.iconImage as MainKeyboardBinding).layoutThree.getHeight();
                    (tabItemBinding.iconImage as MainKeyboardBinding).layoutEleven.getLayoutParams().width = (tabItemBinding.iconImage as MainKeyboardBinding).layoutThree.getWidth();
                    (tabItemBinding.iconImage as MainKeyboardBinding).layoutEleven.setVisibility(View.VISIBLE);
                    (tabItemBinding.iconImage as MainKeyboardBinding).imageEight.setOnClickListener(ToolbarClickListener(this, 12))
                    (tabItemBinding.iconImage as MainKeyboardBinding).subtitleText.setOnClickListener(ToolbarClickListener(this, 13))
                }
            }
            // Code 3 works the same way as code 2, but for layoutSix, with click codes 15 and 16.
            3 -> {
                with(controller) {
                    (tabItemBinding.iconImage as MainKeyboardBinding).layoutSix.getLayoutParams().height = (tabItemBinding.iconImage as MainKeyboardBinding).layoutThree.getHeight();
                    (tabItemBinding.iconImage as MainKeyboardBinding).layoutSix.getLayoutParams().width = (tabItemBinding.iconImage as MainKeyboardBinding).layoutThree.getWidth();
                    (tabItemBinding.iconImage as MainKeyboardBinding).layoutSix.setVisibility(View.VISIBLE);
                    (tabItemBinding.iconImage as MainKeyboardBinding).imageTen.setOnClickListener(ToolbarClickListener(this, 15))
                    (tabItemBinding.iconImage as MainKeyboardBinding).labelTwo.setOnClickListener(ToolbarClickListener(this, 16))
                }
            }
            // Code 4 places the floating card from saved start and top offsets. Portrait and
            // landscape use separate preference keys, so each orientation keeps its own position.
            // The top is capped so the card's bottom stays inside rootGroup: with a root height of
            // 1200 and a card height of 500, a saved top of 900 becomes 700.
            4 -> {
                with(controller) {
                    val n: Int
                    val n2: Int
                    if (AppUtils.isPortrait(this.latinIme)) {
                        // The first argument is the offset that centres the card on the display.
                        // For example, a 1080-pixel-wide display and a 900-pixel card give (1080 -
                        // 900) / 2 = 90.
                        val intPreference: Int = KeyboardPanelController.getIntPreference(
                            (AppUtils.getDisplayMetrics2(latinIme).widthPixels - themeCardView.width) / 2,
                            ResourceUtils.getString(R.string.pref_key_floating_start, this.latinIme)
                        ); n = intPreference; val intPreference2: Int = KeyboardPanelController.getIntPreference(
                        (AppUtils.getDisplayMetrics2(latinIme).heightPixels - themeCardView.height) / 2,
                        ResourceUtils.getString(R.string.pref_key_floating_top, this.latinIme)
                    ); n2 = intPreference2;
                    } else {
                        val intPreference3: Int = KeyboardPanelController.getIntPreference(
                            (AppUtils.getDisplayMetrics2(latinIme).widthPixels - themeCardView.width) / 2,
                            ResourceUtils.getString(
                                R.string.pref_key_floating_land_start,
                                this.latinIme
                            )
                        ); n = intPreference3; val intPreference4: Int = KeyboardPanelController.getIntPreference(
                        (AppUtils.getDisplayMetrics2(latinIme).heightPixels - themeCardView.height) / 2,
                        ResourceUtils.getString(
                            R.string.pref_key_floating_land_top,
                            this.latinIme
                        )
                    ); n2 = intPreference4;
                    }
                    (tabItemBinding.iconImage as MainKeyboardBinding).cardRoot.x = n.toFloat()
                    (tabItemBinding.iconImage as MainKeyboardBinding).cardRoot.y =
                        min(n2, (tabItemBinding.rootGroup as InputView).height - (tabItemBinding.iconImage as MainKeyboardBinding).cardRoot.height)
                            .toFloat()
                }
            }
            // Code 6 reloads controller.themeInfo with the downloaded theme whose id is cached
            // under the paid/free theme-id preference key. The result is null when no stored row
            // matches that id.
            6 -> {
                with(controller) {
                    when {
                        // This is the fast path, taken when an earlier run already obtained both
                        // the database singleton and its DAO.
                        this.mRoomAppSingleton != null && this.downloadedThemeDao != null -> {
                            this.themeInfo = this.downloadedThemeDao!!.getThemeById(
                                PreferenceStore.getCached(
                                    "",
                                    latinIme.getString(R.string.pref_key_paid_free_theme_id)
                                ) as String
                            )
                        }

                        else -> {
                            // Any exception during setup is swallowed, so a failure leaves
                            // themeInfo at whatever value it had before.
                            try {
                                this.mRoomAppSingleton = RoomAppSingleton.getInstance(
                                    latinIme
                                )
                                // Locking on the shared database singleton serialises this setup
                                // with any other code that synchronises on the same instance.
                                synchronized(this.mRoomAppSingleton!!) {
                                    this.downloadedThemeDao = mRoomAppSingleton!!.downloadedThemeDao()
                                    this.themeInfo =
                                        this.downloadedThemeDao!!.getThemeById(
                                            PreferenceStore.getCached(
                                                "",
                                                latinIme.getString(R.string.pref_key_paid_free_theme_id)
                                            ) as String
                                        )
                                }
                            } catch (ex: Exception) {
                            }
                        }
                    }
                }
            }
            // Code 7 derives clipboardPanel.keyboardTop from the card's position. n3 is where
            // layoutThree's top would sit if it were aligned to the display's bottom. n5 is how
            // far the card sits above that point, and when that gap is positive the card's y is
            // lowered by it. Example: a display 2000 high and layoutThree 800 high give n3 = 1200.
            // A card y of 1000 gives n5 = 200 and n7 = 800. A card y of 1300 gives n5 = -100,
            // which is clamped to 0, so n7 stays 1300.
            7 -> {
                with(controller) {
                    val displayMetrics: DisplayMetrics =
                        this.latinIme.getResources().getDisplayMetrics(); val n3: Int =
                        displayMetrics.heightPixels - (tabItemBinding.iconImage as MainKeyboardBinding).layoutThree.height; val n4: Int =
                        themeCardView.y.toInt(); val n5: Int = n3 - n4; val clipboardPanel =
                        clipboardPanel; val n6: Int = themeCardView.y.toInt(); val n7: Int =
                        n6 - Math.max(0, n5); val context: Context = this.latinIme;
                    // Status bar height, or 0 when the platform dimension is not available
                    val identifier: Int =
                        context.getResources().getIdentifier("status_bar_height", "dimen", "android")
                    // The status bar height looked up above is then taken off n7. With a 60-pixel
                    // status bar, the n7 of 800 from the example becomes 740.
                    clipboardPanel.keyboardTop =
                        n7 - (if (identifier > 0) context.getResources().getDimensionPixelSize(identifier) else 0)
                }
            }
            else -> {
                // In the default branch, the seven toolbar icons are tinted with the inactive
                // colour in a single call and the confetti view is hidden. This only happens when
                // the controller reports no extracted text; otherwise nothing changes.
                with(controller) {
                    if (!hasExtractedText()) {
                        val tintColor: Int = inactiveColor
                        // Every slot is filled before the spread, so tintViewsSimple receives no
                        // nulls. Each cast throws ClassCastException if the binding holds a
                        // different view type.
                        val arrayOfAppCompatImageView = arrayOfNulls<AppCompatImageView>(7)
                        arrayOfAppCompatImageView[0] = alertBinding.footerText as AppCompatImageView
                        val appCompatImageView: AppCompatImageView = alertBinding.counterText as AppCompatImageView
                        val appCompatImageView2: AppCompatImageView =
                            alertBinding.hintText as AppCompatImageView
                        arrayOfAppCompatImageView[1] = alertBinding.listView as AppCompatImageView
                        arrayOfAppCompatImageView[2] = alertBinding.dividerView as AppCompatImageView
                        arrayOfAppCompatImageView[3] = appCompatImageView
                        arrayOfAppCompatImageView[4] = appCompatImageView2
                        arrayOfAppCompatImageView[5] = alertBinding.captionText as AppCompatImageView
                        arrayOfAppCompatImageView[6] = alertBinding.valueText as AppCompatImageView
                        tintViewsSimple(tintColor, *arrayOfAppCompatImageView)
                        (alertBinding.konfettiView as AppCompatImageView).visibility = View.GONE
                    }
                }
            }
        }
    }
}

// The stored theme id's downloaded theme, read from its folder's data.json
private fun DownloadedThemeDaoImpl.getThemeById(themeId: String) =
    findById(themeId)?.let { KeyboardHelper.readThemeInfo(it.themePath + "/data.json") }

package com.brasatix.theme_keyboard.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.brasatix.theme_keyboard.listener.ThemeListener;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.resources.ViewIds;
import com.brasatix.theme_keyboard.service.LatineIME;

/**
 * Activity for creating a custom keyboard theme.
 */
public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {
    /**
     * Pressed image for gifIcon when applyFlag is "1".
     */
    public Bitmap cachedPreviewBitmap;
    public int pageIndex = 0;
    /**
     * Key preview views. Each is matched in getPressClick against the ViewIds constant with the
     * same name plus "Key".
     */
    public ImageView imageLeft, imageRight, imageTop, gifIcon, bgIcon, bgImageIcon;
    public ImageView gridIcon, itemImage1, itemImage22, frameIcon, cornerIcon, cropIcon;
    public ImageView itemImage23, flipIcon;
    public ImageView itemImage25, itemImage4, colorIcon;
    public ImageView itemImage26, itemImage5;
    public ImageView itemImage29, itemImage7;
    public ImageView itemImage30, itemImage8, effectIcon, effectToggleIcon;
    public ImageView itemImage9, itemImage20, fontIcon;
    public ImageView itemImage13, itemImage14, hintIcon;
    public ImageView alignIcon;
    public ImageView flashIcon;
    /**
     * themeMode "static" makes pressed keys show packaged drawables. Otherwise applyFlag "1" makes
     * them show the per-key bitmap fields.
     */
    public String applyFlag, themeMode;
    /**
     * Per-key pressed bitmaps used when applyFlag is "1". getPressClick pairs each one with its
     * view.
     */
    public Bitmap savedBitmap, itemImage9Bitmap, itemImage7Bitmap, bgImageIconBitmap, fourthBitmap;
    public Bitmap frameIconBitmap, borderBitmap, maskBitmap, itemImage26Bitmap, filterBitmap;
    public Bitmap maskedBitmap, itemImage4Bitmap, foregroundBitmap;
    public Bitmap slotBitmap2, slotBitmap3, slotBitmap4, slotBitmap5, slotBitmap6, slotBitmap7, slotBitmap8;
    public Bitmap slotBitmap10, slotBitmap12, slotBitmap14, slotBitmap16, slotBitmap18, slotBitmap33;
    public Bitmap resizedBackgroundBitmap, itemImage5Bitmap, cropBitmap, itemImage13Bitmap;
    public Bitmap backgroundBitmap2, scaledBitmap, iconBitmap;
    /**
     * Group bitmaps used when applyFlag is not "1". emptyBitmap serves all regular keys,
     * dotKeyAltBitmap the four alt keys and dotKeyBitmap the two dot keys.
     */
    public Bitmap emptyBitmap, dotKeyAltBitmap, dotKeyBitmap;

    /**
     * A single callback with no arguments and no return value.
     */
    public interface OnActionListener {
        void onAction();
    }

    // Shows the pressed-state image on the key preview that was tapped.
    public void getPressClick(View view) {
        // A null themeMode counts as not static and takes the bitmap path below. In this branch
        // the keys fall into four groups, each with its own pressed drawable. Regular keys use
        // pressedKeyDrawable. itemImage20, itemImage14, alignIcon and fontIcon use
        // pressedAltKeyDrawable. hintIcon and itemImage13 use pressedDotKeyDrawable.
        // effectToggleIcon uses pressedSpecialKeyDrawable. The same grouping repeats in every
        // branch of this method.
        if (this.themeMode != null && this.themeMode.equals("static")) {
            // The sound setting reads as 0 when it was never stored, which keeps pressing silent
            // by default. Any nonzero value turns it on.
            if (PrefsHelper.getInt(this, PrefKeys.SOUND_ENABLED, 0) != 0) {
                playSound();
            }
            // Only the first matching id is handled. A view whose id matches none of these keys
            // still plays the sound but changes no image. A new key needs an entry here, in both
            // bitmap chains and in the catch fallback.
            if (view.getId() == ViewIds.imageLeftKey) {
                this.imageLeft.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.imageRightKey) {
                this.imageRight.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.gridIconKey) {
                this.gridIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage22Key) {
                this.itemImage22.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage23Key) {
                this.itemImage23.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.flipIconKey) {
                this.flipIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage25Key) {
                this.itemImage25.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage26Key) {
                this.itemImage26.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.imageTopKey) {
                this.imageTop.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.flashIconKey) {
                this.flashIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage29Key) {
                this.itemImage29.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage30Key) {
                this.itemImage30.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.bgImageIconKey) {
                this.bgImageIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.frameIconKey) {
                this.frameIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.cornerIconKey) {
                this.cornerIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage1Key) {
                this.itemImage1.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.cropIconKey) {
                this.cropIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.colorIconKey) {
                this.colorIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage4Key) {
                this.itemImage4.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage5Key) {
                this.itemImage5.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.effectIconKey) {
                this.effectIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage7Key) {
                this.itemImage7.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage8Key) {
                this.itemImage8.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage9Key) {
                this.itemImage9.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.gifIconKey) {
                this.gifIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.bgIconKey) {
                this.bgIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage20Key) {
                this.itemImage20.setImageResource(LatineIME.pressedAltKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage14Key) {
                this.itemImage14.setImageResource(LatineIME.pressedAltKeyDrawable);
            } else if (view.getId() == ViewIds.alignIconKey) {
                this.alignIcon.setImageResource(LatineIME.pressedAltKeyDrawable);
            } else if (view.getId() == ViewIds.fontIconKey) {
                this.fontIcon.setImageResource(LatineIME.pressedAltKeyDrawable);
            } else if (view.getId() == ViewIds.hintIconKey) {
                this.hintIcon.setImageResource(LatineIME.pressedDotKeyDrawable);
            } else if (view.getId() == ViewIds.itemImage13Key) {
                this.itemImage13.setImageResource(LatineIME.pressedDotKeyDrawable);
            } else if (view.getId() == ViewIds.effectToggleIconKey) {
                this.effectToggleIcon.setImageResource(LatineIME.pressedSpecialKeyDrawable);
            }
        } else {
            // Sound is played before and outside the try block, so a failure while swapping the
            // image never stops it.
            if (PrefsHelper.getInt(this, PrefKeys.SOUND_ENABLED, 0) != 0) {
                playSound();
            }
            try {
                // Only the exact string "1" selects the per-key bitmaps below. Any other non-null
                // value uses the shared group bitmaps. Null throws, and the catch block handles
                // it.
                if (this.applyFlag.equals("1")) {
                    // Each key reads its own bitmap field in this mode. The pairs do not follow
                    // slot numbers: imageTop takes slotBitmap2, imageLeft slotBitmap4 and
                    // imageRight slotBitmap16. Check these pairs before renaming or reusing a
                    // field.
                    if (view.getId() == ViewIds.itemImage29Key) {
                        this.itemImage29.setImageBitmap(this.savedBitmap);
                    } else if (view.getId() == ViewIds.itemImage9Key) {
                        this.itemImage9.setImageBitmap(this.itemImage9Bitmap);
                    } else if (view.getId() == ViewIds.itemImage7Key) {
                        this.itemImage7.setImageBitmap(this.itemImage7Bitmap);
                    } else if (view.getId() == ViewIds.bgImageIconKey) {
                        this.bgImageIcon.setImageBitmap(this.bgImageIconBitmap);
                    } else if (view.getId() == ViewIds.gridIconKey) {
                        this.gridIcon.setImageBitmap(this.fourthBitmap);
                    } else if (view.getId() == ViewIds.frameIconKey) {
                        this.frameIcon.setImageBitmap(this.frameIconBitmap);
                    } else if (view.getId() == ViewIds.cornerIconKey) {
                        this.cornerIcon.setImageBitmap(this.borderBitmap);
                    } else if (view.getId() == ViewIds.itemImage1Key) {
                        this.itemImage1.setImageBitmap(this.maskBitmap);
                    } else if (view.getId() == ViewIds.itemImage26Key) {
                        this.itemImage26.setImageBitmap(this.itemImage26Bitmap);
                    } else if (view.getId() == ViewIds.cropIconKey) {
                        this.cropIcon.setImageBitmap(this.filterBitmap);
                    } else if (view.getId() == ViewIds.colorIconKey) {
                        this.colorIcon.setImageBitmap(this.maskedBitmap);
                    } else if (view.getId() == ViewIds.itemImage4Key) {
                        this.itemImage4.setImageBitmap(this.itemImage4Bitmap);
                    } else if (view.getId() == ViewIds.bgIconKey) {
                        this.bgIcon.setImageBitmap(this.foregroundBitmap);
                    } else if (view.getId() == ViewIds.gifIconKey) {
                        this.gifIcon.setImageBitmap(this.cachedPreviewBitmap);
                    } else if (view.getId() == ViewIds.imageTopKey) {
                        this.imageTop.setImageBitmap(this.slotBitmap2);
                    } else if (view.getId() == ViewIds.flashIconKey) {
                        this.flashIcon.setImageBitmap(this.slotBitmap3);
                    } else if (view.getId() == ViewIds.imageLeftKey) {
                        this.imageLeft.setImageBitmap(this.slotBitmap4);
                    } else if (view.getId() == ViewIds.itemImage22Key) {
                        this.itemImage22.setImageBitmap(this.slotBitmap6);
                    } else if (view.getId() == ViewIds.itemImage30Key) {
                        this.itemImage30.setImageBitmap(this.slotBitmap8);
                    } else if (view.getId() == ViewIds.itemImage23Key) {
                        this.itemImage23.setImageBitmap(this.slotBitmap10);
                    } else if (view.getId() == ViewIds.itemImage25Key) {
                        this.itemImage25.setImageBitmap(this.slotBitmap12);
                    } else if (view.getId() == ViewIds.itemImage8Key) {
                        this.itemImage8.setImageBitmap(this.slotBitmap14);
                    } else if (view.getId() == ViewIds.imageRightKey) {
                        this.imageRight.setImageBitmap(this.slotBitmap16);
                    } else if (view.getId() == ViewIds.effectIconKey) {
                        this.effectIcon.setImageBitmap(this.slotBitmap18);
                    } else if (view.getId() == ViewIds.flipIconKey) {
                        this.flipIcon.setImageBitmap(this.resizedBackgroundBitmap);
                    } else if (view.getId() == ViewIds.itemImage5Key) {
                        this.itemImage5.setImageBitmap(this.itemImage5Bitmap);
                    } else if (view.getId() == ViewIds.fontIconKey) {
                        this.fontIcon.setImageBitmap(this.cropBitmap);
                    } else if (view.getId() == ViewIds.itemImage13Key) {
                        this.itemImage13.setImageBitmap(this.itemImage13Bitmap);
                    } else if (view.getId() == ViewIds.effectToggleIconKey) {
                        this.effectToggleIcon.setImageBitmap(this.backgroundBitmap2);
                    } else if (view.getId() == ViewIds.hintIconKey) {
                        this.hintIcon.setImageBitmap(this.scaledBitmap);
                    } else if (view.getId() == ViewIds.itemImage20Key) {
                        // Within the alt group, itemImage20 and itemImage14 take separate slot
                        // bitmaps here, and alignIcon and fontIcon take iconBitmap and cropBitmap.
                        // Outside applied mode all four share dotKeyAltBitmap.
                        this.itemImage20.setImageBitmap(this.slotBitmap5);
                    } else if (view.getId() == ViewIds.itemImage14Key) {
                        this.itemImage14.setImageBitmap(this.slotBitmap7);
                    } else if (view.getId() == ViewIds.alignIconKey) {
                        this.alignIcon.setImageBitmap(this.iconBitmap);
                    }
                } else if (view.getId() == ViewIds.imageLeftKey) {
                    this.imageLeft.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.imageRightKey) {
                    this.imageRight.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.gridIconKey) {
                    this.gridIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage22Key) {
                    this.itemImage22.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage23Key) {
                    this.itemImage23.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.flipIconKey) {
                    this.flipIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage25Key) {
                    this.itemImage25.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage26Key) {
                    this.itemImage26.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.imageTopKey) {
                    this.imageTop.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.flashIconKey) {
                    this.flashIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage29Key) {
                    this.itemImage29.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage30Key) {
                    this.itemImage30.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.bgImageIconKey) {
                    this.bgImageIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.frameIconKey) {
                    this.frameIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.cornerIconKey) {
                    this.cornerIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage1Key) {
                    this.itemImage1.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.cropIconKey) {
                    this.cropIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.colorIconKey) {
                    this.colorIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage4Key) {
                    this.itemImage4.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage5Key) {
                    this.itemImage5.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.effectIconKey) {
                    this.effectIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage7Key) {
                    this.itemImage7.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage8Key) {
                    this.itemImage8.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage9Key) {
                    this.itemImage9.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.gifIconKey) {
                    this.gifIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.bgIconKey) {
                    this.bgIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == ViewIds.itemImage20Key) {
                    this.itemImage20.setImageBitmap(this.dotKeyAltBitmap);
                } else if (view.getId() == ViewIds.itemImage14Key) {
                    this.itemImage14.setImageBitmap(this.dotKeyAltBitmap);
                } else if (view.getId() == ViewIds.alignIconKey) {
                    this.alignIcon.setImageBitmap(this.dotKeyAltBitmap);
                } else if (view.getId() == ViewIds.fontIconKey) {
                    this.fontIcon.setImageBitmap(this.dotKeyAltBitmap);
                } else if (view.getId() == ViewIds.hintIconKey) {
                    this.hintIcon.setImageBitmap(this.dotKeyBitmap);
                } else if (view.getId() == ViewIds.itemImage13Key) {
                    this.itemImage13.setImageBitmap(this.dotKeyBitmap);
                } else if (view.getId() == ViewIds.effectToggleIconKey) {
                    this.effectToggleIcon.setImageBitmap(this.slotBitmap33);
                }
            } catch (Exception unused) {
                if (view.getId() == ViewIds.imageLeftKey) {
                    this.imageLeft.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.imageRightKey) {
                    this.imageRight.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.gridIconKey) {
                    this.gridIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage22Key) {
                    this.itemImage22.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage23Key) {
                    this.itemImage23.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.flipIconKey) {
                    this.flipIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage25Key) {
                    this.itemImage25.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage26Key) {
                    this.itemImage26.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.imageTopKey) {
                    this.imageTop.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.flashIconKey) {
                    this.flashIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage29Key) {
                    this.itemImage29.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage30Key) {
                    this.itemImage30.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.bgImageIconKey) {
                    this.bgImageIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.frameIconKey) {
                    this.frameIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.cornerIconKey) {
                    this.cornerIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage1Key) {
                    this.itemImage1.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.cropIconKey) {
                    this.cropIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.colorIconKey) {
                    this.colorIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage4Key) {
                    this.itemImage4.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage5Key) {
                    this.itemImage5.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.effectIconKey) {
                    this.effectIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage7Key) {
                    this.itemImage7.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage8Key) {
                    this.itemImage8.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage9Key) {
                    this.itemImage9.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.gifIconKey) {
                    this.gifIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.bgIconKey) {
                    this.bgIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage20Key) {
                    this.itemImage20.setImageResource(LatineIME.pressedAltKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage14Key) {
                    this.itemImage14.setImageResource(LatineIME.pressedAltKeyDrawable);
                } else if (view.getId() == ViewIds.alignIconKey) {
                    this.alignIcon.setImageResource(LatineIME.pressedAltKeyDrawable);
                } else if (view.getId() == ViewIds.fontIconKey) {
                    this.fontIcon.setImageResource(LatineIME.pressedAltKeyDrawable);
                } else if (view.getId() == ViewIds.hintIconKey) {
                    this.hintIcon.setImageResource(LatineIME.pressedDotKeyDrawable);
                } else if (view.getId() == ViewIds.itemImage13Key) {
                    this.itemImage13.setImageResource(LatineIME.pressedDotKeyDrawable);
                } else if (view.getId() == ViewIds.effectToggleIconKey) {
                    this.effectToggleIcon.setImageResource(LatineIME.pressedSpecialKeyDrawable);
                }
            }
        }
    }
}

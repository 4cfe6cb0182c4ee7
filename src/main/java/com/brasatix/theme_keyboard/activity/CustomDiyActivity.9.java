package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.abs.CommonNavigatorAdapter;
import com.brasatix.theme_keyboard.abs.IPagerIndicator;
import com.brasatix.theme_keyboard.abs.IPagerTitleView;
import com.brasatix.theme_keyboard.buildins.UIUtil;
import com.brasatix.theme_keyboard.common.AppConstants;
import com.brasatix.theme_keyboard.commonnavigator.CommonNavigator;
import com.brasatix.theme_keyboard.indicators.LinePagerIndicator;
import com.brasatix.theme_keyboard.listener.ThemeListener;
import com.brasatix.theme_keyboard.magicindicator.ViewPagerHelper;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.res.DimenIds;
import com.brasatix.theme_keyboard.res.LayoutIds;
import com.brasatix.theme_keyboard.res.StringIds;
import com.brasatix.theme_keyboard.res.ViewIds;
import com.brasatix.theme_keyboard.titles.CommonPagerTitleView;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Editor screen for a custom keyboard theme. It listens for touches, pager page changes and theme
 * events, and exposes its views and bitmaps as public fields that other code writes directly.
 */
public class CustomDiyActivity extends FragmentActivity
        implements View.OnTouchListener, ViewPager.OnPageChangeListener, ThemeListener {

    public RelativeLayout bottomBar, bottomBar2;
    public MaterialRippleLayout tv_share;
    public ViewPager pager;
    public ImageView imageLeft, frameIcon, imageRight, alignIcon, fontIcon, gifIcon, bgIcon, cornerIcon, hintIcon;
    public ImageView itemImage22, itemImage23, flipIcon, itemImage25, itemImage26, imageTop, flashIcon, itemImage29, itemImage30;
    public ImageView itemImage1, cropIcon, colorIcon, itemImage4, itemImage5, effectIcon, itemImage7, itemImage8, itemImage9, itemImage14;
    public ImageView gridIcon, bgImageIcon, effectToggleIcon, itemImage24, itemImage13;
    public ImageView headerIcon, footerIcon;
    public TextView itemLabel1, flipLabel, itemLabel3, itemLabel4, itemLabel5, flashLabel, doneText,
            countText, bgImageLabel, counterText, cornerLabel, titleText, fontLabel, captionText,
            itemLabel15, itemLabel16, effectLabel, itemLabel18, itemLabel19, itemLabel20, gifLabel,
            bgLabel, hintLabel, itemLabel24, itemLabel25, alignLabel, colorLabel;
    public TextView headerTitle;
    public Bitmap sourceBitmap, editedBitmap, keyBitmap, keyPressedBitmap, previewBitmap;
    public boolean isEditing;
    public String themeName;
    public String themePath;
    public StaticThemeModel staticThemeModel;
    public int currentTab = 0;
    public boolean isModified = false;

    /**
     * Builds the tab strip for pager from four parallel icon arrays: the unselected and selected
     * pair for the normal state, and the Alt pair while loading. pager must be set before calling
     * because the indicator is bound to it at the end.
     */
    public final void setupTabIndicator(
            final int[] unselectedIcons, final int[] unselectedAltIcons,
            final int[] selectedIcons, final int[] selectedAltIcons

    ) {

        MagicIndicator indicator = findViewById(ViewIds.magicIndicator);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setScrollPivotX(0.25F);

        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count follows the loading state at the moment it is asked, and a null array
                // gives zero tabs instead of an exception.
                if (CustomDiyActivity.isLoading(CustomDiyActivity.this)) {
                    return unselectedAltIcons != null ? unselectedAltIcons.length : 0;
                }
                return unselectedIcons != null ? unselectedIcons.length : 0;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 25.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setColors(Color.parseColor("#000000"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);

                // Inflated without a parent, so the root's layout_* attributes from the XML are
                // not applied. Its size comes from titleView, which receives it as content.
                View view = LayoutInflater.from(context)
                        .inflate(LayoutIds.tabItem, null);

                AppCompatImageView iv = view.findViewById(ViewIds.tabIcon);
                CustomTextViewSubTitle tv = view.findViewById(ViewIds.tabTitle);

                if (CustomDiyActivity.isLoading(CustomDiyActivity.this)) {

                    // All four icon arrays are indexed by tab position, so each must be at least
                    // as long as the array getCount used for the same loading state, or this
                    // throws ArrayIndexOutOfBoundsException.
                    iv.setImageResource(unselectedAltIcons[index]);
                    tv.setText(CustomDiyActivity.getStringArrayCopy(CustomDiyActivity.this)[index]);

                    // Runs once for every tab built while loading, setting the same subtitle each
                    // time.
                    CustomDiyActivity.getSubTitle(CustomDiyActivity.this).setText(StringIds.subTitleText);

                } else {

                    iv.setImageDrawable(
                            AppCompatResources.getDrawable(context, unselectedIcons[index]));
                    tv.setText(CustomDiyActivity.getStringArray2(CustomDiyActivity.this)[index]);
                }

                titleView.setContentView(view);

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onDeselected(int position, int totalCount) {

                        // The loading state is read again on every selection change, not captured
                        // when the tab was built. If it flips afterwards, the icons switch arrays
                        // while the title text keeps what was set at creation.
                        if (CustomDiyActivity.isLoading(CustomDiyActivity.this)) {
                            iv.setImageResource(unselectedAltIcons[position]);
                        } else {
                            iv.setImageResource(unselectedIcons[position]);
                        }

                        // Both title colours are fixed literals, so the text colour does not
                        // follow the keyboard theme being edited.
                        tv.setTextColor(Color.parseColor("#A7A3A3"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int position, int totalCount) {

                        if (CustomDiyActivity.isLoading(CustomDiyActivity.this)) {
                            iv.setImageResource(selectedAltIcons[position]);
                        } else {
                            iv.setImageResource(selectedIcons[position]);
                        }

                        tv.setTextColor(Color.parseColor("#000000"));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                });

                // Horizontal padding of 5dp on both sides and 7dp at the bottom, leaving room
                // below the text for the 3dp indicator line.
                int padding = UIUtil.dip2px(context, 5.0);

                titleView.setPadding(padding, 0, padding, UIUtil.dip2px(context, 7.0));
                titleView.setOnClickListener(v -> selectItem(index, v));

                return titleView;
            }

            private void selectItem(int index, View v) {
                CustomDiyActivity.getViewPager(CustomDiyActivity.this).setCurrentItem(index);
            }
        });

        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);

        // ViewPager keeps up to five pages on each side of the current one alive, so moving
        // between nearby tabs does not tear down and recreate those pages.
        pager.setOffscreenPageLimit(5);
    }

    /**
     * Resizes the panel to the given height plus 23% and spreads it over four key rows (a quarter
     * each) and the icons (a fifth each). Every icon and label field must be bound before calling,
     * and unlike applyTextSize, bottomBar2 is not null-checked here.
     */
    public void applyItemHeight(int height) {

        // the panel is 23% taller than the requested height
        int pliseHeight = (height * 23) / 100;
        // Integer arithmetic, for example height 200 gives 200*23/100 = 46 extra, so 246. The rows
        // then get 246/4 = 61 each and the icons 246/5 = 49, and the 2 leftover row pixels go
        // unused.
        height = height + pliseHeight;

        // Switches to bottomBar2 only when it is GONE. If it is already visible, tv_share and
        // bottomBar are left as they are.
        if (bottomBar2.getVisibility() == View.GONE) {
            AppConstants.isPanelHidden = false;
            bottomBar2.setVisibility(View.VISIBLE);
            tv_share.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        }

        // A fresh LayoutParams carries no RelativeLayout rules, so any alignment bottomBar2 had
        // from its layout is dropped. Only WRAP_CONTENT width and the computed height remain.
        RelativeLayout.LayoutParams layoutParam =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height);
        bottomBar2.setLayoutParams(layoutParam);

        // Each row view must already sit in a parent so that getLayoutParams returns a non-null
        // object. The same holds for every icon below.
        LinearLayout ll1 = findViewById(ViewIds.firstKeyRow);
        ViewGroup.LayoutParams l1 = ll1.getLayoutParams();
        l1.height = height / 4; // smaller height
        ll1.setLayoutParams(l1);

        LinearLayout ll2 = findViewById(ViewIds.secondKeyRow);
        ViewGroup.LayoutParams l2 = ll2.getLayoutParams();
        l2.height = height / 4; // smaller height
        ll2.setLayoutParams(l2);

        LinearLayout ll3 = findViewById(ViewIds.thirdKeyRow);
        ViewGroup.LayoutParams l3 = ll3.getLayoutParams();
        l3.height = height / 4; // smaller height
        ll3.setLayoutParams(l3);

        LinearLayout ll4 = findViewById(ViewIds.fourthKeyRow);
        ViewGroup.LayoutParams l4 = ll4.getLayoutParams();
        l4.height = height / 4; // smaller height
        ll4.setLayoutParams(l4);

        // requestLayout only schedules a pass, and the height written below is read when that pass
        // runs after this method returns, so editing the existing params in place still takes
        // effect. FIT_XY stretches each drawable to the new height without keeping its aspect
        // ratio.
        imageLeft.requestLayout();
        ViewGroup.LayoutParams params1 = imageLeft.getLayoutParams();
        params1.height = height / 5; // smaller height
        imageLeft.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel1.setGravity(Gravity.CENTER);

        imageRight.requestLayout();
        ViewGroup.LayoutParams iR = imageRight.getLayoutParams();
        iR.height = height / 5; // smaller height
        imageRight.setScaleType(ImageView.ScaleType.FIT_XY);
        flipLabel.setGravity(Gravity.CENTER);

        gridIcon.requestLayout();
        ViewGroup.LayoutParams iR3 = gridIcon.getLayoutParams();
        iR3.height = height / 5; // smaller height
        gridIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel3.setGravity(Gravity.CENTER);

        itemImage22.requestLayout();
        ViewGroup.LayoutParams iR22 = itemImage22.getLayoutParams();
        iR22.height = height / 5; // smaller height
        itemImage22.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel3.setGravity(Gravity.CENTER);

        itemImage23.requestLayout();
        ViewGroup.LayoutParams iR23 = itemImage23.getLayoutParams();
        iR23.height = height / 5; // smaller height
        itemImage23.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel5.setGravity(Gravity.CENTER);

        flipIcon.requestLayout();
        ViewGroup.LayoutParams flipIcon23 = flipIcon.getLayoutParams();
        flipIcon23.height = height / 5; // smaller height
        flipIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        flashLabel.setGravity(Gravity.CENTER);

        itemImage25.requestLayout();
        ViewGroup.LayoutParams itemImage2523 = itemImage25.getLayoutParams();
        itemImage2523.height = height / 5; // smaller height
        itemImage25.setScaleType(ImageView.ScaleType.FIT_XY);
        doneText.setGravity(Gravity.CENTER);

        itemImage26.requestLayout();
        ViewGroup.LayoutParams itemImage262 = itemImage26.getLayoutParams();
        itemImage262.height = height / 5; // smaller height
        itemImage26.setScaleType(ImageView.ScaleType.FIT_XY);
        countText.setGravity(Gravity.CENTER);

        imageTop.requestLayout();
        ViewGroup.LayoutParams imageTop2 = imageTop.getLayoutParams();
        imageTop2.height = height / 5; // smaller height
        imageTop.setScaleType(ImageView.ScaleType.FIT_XY);
        bgImageLabel.setGravity(Gravity.CENTER);

        flashIcon.requestLayout();
        ViewGroup.LayoutParams flashIcon2 = flashIcon.getLayoutParams();
        flashIcon2.height = height / 5; // smaller height
        flashIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        counterText.setGravity(Gravity.CENTER);

        itemImage29.requestLayout();
        ViewGroup.LayoutParams itemImage292 = itemImage29.getLayoutParams();
        itemImage292.height = height / 5; // smaller height
        itemImage29.setScaleType(ImageView.ScaleType.FIT_XY);
        cornerLabel.setGravity(Gravity.CENTER);

        itemImage30.requestLayout();
        ViewGroup.LayoutParams itemImage302 = itemImage30.getLayoutParams();
        itemImage302.height = height / 5; // smaller height
        itemImage30.setScaleType(ImageView.ScaleType.FIT_XY);
        titleText.setGravity(Gravity.CENTER);

        bgImageIcon.requestLayout();
        ViewGroup.LayoutParams bgImageIcon2 = bgImageIcon.getLayoutParams();
        bgImageIcon2.height = height / 5; // smaller height
        bgImageIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        fontLabel.setGravity(Gravity.CENTER);

        frameIcon.requestLayout();
        ViewGroup.LayoutParams frameIcon2 = frameIcon.getLayoutParams();
        frameIcon2.height = height / 5; // smaller height
        frameIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        captionText.setGravity(Gravity.CENTER);

        cornerIcon.requestLayout();
        ViewGroup.LayoutParams cornerIcon2 = cornerIcon.getLayoutParams();
        cornerIcon2.height = height / 5; // smaller height
        cornerIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel15.setGravity(Gravity.CENTER);

        itemImage1.requestLayout();
        ViewGroup.LayoutParams itemImage212 = itemImage1.getLayoutParams();
        itemImage212.height = height / 5; // smaller height
        itemImage1.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel16.setGravity(Gravity.CENTER);

        cropIcon.requestLayout();
        ViewGroup.LayoutParams cropIcon2 = cropIcon.getLayoutParams();
        cropIcon2.height = height / 5; // smaller height
        cropIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        effectLabel.setGravity(Gravity.CENTER);

        colorIcon.requestLayout();
        ViewGroup.LayoutParams colorIcon2 = colorIcon.getLayoutParams();
        colorIcon2.height = height / 5; // smaller height
        colorIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel18.setGravity(Gravity.CENTER);

        itemImage4.requestLayout();
        ViewGroup.LayoutParams itemImage42 = itemImage4.getLayoutParams();
        itemImage42.height = height / 5; // smaller height
        itemImage4.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel19.setGravity(Gravity.CENTER);

        itemImage5.requestLayout();
        ViewGroup.LayoutParams itemImage52 = itemImage5.getLayoutParams();
        itemImage52.height = height / 5; // smaller height
        itemImage5.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel20.setGravity(Gravity.CENTER);

        effectIcon.requestLayout();
        ViewGroup.LayoutParams effectIcon2 = effectIcon.getLayoutParams();
        effectIcon2.height = height / 5; // smaller height
        effectIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        gifLabel.setGravity(Gravity.CENTER);

        itemImage7.requestLayout();
        ViewGroup.LayoutParams itemImage72 = itemImage7.getLayoutParams();
        itemImage72.height = height / 5; // smaller height
        itemImage7.setScaleType(ImageView.ScaleType.FIT_XY);
        bgLabel.setGravity(Gravity.CENTER);

        itemImage8.requestLayout();
        ViewGroup.LayoutParams itemImage82 = itemImage8.getLayoutParams();
        itemImage82.height = height / 5; // smaller height
        itemImage8.setScaleType(ImageView.ScaleType.FIT_XY);
        hintLabel.setGravity(Gravity.CENTER);

        itemImage9.requestLayout();
        ViewGroup.LayoutParams itemImage92 = itemImage9.getLayoutParams();
        itemImage92.height = height / 5; // smaller height
        itemImage9.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel24.setGravity(Gravity.CENTER);

        gifIcon.requestLayout();
        ViewGroup.LayoutParams gifIcon2 = gifIcon.getLayoutParams();
        gifIcon2.height = height / 5; // smaller height
        gifIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel25.setGravity(Gravity.CENTER);

        bgIcon.requestLayout();
        ViewGroup.LayoutParams bgIcon2 = bgIcon.getLayoutParams();
        bgIcon2.height = height / 5; // smaller height
        bgIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        alignLabel.setGravity(Gravity.CENTER);

        itemImage14.requestLayout();
        ViewGroup.LayoutParams itemImage142 = itemImage14.getLayoutParams();
        itemImage142.height = height / 5; // smaller height
        itemImage14.setScaleType(ImageView.ScaleType.FIT_XY);
        alignIcon.requestLayout();
        ViewGroup.LayoutParams alignIcon2 = alignIcon.getLayoutParams();
        alignIcon2.height = height / 5; // smaller height
        alignIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        hintIcon.requestLayout();
        ViewGroup.LayoutParams hintIcon2 = hintIcon.getLayoutParams();
        hintIcon2.height = height / 5; // smaller height
        hintIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemImage24.requestLayout();
        ViewGroup.LayoutParams itemImage242 = itemImage24.getLayoutParams();
        itemImage242.height = height / 5; // smaller height
        itemImage24.setScaleType(ImageView.ScaleType.FIT_XY);
        colorLabel.setGravity(Gravity.CENTER);
        effectToggleIcon.requestLayout();
        ViewGroup.LayoutParams itemImage66 = effectToggleIcon.getLayoutParams();
        itemImage66.height = height / 5; // smaller height
        effectToggleIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemImage13.requestLayout();
        ViewGroup.LayoutParams itemImage133 = itemImage13.getLayoutParams();
        itemImage133.height = height / 5; // smaller height
        itemImage13.setScaleType(ImageView.ScaleType.FIT_XY);
        fontIcon.requestLayout();
        ViewGroup.LayoutParams fontIcon2 = fontIcon.getLayoutParams();
        fontIcon2.height = height / 5;
        fontIcon.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Shifts every key label by size pixels from the keyTextSize dimension. It writes the
     * converted size to "key_size_tmp" and the raw offset to Utils.saveTmpModel. The panel is
     * shown first in the same way as in applyItemHeight, but only if bottomBar2 is bound.
     */
    public void applyTextSize(int size) {
        if (bottomBar2 != null) {
            if (bottomBar2.getVisibility() == View.GONE) {
                AppConstants.isPanelHidden = false;
                bottomBar2.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
            }
        }
        // getDimension returns pixels as a float, and the cast drops the fraction before the
        // offset is added.
        int defaultSize = (int) this.getResources().getDimension(DimenIds.keyTextSize);
        float defaultSizePx = defaultSize + size;
        float temp = pxToDp((int) defaultSizePx, this);

        // The preference keeps the truncated int of temp while the labels below get the full
        // float. A value read back from preferences can therefore be up to one unit smaller than
        // what is displayed.
        PrefsHelper.putInt(this, "key_size_tmp", (int) temp);
        try {
            if (Utils.saveTmpModel != null) {
                // The model keeps the raw offset passed in, not the converted size written to
                // preferences. A missing model is skipped.
                Utils.saveTmpModel.textsize = size;
            }
        } catch (Exception ep) {
            ep.printStackTrace();
        }

        // TextView.setTextSize(float) reads its argument as scaled pixels.
        itemLabel1.setTextSize(temp);
        flipLabel.setTextSize(temp);
        itemLabel3.setTextSize(temp);
        itemLabel4.setTextSize(temp);
        itemLabel5.setTextSize(temp);
        flashLabel.setTextSize(temp);
        doneText.setTextSize(temp);
        countText.setTextSize(temp);
        bgImageLabel.setTextSize(temp);
        counterText.setTextSize(temp);
        cornerLabel.setTextSize(temp);
        titleText.setTextSize(temp);
        fontLabel.setTextSize(temp);
        captionText.setTextSize(temp);
        itemLabel15.setTextSize(temp);
        itemLabel16.setTextSize(temp);
        effectLabel.setTextSize(temp);
        itemLabel18.setTextSize(temp);
        itemLabel19.setTextSize(temp);
        itemLabel20.setTextSize(temp);
        gifLabel.setTextSize(temp);
        bgLabel.setTextSize(temp);
        hintLabel.setTextSize(temp);
        itemLabel24.setTextSize(temp);
        itemLabel25.setTextSize(temp);
        alignLabel.setTextSize(temp);
    }

    /**
     * A single no-argument callback for a completed action.
     */
    public interface ActionCallback {
        void onAction();
    }
}

/*
 * Implements a navigation cell view: it inflates a child layout with an icon, a badge count text,
 * a gradient title, an oval view and a header container, and drives their look from one progress
 * value clamped to 0..1. The constructor binds the child views into viewHolder, applies XML
 * attributes, and only then sets isViewReady. Most setters store the value at once but touch child
 * views only when isViewReady is true. activate() marks the cell active and jumps progress to 1.
 * deactivate() clears the active flag at once and starts a ValueAnimator, or in edit mode calls
 * onAnimationUpdate(1) so progress becomes 0. setProgress fans each value out to the title colour,
 * icon state, oval background and, once onMeasure has recorded a non-zero size, the oval and
 * header positions.
 */
package com.selrabex.common.utilities.base.utils.customBottomNavigation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.compat.ViewCompat;
import com.selrabex.fotoaikeyboard.widget.FontGridAdapter;
import com.selrabex.fotoaikeyboard.adapter2.AnimatorUpdateDispatcher;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.animation.AnimationConstants;
import com.selrabex.fotoaikeyboard.appinit.ThemeAttrIds;
import com.selrabex.fotoaikeyboard.display.DensityUtils;
import com.selrabex.fotoaikeyboard.listener.NavigationClickListener;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigationCell extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Final and assigned only after the attributes are read, so setters called from the
     * constructor see false and only store their values; the constructor applies the icon and
     * badge itself afterwards.
     */
    public final boolean isViewReady;
    public final int grayColor;
    public final int gradientStartColor;
    public final int gradientEndColor;
    /**
     * Holds the child views by role: lineView is the badge TextView, iconView the ImageView,
     * headerView the ConstraintLayout with rounded top corners, titleText the gradient title and
     * contentView the oval view.
     */
    public final RecyclerFragmentBinding viewHolder;
    public final ArgbEvaluator argbEvaluator;
    public String badgeCount;
    public Typeface countTypeface;
    public boolean isActive;
    public String title;
    public int circleSize;
    public int iconSize;
    public int titleHeight;
    public int iconTextSpacing;
    public int icon;
    public int iconPadding;
    public int defaultIconColor;
    public int selectedIconColor;
    public int countTextColor;
    public int countBackgroundColor;
    public int circleColor;
    public int extraPadding;
    public int bezierInnerHeight;
    public int bezierShadowHeight;
    /**
     * Blend factor in 0..1: 1 when active, falling toward 0 during deactivation; it drives colour,
     * icon scale, elevation and position.
     */
    public float progress;
    /**
     * Vertical offset for the oval view, set only by setTitleHeight as a quarter of the height, so
     * it stays 0 until that setter runs.
     */
    public float titleOffsetY;
    public float topCornerRadius;
    public float badgeSize;
    public float titleTextSize;
    public long duration;
    public boolean cellIsSelected;
    public Function0 onClickListener;
    /**
     * Set by onMeasure when both measured sides are above zero; positioning waits on it.
     */
    public boolean hasMeasuredSize;

    public NavigationCell(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Passes 4 as the mask; 4 & 2 is 0, so the attribute set is kept.
        this(context, attributeSet, 4);
    }

    public NavigationCell(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        // Bit 2 of the mask drops the attribute set
        if ((i & 2) != 0) {
            attributeSet = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        this.badgeCount = "";
        // Default click callback until setOnClickListener supplies one.
        this.onClickListener = new ProviderSwitch(14);
        this.iconPadding = DensityUtils.dpToPx(0, context);
        this.circleSize = DensityUtils.dpToPx(38, context);
        this.iconSize = DensityUtils.dpToPx(38, context);
        this.title = "";
        this.titleTextSize = 16.0f;
        this.titleHeight = -2;
        this.iconTextSpacing = DensityUtils.dpToPx(0, context);
        this.topCornerRadius = DensityUtils.dpToPx(12, context);
        this.badgeSize = DensityUtils.dpToPx(18, context);
        this.argbEvaluator = new ArgbEvaluator();
        this.grayColor = ContextCompat.getColor(context, R.color.gray);
        this.gradientStartColor = ContextCompat.getColor(context, R.color.color_gradient_start);
        this.gradientEndColor = ContextCompat.getColor(context, R.color.color_gradient_end);
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // cell's only child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.navigation_cell, (ViewGroup) this, false);
        addView(inflate);
        // id always holds the last id looked up, so the exception below names the child that was
        // not found.
        int id = R.id.constMain;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.constMain, inflate);
        if (constraintLayout != null) {
            id = R.id.ivNav;
            ImageView imageView = (ImageView) ViewFinder.findViewByIdRecursive(R.id.ivNav, inflate);
            if (imageView != null) {
                // The inflated root itself is cast to ConstraintLayout and passed to the binding
                // along with the found children.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                id = R.id.tvCount;
                TextView textView = (TextView) ViewFinder.findViewByIdRecursive(R.id.tvCount, inflate);
                if (textView != null) {
                    id = R.id.tvTitle;
                    DynamicGradientTextView dynamicGradientTextView = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(R.id.tvTitle, inflate);
                    if (dynamicGradientTextView != null) {
                        id = R.id.vCircle;
                        View findViewByIdRecursive = ViewFinder.findViewByIdRecursive(R.id.vCircle, inflate);
                        if (findViewByIdRecursive != null) {
                            // viewHolder is bound before the attributes are read because setTitle,
                            // called just below, writes to the title view without checking
                            // isViewReady.
                            this.viewHolder = new RecyclerFragmentBinding(constraintLayout2, constraintLayout, imageView, textView, dynamicGradientTextView, findViewByIdRecursive, 1);
                            if (attributeSet != null) {
                                // Attribute indices used below: 4 title, 1 icon resource, 0 badge
                                // text, 3 selected flag, 2 extra padding dimension; missing
                                // entries fall back to null, 0, false and 0.
                                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, ThemeAttrIds.cornerAttrs, 0, 0);
                                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                                try {
                                    String string = obtainStyledAttributes.getString(4);
                                    if (string != null) {
                                        setTitle(string);
                                    }
                                    setIcon(obtainStyledAttributes.getResourceId(1, 0));
                                    setBadgeCount(obtainStyledAttributes.getString(0));
                                    this.cellIsSelected = obtainStyledAttributes.getBoolean(3, false);
                                    this.extraPadding = (int) obtainStyledAttributes.getDimension(2, 0.0f);
                                } finally {
                                    // Recycled in finally, so the TypedArray is released even if a
                                    // setter throws.
                                    obtainStyledAttributes.recycle();
                                }
                            }
                            this.isViewReady = true;
                            // Re-applies the icon here because setIcon skipped the view while
                            // isViewReady was still false; an icon of 0 leaves the layout's own
                            // image.
                            int i2 = this.icon;
                            if (i2 != 0) {
                                imageView.setImageResource(i2);
                            }
                            updateBadgeText();
                            updateTitleColors();
                            imageView.setSelected(this.isActive);
                            FontGridAdapter.refreshView(imageView, null);
                            // progress is still 0 at this point, so the scale is (1 - 0) * -0.2 +
                            // 1 = 0.8; a fully active cell is scaled 1.0.
                            float clamp = (1.0f - this.progress) * (-0.2f) + 1.0f;
                            imageView.setScaleX(clamp);
                            imageView.setScaleY(clamp);
                            int i3 = this.iconSize;
                            // Pivots the icon at its centre, for example 19 px for an icon size of
                            // 38, so scaling shrinks it toward the middle.
                            if (i3 > 0) {
                                imageView.setPivotX(i3 / 2.0f);
                                imageView.setPivotY(this.iconSize / 2.0f);
                            }
                            updateTopCornerBackground();
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Sizes the badge square and shifts it left by half its size. For a size of 15.2 the width and
     * height become 15 and the left margin 15 / -2 = -7, because integer division truncates toward
     * zero. It also sets the icon's pivot to half the badge size, and the text to 65% of the
     * unrounded size. Runs only after the view is ready.
     */
    private final void setBadgeSize(float f) {
        this.badgeSize = f;
        int i = (int) f;
        if (this.isViewReady) {
            View view = this.viewHolder.lineView;
            ViewGroup.LayoutParams layoutParams = ((TextView) view).getLayoutParams();
            if (layoutParams != null) {
                LayoutParams constraintMarginParams = (LayoutParams) layoutParams;
                constraintMarginParams.width = i;
                constraintMarginParams.height = i;
                constraintMarginParams.leftMargin = i / (-2);
                ((TextView) view).setLayoutParams(layoutParams);
            }
            View view2 = this.viewHolder.iconView;
            float f2 = f / 2.0f;
            ((ImageView) view2).setPivotX(f2);
            ((ImageView) view2).setPivotY(f2);
            // Badge text is 65% of the badge size, in pixels.
            setBadgeTextSize(Math.abs(this.badgeSize) * 0.65f);
        }
    }

    /**
     * Uses COMPLEX_UNIT_PX, so the value is applied as raw pixels without any density scaling.
     */
    private final void setBadgeTextSize(float f) {
        if (this.isViewReady) {
            ((TextView) this.viewHolder.lineView).setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
        }
    }

    /**
     * Every change of progress passes through here: the value is limited to 0..1 and then pushed
     * to title colour, icon state and oval background, and to positions only once a size is
     * measured.
     */
    private final void setProgress(float f) {
        this.progress = ToastHelper.clamp(f, 0.0f, 1.0f);
        if (this.isViewReady) {
            updateTitleTextColor();
            updateIconState();
            updateCircleBackground();
            if (this.hasMeasuredSize) {
                updateCirclePosition();
            }
        }
    }

    /**
     * Inverts the incoming fraction, so 0 gives progress 1 and 1 gives progress 0; near the end,
     * once progress drops below 0.1, an animated vector icon is stopped.
     */
    public final void onAnimationUpdate(float f) {
        float f2 = 1.0f - f;
        setProgress(f2);
        if (this.progress < 0.1f) {
            Drawable drawable = ((ImageView) this.viewHolder.iconView).getDrawable();
            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).stop();
            }
        }
    }

    /**
     * Builds a new rectangle for the header on every call; the radii array is ordered top-left,
     * top-right, bottom-right, bottom-left as x/y pairs, so only the top two corners are rounded.
     */
    public final void updateTopCornerBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        float f = this.topCornerRadius;
        gradientDrawable.setCornerRadii(new float[]{f, f, f, f, 0.0f, 0.0f, 0.0f, 0.0f});
        ConstraintLayout constraintLayout = (ConstraintLayout) this.viewHolder.headerView;
        WeakHashMap weakHashMap = ViewCompat.tagMap;
        constraintLayout.setBackground(gradientDrawable);
    }

    /**
     * Does nothing if already active. isActive is set before setProgress so the position update
     * inside it already centres the oval.
     */
    public final void activate() {
        if (!this.isActive) {
            this.isActive = true;
            setProgress(1.0f);
            if (this.hasMeasuredSize) {
                updateCirclePosition();
            }
            updateIconState();
            updateTitleTextColor();
            updateCircleBackground();
            updateTitleColors();
        }
    }

    /**
     * Only an active cell animates: with z false the animator runs for 1 ms, otherwise for 250 ms.
     * isActive is cleared straight away, before any animation frame, so positions computed during
     * the animation use the inactive layout.
     */
    public final void deactivate(boolean z) {
        if (this.isActive) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setStartDelay(0L);
            if (!z) {
                ofFloat.setDuration(1L);
            } else {
                ofFloat.setDuration(250L);
            }
            ofFloat.setInterpolator(new AnimationConstants(1));
            // In the layout editor no animator runs; one direct call with 1 jumps progress to 0.
            if (isInEditMode()) {
                onAnimationUpdate(1.0f);
            } else {
                ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(this, 4));
                ofFloat.start();
            }
        }
        this.isActive = false;
        updateTitleColors();
    }

    /**
     * A null count is treated as empty, and an empty count hides the badge with INVISIBLE, so it
     * still takes its layout space.
     */
    public final void updateBadgeText() {
        String str2 = this.badgeCount;
        if (str2 == null) {
            str2 = "";
        }
        RecyclerFragmentBinding recyclerFragmentBinding = this.viewHolder;
        if (!str2.equals("") && str2.length() != 0) {
            String str;
            // Counts of four or more characters are cut to the first one
            if (str2.length() >= 4) {
                // For example "1234" becomes "1..", while "999" is shown as is.
                String substring = str2.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                str = substring.concat("..");
            } else {
                str = str2;
            }
            ((TextView) recyclerFragmentBinding.lineView).setText(str);
            ((TextView) recyclerFragmentBinding.lineView).setVisibility(View.VISIBLE);
            // Inside this branch the count is never empty, so the scale is always 1.0.
            float f = str2.equals("") ? 0.5f : 1.0f;
            ((TextView) recyclerFragmentBinding.lineView).setScaleX(f);
            ((TextView) recyclerFragmentBinding.lineView).setScaleY(f);
        } else {
            ((TextView) recyclerFragmentBinding.lineView).setText("");
            ((TextView) recyclerFragmentBinding.lineView).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Active titles get a two-colour gradient shader sized to the title's current width. Inactive
     * titles have the shader removed and fall back to the gray colour. Nothing happens before the
     * view is ready.
     */
    public final void updateTitleColors() {
        if (this.isViewReady) {
            if (this.isActive) {
                RecyclerFragmentBinding recyclerFragmentBinding = this.viewHolder;
                ((DynamicGradientTextView) recyclerFragmentBinding.titleText).setUseGradient(true);
                DynamicGradientTextView dynamicGradientTextView = (DynamicGradientTextView) recyclerFragmentBinding.titleText;
                dynamicGradientTextView.gradientStartColor = this.gradientStartColor;
                dynamicGradientTextView.gradientEndColor = this.gradientEndColor;
                // Uses the width at call time; a title not yet laid out has width 0 here.
                dynamicGradientTextView.updateShader(dynamicGradientTextView.getWidth());
                return;
            }
            RecyclerFragmentBinding recyclerFragmentBinding2 = this.viewHolder;
            ((DynamicGradientTextView) recyclerFragmentBinding2.titleText).setUseGradient(false);
            DynamicGradientTextView dynamicGradientTextView2 = (DynamicGradientTextView) recyclerFragmentBinding2.titleText;
            dynamicGradientTextView2.useGradient = false;
            dynamicGradientTextView2.getPaint().setShader(null);
            dynamicGradientTextView2.invalidate();
            dynamicGradientTextView2.setFallbackColor(this.grayColor);
        }
    }

    public final void updateCircleBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{this.gradientStartColor, this.gradientEndColor});
        // An oval, drawn as a top-to-bottom gradient, and a new drawable is built on every
        // call.
        gradientDrawable.setShape(GradientDrawable.OVAL);
        View view = (View) this.viewHolder.contentView;
        WeakHashMap weakHashMap = ViewCompat.tagMap;
        view.setBackground(gradientDrawable);
        // Elevation stays 0 until progress exceeds 0.7; above that it is progress * 4 through
        // spToPx, so progress 1 passes 4 and 0.8 passes 3.2.
        float f = this.progress;
        float f2 = 0.0f;
        if (f > 0.7f) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            f2 = DensityUtils.spToPx(context, f * 4.0f);
        }
        androidx.core.view.ViewCompat.setElevation((View) this.viewHolder.contentView, f2);
    }

    /**
     * Blends per ARGB channel from defaultIconColor at progress 0 to selectedIconColor at 1; at
     * 0.5 each channel lies halfway. If the evaluator returns no Integer, defaultIconColor is
     * used.
     */
    public final void updateTitleTextColor() {
        Integer num;
        if (!this.isViewReady) {
            return;
        }
        float f = this.progress;
        Integer valueOf = Integer.valueOf(this.defaultIconColor);
        Integer valueOf2 = Integer.valueOf(this.selectedIconColor);
        Object evaluate = this.argbEvaluator.evaluate(f, valueOf, valueOf2);
        if (evaluate instanceof Integer) {
            num = (Integer) evaluate;
        } else {
            num = null;
        }
        ((DynamicGradientTextView) this.viewHolder.titleText).setTextColor(ColorStateList.valueOf(num != null ? num.intValue() : this.defaultIconColor));
    }

    public final void updateIconState() {
        RecyclerFragmentBinding recyclerFragmentBinding = this.viewHolder;
        ((ImageView) recyclerFragmentBinding.iconView).setSelected(this.progress > 0.5f);
        FontGridAdapter.refreshView((ImageView) recyclerFragmentBinding.iconView, null);
        float lerpScaled = TextHelper.lerpScaled(1.0f, this.progress, -0.2f, 1.0f);
        ((ImageView) recyclerFragmentBinding.iconView).setScaleX(lerpScaled);
        ((ImageView) recyclerFragmentBinding.iconView).setScaleY(lerpScaled);
    }

    /**
     * Needs a measured size above zero on both sides. It returns early when progress is 0 and both
     * bezier heights add up to 0, leaving the last positions in place.
     */
    public final void updateCirclePosition() {
        if (this.hasMeasuredSize && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            int i = this.bezierInnerHeight + this.bezierShadowHeight;
            float f = 0.0f;
            if (this.progress == 0.0f && i == 0) {
                return;
            }
            // Active: header Y is titleOffsetY plus half the size difference, using integer
            // division. With circle and icon both 38 that is titleOffsetY + 0. Inactive: header Y
            // is the sum of the bezier heights.
            float f2 = this.isActive ? this.titleOffsetY + ((this.circleSize - this.iconSize) / 2) : i;
            ((ConstraintLayout) this.viewHolder.headerView).setY(f2);
            // Centres the oval horizontally; for a measured width of 100 and a circle size of 38
            // this gives 50 - 19 = 31. An inactive cell puts it at x 0 instead.
            float measuredWidth = (getMeasuredWidth() / 2.0f) - (this.circleSize / 2.0f);
            if (this.isActive) {
                f = measuredWidth;
            }
            View view = (View) this.viewHolder.contentView;
            view.setX(f);
            view.setY(this.titleOffsetY);
            // 0 is VISIBLE and 4 is INVISIBLE, so the oval is hidden but keeps its layout space
            // when inactive.
            view.setVisibility(this.isActive ? 0 : 4);
        }
    }

    @Nullable
    public final String getBadgeCount() {
        return this.badgeCount;
    }

    public final int getBezierInnerHeight() {
        return this.bezierInnerHeight;
    }

    public final int getBezierShadowHeight() {
        return this.bezierShadowHeight;
    }

    public final boolean getCellIsSelected() {
        return this.cellIsSelected;
    }

    public final int getCircleColor() {
        return this.circleColor;
    }

    public final int getCircleSize() {
        return this.circleSize;
    }

    public final int getCountBackgroundColor() {
        return this.countBackgroundColor;
    }

    public final int getCountTextColor() {
        return this.countTextColor;
    }

    @Nullable
    public final Typeface getCountTypeface() {
        return this.countTypeface;
    }

    public final int getDefaultIconColor() {
        return this.defaultIconColor;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getExtraPadding() {
        return this.extraPadding;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getIconPadding() {
        return this.iconPadding;
    }

    public final int getIconSize() {
        return this.iconSize;
    }

    public final int getIconTextSpacing() {
        return this.iconTextSpacing;
    }

    @NotNull
    public final Function0 getOnClickListener() {
        return this.onClickListener;
    }

    public final int getSelectedIconColor() {
        return this.selectedIconColor;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final int getTitleHeight() {
        return this.titleHeight;
    }

    public final float getTitleTextSize() {
        return this.titleTextSize;
    }

    public final float getTopCornerRadius() {
        return this.topCornerRadius;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        if (this.isViewReady && this.hasMeasuredSize) {
            updateCirclePosition();
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        boolean z = false;
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            z = true;
        }
        this.hasMeasuredSize = z;
        if (this.isViewReady && z) {
            updateCirclePosition();
        }
    }

    /**
     * Null is stored as an empty string, so getBadgeCount returns "" rather than null after this
     * call.
     */
    public final void setBadgeCount(@Nullable String str) {
        this.badgeCount = str == null ? "" : str;
        if (this.isViewReady) {
            updateBadgeText();
        }
    }

    /**
     * Stored only; the header moves at the next position update, which comes from measure, layout
     * or a progress change.
     */
    public final void setBezierInnerHeight(int i) {
        this.bezierInnerHeight = i;
    }

    public final void setBezierShadowHeight(int i) {
        this.bezierShadowHeight = i;
    }

    public final void setCellIsSelected(boolean z) {
        this.cellIsSelected = z;
    }

    public final void setCircleColor(int i) {
        this.circleColor = i;
    }

    /**
     * Changes only the oval's layout size; its centred x is recomputed from the new size at the
     * next position update.
     */
    public final void setCircleSize(int i) {
        this.circleSize = i;
        if (this.isViewReady) {
            View view = (View) this.viewHolder.contentView;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                LayoutParams constraintMarginParams = (LayoutParams) layoutParams;
                constraintMarginParams.width = i;
                constraintMarginParams.height = i;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * A colour of 0 is ignored, and nothing is applied before the view is ready.
     */
    public final void setCountBackgroundColor(int i) {
        this.countBackgroundColor = i;
        // Builds a new oval fill for the badge on each call, replacing any earlier background.
        if (this.isViewReady && i != 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(i);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            View view = this.viewHolder.lineView;
            WeakHashMap weakHashMap = ViewCompat.tagMap;
            ((TextView) view).setBackground(gradientDrawable);
        }
    }

    /**
     * As with the badge background, 0 and calls made before the view is ready only store the
     * value.
     */
    public final void setCountTextColor(int i) {
        this.countTextColor = i;
        if (this.isViewReady && i != 0) {
            ((TextView) this.viewHolder.lineView).setTextColor(i);
        }
    }

    public final void setCountTypeface(@Nullable Typeface typeface) {
        this.countTypeface = typeface;
        if (this.isViewReady && typeface != null) {
            ((TextView) this.viewHolder.lineView).setTypeface(typeface);
        }
    }

    /**
     * Refreshes only the gradient or gray state of the title; the blended text colour is
     * recomputed at the next progress change.
     */
    public final void setDefaultIconColor(int i) {
        this.defaultIconColor = i;
        updateTitleColors();
    }

    public final void setDuration(long j) {
        this.duration = j;
    }

    public final void setExtraPadding(int i) {
        this.extraPadding = i;
    }

    public final void setFromLeft(boolean z) {
    }

    /**
     * An id of 0 is stored but leaves the current image in place; the selected state follows
     * isActive.
     */
    public final void setIcon(int i) {
        this.icon = i;
        if (this.isViewReady && i != 0) {
            RecyclerFragmentBinding recyclerFragmentBinding = this.viewHolder;
            ((ImageView) recyclerFragmentBinding.iconView).setImageResource(i);
            ImageView view = (ImageView) recyclerFragmentBinding.iconView;
            view.setSelected(this.isActive);
            FontGridAdapter.refreshView(view, null);
        }
    }

    public final void setIconPadding(int i) {
        this.iconPadding = i;
    }

    /**
     * The badge is sized to 40% of the icon, for example 38 gives 15.2. The icon scale is
     * recomputed from progress so a resize keeps the current scale.
     */
    public final void setIconSize(int i) {
        this.iconSize = i;
        float f = i;
        setBadgeSize(0.4f * f);
        if (this.isViewReady) {
            RecyclerFragmentBinding recyclerFragmentBinding = this.viewHolder;
            View view = recyclerFragmentBinding.iconView;
            ViewGroup.LayoutParams layoutParams = ((ImageView) view).getLayoutParams();
            if (layoutParams != null) {
                LayoutParams constraintMarginParams = (LayoutParams) layoutParams;
                constraintMarginParams.width = i;
                constraintMarginParams.height = i;
                ((ImageView) view).setLayoutParams(layoutParams);
            }
            View view2 = recyclerFragmentBinding.iconView;
            ((ImageView) view2).setPivotX(f / 2.0f);
            ((ImageView) view2).setPivotY(f / 2.0f);
            // Same formula as in the constructor: progress 0 gives 0.8, progress 1 gives 1.0.
            float clamp = ((1.0f - this.progress) * (-0.2f)) + 1.0f;
            ((ImageView) view2).setScaleX(clamp);
            ((ImageView) view2).setScaleY(clamp);
        }
    }

    /**
     * The spacing is applied as the title's bottom margin.
     */
    public final void setIconTextSpacing(int i) {
        this.iconTextSpacing = i;
        if (this.isViewReady) {
            View view = this.viewHolder.titleText;
            ViewGroup.LayoutParams layoutParams = ((DynamicGradientTextView) view).getLayoutParams();
            if (layoutParams != null) {
                ((LayoutParams) layoutParams).bottomMargin = i;
                ((DynamicGradientTextView) view).setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Rejects null. Each of the three children, the oval view, the header and the title, gets a
     * NavigationClickListener built with this cell and its own index.
     */
    public final void setOnClickListener(@NotNull Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "value");
        this.onClickListener = function0;
        RecyclerFragmentBinding recyclerFragmentBinding = this.viewHolder;
        ((View) recyclerFragmentBinding.contentView).setOnClickListener(new NavigationClickListener(this, 0));
        ((ConstraintLayout) recyclerFragmentBinding.headerView).setOnClickListener(new NavigationClickListener(this, 1));
        ((DynamicGradientTextView) recyclerFragmentBinding.titleText).setOnClickListener(new NavigationClickListener(this, 2));
    }

    public final void setSelectedIconColor(int i) {
        this.selectedIconColor = i;
        updateTitleColors();
    }

    /**
     * Writes to the title view directly without the isViewReady check; this is valid during
     * construction only because viewHolder is bound first.
     */
    public final void setTitle(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.title = str;
        ((DynamicGradientTextView) this.viewHolder.titleText).setText(str);
    }

    /**
     * The oval offset is a quarter of the height, for example 40 gives 10. Passing the -2 wrap
     * value gives an offset of -0.5.
     */
    public final void setTitleHeight(int i) {
        this.titleHeight = i;
        this.titleOffsetY = i * 0.25f;
        if (this.isViewReady) {
            View view = this.viewHolder.titleText;
            ViewGroup.LayoutParams layoutParams = ((DynamicGradientTextView) view).getLayoutParams();
            if (layoutParams != null) {
                ((LayoutParams) layoutParams).height = i;
                ((DynamicGradientTextView) view).setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Stored only; nothing here applies it to the title view.
     */
    public final void setTitleTextSize(float f) {
        this.titleTextSize = f;
    }

    /**
     * Rebuilds the header background with the new top radius once the view is ready.
     */
    public final void setTopCornerRadius(float f) {
        this.topCornerRadius = f;
        if (this.isViewReady) {
            updateTopCornerBackground();
        }
    }
}

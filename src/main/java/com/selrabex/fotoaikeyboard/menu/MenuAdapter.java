/*
 * Turns a list of MenuItem2 entries into the rows of a RecyclerView menu shown by the LatinIME
 * input service. The constructor parses the background color once and tints one drawable that
 * every row then shares. onCreateViewHolder inflates the row layout, checks that each required
 * child exists, and wraps them in a ContinueLayoutBinding held by a MenuViewHolder.
 * onBindViewHolder fills that binding from the item at the position (icon, title color, on/off
 * indicator, animated tag) and attaches a MenuClickDispatcher that later hands clicks to the
 * adapter.
 */
package com.selrabex.fotoaikeyboard.menu;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.keyboardpanel.ButtonStateCallback;
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One mutated and tinted drawable; the same instance is set as the background of every bound
     * row.
     */
    public final Drawable background;
    public final LatinIME context;
    public final String iconTintColor;
    /**
     * Held by reference, so getItemCount and binding see whatever the caller's list contains at
     * that moment.
     */
    public final ArrayList<MenuItem2> items;

    public final ButtonStateCallback listener;

    public MenuAdapter(LatinIME mContext, ArrayList<MenuItem2> mList, String stBackgroundColor, String stIconTintColor, ButtonStateCallback mOnClickListener) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(stBackgroundColor, "stBackgroundColor");
        Intrinsics.checkNotNullParameter(stIconTintColor, "stIconTintColor");
        this.context = mContext;
        this.items = mList;
        this.iconTintColor = stIconTintColor;
        this.listener = mOnClickListener;
        final int iColor = ResourceUtils.parseColor(stBackgroundColor);
        Drawable iconBg = ContextCompat.getDrawable(mContext, R.drawable.iv_menu_background);
        if (iconBg != null) {
            // mutate() gives this drawable its own state, so the color filter below does not tint
            // other drawables loaded from the same resource.
            iconBg = iconBg.mutate();
        }
        if (iconBg != null) {
            iconBg.setColorFilter(new PorterDuffColorFilter(iColor, PorterDuff.Mode.SRC_IN));
        }
        this.background = iconBg;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MenuViewHolder vh = (MenuViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "viewHolder");

        final MenuItem2 item = items.get(position);
        ContinueLayoutBinding binding = vh.binding;
        MenuAdapter adapter = vh.adapter;

        ((ConstraintLayout) binding.clContinue).setBackground(adapter.background);

        String tintColor = adapter.iconTintColor;
        // The tint string is parsed again on each bind; it colors both the title and the
        // switch-style icon.
        int stTitleColor = ResourceUtils.parseColor(tintColor);
        AppCompatTextView titleView = (AppCompatTextView) binding.extraView;
        titleView.setTextColor(stTitleColor);

        boolean hasSwitch = item.hasSwitch;
        AppCompatImageView switchView = (AppCompatImageView) binding.ivNoFound;
        AppCompatImageView switchView2 = (AppCompatImageView) binding.tvContent;
        // Items with a switch show the tinted image and hide the other image; items without one do
        // the reverse, so a recycled row never keeps the previous item's choice.
        if (hasSwitch) {
            switchView2.setColorFilter(new PorterDuffColorFilter(ResourceUtils.parseColor(tintColor), PorterDuff.Mode.SRC_IN));
            ViewUtils.hide(switchView);
            ViewUtils.show(switchView2);
        } else {
            ViewUtils.hide(switchView2);
            ViewUtils.show(switchView);
        }

        MenuItemType itemType = item.type;
        int ordinal = itemType.ordinal();
        int iconRes = item.iconRes;
        String name = item.name;
        // The branch depends on the declaration order of MenuItemType; any ordinal other than 0 or
        // 1 throws NoWhenBranchMatchedException.
        if (ordinal == 0) {
            if (hasSwitch) {
                switchView2.setImageResource(iconRes);
            } else {
                switchView.setImageResource(iconRes);
            }
            titleView.setText(name);
        } else if (ordinal == 1) {
            titleView.setText(name);
            AppCompatImageView faceButton = (AppCompatImageView) binding.ivNoFound;
            // This branch makes the indicator view visible again even when the switch logic above
            // hid it.
            faceButton.setVisibility(View.VISIBLE);
            switchView2.setImageResource(iconRes);
            LinkedHashMap map = PreferenceStore.cache;
            String prefKey = item.prefKey;
            // Only items built with a preference key can take this branch; a null key throws here.
            Intrinsics.checkNotNull(prefKey);
            // The on/off indicator reflects the stored value for the item's key.
            if (((Boolean) PreferenceStore.getCached(item.enabled, prefKey)).booleanValue()) {
                faceButton.setImageResource(R.drawable.ic_enable);
            } else {
                faceButton.setImageResource(R.drawable.ic_disable);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The dispatcher captures the position from this bind, so clicks refer to the item that
        // was at that index when the row was bound.
        kotlin.jvm.functions.Function1 dispatcher = new MenuClickDispatcher(adapter, position, item, 3);

        ViewUtils.bindClick((ConstraintLayout) binding.clContinue, dispatcher);

        LatinIME ime = adapter.context;
        LottieAnimationView aiAvatarLabel = (LottieAnimationView) binding.tvTitle;
        // The animated tag is chosen by comparing the displayed name with three localized strings,
        // so an item shows the tag only if its name comes from exactly one of those string
        // resources.
        if (Intrinsics.areEqual(name, ResourceUtils.getString(R.string.ai_avtar, ime)) ||
                Intrinsics.areEqual(name, ResourceUtils.getString(R.string.face_sticker, ime)) ||
                Intrinsics.areEqual(name, ResourceUtils.getString(R.string.emoji_style, ime))) {
            ViewUtils.show(aiAvatarLabel);
        } else {
            ViewUtils.hide(aiAvatarLabel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated against the parent without being attached; RecyclerView attaches it
        // later.
        View itemView = LayoutInflaterUtils.inflate(parent, R.layout.item_keyboard_menus, null, false);

        // id always holds the last ID looked up, so if a view is missing the exception below names
        // the first missing view, for example lvTag when every earlier lookup succeeded.
        int id = R.id.clMenuMain;
        ConstraintLayout clContinue = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, itemView);
        if (clContinue != null) {
            // The inflated root itself must be a ConstraintLayout; it becomes the binding root.
            ConstraintLayout mainContainer = (ConstraintLayout) itemView;
            id = R.id.imageItemMenuListAds;
            AppCompatImageView adsIcon = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, itemView);
            // This view is required even though it is not passed to the binding.
            if (adsIcon != null) {
                id = R.id.imageItemMenuListOnOff;
                AppCompatImageView faceMenu = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, itemView);
                if (faceMenu != null) {
                    id = R.id.ivItemBigMenu;
                    AppCompatImageView aiAvatarIcon = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, itemView);
                    if (aiAvatarIcon != null) {
                        id = R.id.ivItemSmallMenu;
                        AppCompatImageView faceButton = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, itemView);
                        if (faceButton != null) {
                            id = R.id.lvTag;
                            LottieAnimationView aiAvatarTag = (LottieAnimationView) ViewFinder.findViewByIdRecursive(id, itemView);
                            if (aiAvatarTag != null) {
                                id = R.id.tvItemMenuListTitle;
                                AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(id, itemView);
                                if (titleView != null) {
                                    ContinueLayoutBinding binding = new ContinueLayoutBinding(mainContainer, clContinue, faceMenu, aiAvatarIcon, faceButton, aiAvatarTag, titleView, 8);
                                    return new MenuViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}

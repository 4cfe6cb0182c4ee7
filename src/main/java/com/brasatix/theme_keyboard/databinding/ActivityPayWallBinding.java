/*
 * Hand-written view binding for the paywall screen layout. The inflate method builds the view
 * tree, and the private constructor looks up each child by id once and exposes it as a final
 * field. The root is inflated without a parent, so layout parameters on the XML root are not
 * resolved against any container here.
 */
package com.brasatix.theme_keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brasatix.theme_keyboard.R;
import com.selrabex.common.utilities.subscription.customview.IndicatorView;

public final class ActivityPayWallBinding implements ViewBinding {
    /**
     * getRoot returns this same instance.
     */
    public final View rootLayout;
    public final ImageView mainBg, ivClose, ivHeader, diamondLeft, diamondRight;
    public final TextView tvHeader, tvTitle, tvNote, tvSubscribeInfo, tvTrialTitle, tvTrialNote, tvTrialPrice, tvTermsPrivacy, btnRestore, txtNoInternet, netRefreshBtn;
    /**
     * These containers are held as plain View, so only View methods are available on them without
     * a cast.
     */
    public final View layoutContent, layoutTrial, relStart, layoutNoInternet;
    public final ViewPager2 viewpager;
    public final IndicatorView indicatorView;
    public final RecyclerView rvOffers, rvPlans;
    public final ProgressBar progressBar;

    /**
     * Each findViewById call returns null when the layout has no view with that id. Nothing here
     * checks for that, so a missing id only shows up when the field is first used.
     */
    private ActivityPayWallBinding(View root) {
        rootLayout = root;
        mainBg = root.findViewById(R.id.main_bg);
        ivClose = root.findViewById(R.id.iv_close);
        ivHeader = root.findViewById(R.id.iv_header);
        diamondLeft = root.findViewById(R.id.diamond_left);
        diamondRight = root.findViewById(R.id.diamond_right);
        tvHeader = root.findViewById(R.id.tv_header);
        tvTitle = root.findViewById(R.id.tv_title);
        tvNote = root.findViewById(R.id.tv_note);
        tvSubscribeInfo = root.findViewById(R.id.tv_subscribe_info);
        tvTrialTitle = root.findViewById(R.id.tv_trial_title);
        tvTrialNote = root.findViewById(R.id.tv_trial_note);
        tvTrialPrice = root.findViewById(R.id.tv_trial_price);
        tvTermsPrivacy = root.findViewById(R.id.tv_terms_privacy);
        btnRestore = root.findViewById(R.id.btn_restore);
        txtNoInternet = root.findViewById(R.id.txt_no_internet);
        netRefreshBtn = root.findViewById(R.id.net_refresh_btn);
        layoutContent = root.findViewById(R.id.layout_content);
        layoutTrial = root.findViewById(R.id.layout_trial);
        relStart = root.findViewById(R.id.rel_start);
        layoutNoInternet = root.findViewById(R.id.layout_no_internet);
        viewpager = root.findViewById(R.id.viewpager);
        indicatorView = root.findViewById(R.id.indicator_view);
        rvOffers = root.findViewById(R.id.rv_offers);
        rvPlans = root.findViewById(R.id.rv_plans);
        progressBar = root.findViewById(R.id.progress_bar);
    }

    public static ActivityPayWallBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, which becomes
        // rootLayout.
        return new ActivityPayWallBinding(inflater.inflate(R.layout.activity_pay_wall, null, false));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

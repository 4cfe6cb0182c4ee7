/*
 * Pager of usage hints: each page shows one step image and its step label. Pages are inflated when
 * the pager asks for a position and removed again when it drops them. The page view itself serves
 * as the key object.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.model.HelpImageModel;

import java.util.ArrayList;

public class HintPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<HelpImageModel> models;
    /**
     * Indexed by page position in parallel with models, so it must hold at least models.size()
     * entries or instantiateItem throws.
     */
    private final String[] stepTexts;

    public HintPagerAdapter(Context context, ArrayList models, String[] stepTexts) {
        this.context = context;
        this.models = models;
        this.stepTexts = stepTexts;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without attaching and then added by hand, so destroyItem can remove
        // exactly this view later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ek_hint_how_to_use, container, false);
        ((ImageView) view.findViewById(R.id.ivHintImage)).setImageResource(models.get(position).getImage_drawable());
        ((TextView) view.findViewById(R.id.tvNumber)).setText(stepTexts[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

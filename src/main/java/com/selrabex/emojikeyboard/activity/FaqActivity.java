/*
 * Builds the FAQ screen by hand. It inflates the layout, checks that each required child view
 * exists, and stores the back button and list in a TabItemBinding. Five collapsed FAQ items built
 * from string resources feed a ContentAdapter in a vertical list. Back presses and the back arrow
 * are wired to handlers, and the binding is cleared in onDestroy. If any required view is missing,
 * creation fails with that view's resource name.
 */
package com.selrabex.emojikeyboard.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.internal.Oooo000;
import com.selrabex.emojikeyboard.model.FaqItem;
import androidx.activity.EdgeToEdge;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.faq.ContentAdapter;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

public final class FaqActivity extends AppCompatActivity {

    public static final int defaultCode = 0;
    public TabItemBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached, then set as the content view only after every
        // lookup succeeds.
        View view = getLayoutInflater().inflate(R.layout.activity_faq, null, false);
        // missingId is updated before each lookup, so on failure it names the first view that
        // could not be found.
        int missingId = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
        if (ivBack != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.rvFaq;
            RecyclerView rvFaqView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvFaq, view);
            if (rvFaqView != null) {
                missingId = R.id.toolbar;
                // The toolbar and its title are only checked for existence and are not kept in the
                // binding.
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                    missingId = R.id.tvToolbarTitle;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvToolbarTitle, view) != null) {
                        // In this binding, ivBack is reachable as indicatorView and the
                        // RecyclerView as iconImage, as the casts below rely on.
                        binding = new TabItemBinding(root, ivBack, rvFaqView, 8);
                        setContentView(root);
                        TabItemBinding tabViewBinding = binding;
                        if (tabViewBinding != null) {
                            ((AppCompatImageView) tabViewBinding.indicatorView).setOnClickListener(new Oooo000(this, 26));
                        }
                        // Each FAQ item pairs a question string with its answer string, and all
                        // five start with the false flag.
                        FaqItem faqItem = new FaqItem(ResourceUtils.getString(R.string.faq_01, this), ResourceUtils.getString(R.string.faq_sub_01, this), false);
                        FaqItem faqItem2 = new FaqItem(ResourceUtils.getString(R.string.faq_02, this), ResourceUtils.getString(R.string.faq_sub_02, this), false);
                        FaqItem faqItem3 = new FaqItem(ResourceUtils.getString(R.string.faq_03, this), ResourceUtils.getString(R.string.faq_sub_03, this), false);
                        FaqItem faqItem4 = new FaqItem(ResourceUtils.getString(R.string.faq_04, this), ResourceUtils.getString(R.string.faq_sub_04, this), false);
                        FaqItem faqItem5 = new FaqItem(ResourceUtils.getString(R.string.faq_05, this), ResourceUtils.getString(R.string.faq_sub_05, this), false);
                        // The list order, faq_01 to faq_05, is the display order.
                        List items = ArraysKt.toList(new FaqItem[]{faqItem, faqItem2, faqItem3, faqItem4, faqItem5});
                        TabItemBinding binding3 = this.binding;
                        if (binding3 != null) {
                            RecyclerView rvFaq = (RecyclerView) binding3.iconImage;
                            // A LinearLayoutManager gives the list a single vertical column.
                            rvFaq.setLayoutManager(new LinearLayoutManager(this));
                            rvFaq.setAdapter(new ContentAdapter(items, 0));
                        }
                        // Registered last, once the views exist.
                        AdStateFlags.addBackCallback(getOnBackPressedDispatcher(), null, new LambdaDispatcher(this, 1), 3);
                        AppUtils.setNavigationBarColor(this, null, 3);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view references once the activity is destroyed.
        this.binding = null;
    }

}

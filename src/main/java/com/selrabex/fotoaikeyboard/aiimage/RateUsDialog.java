package com.selrabex.fotoaikeyboard.aiimage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar;
import com.selrabex.fotoaikeyboard.dismissListeners.TouchListener;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.ratebinding.RateDialogBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.functions.Function0;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The rate-us dialog of the home screen and the settings. fromSettings picks the event name its
 * submit logs; afterRating runs once the user is done with it.
 */
public final class RateUsDialog extends Dialog {
    public final Context dialogContext;
    public final boolean fromSettings;
    public final Function0 afterRating;
    /** The dialog's layout binding; TouchListener's default mode sets five stars on it. */
    public com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding binding;

    public RateUsDialog(Context context, boolean fromSettings, Function0 afterRating) {
        super(context, R.style.applicationDialog);
        this.dialogContext = context;
        this.fromSettings = fromSettings;
        this.afterRating = afterRating;
    }

    /**
     * dialog_rate_us as ListLayoutBinding kind 2: a touch on the hand reveals the stars (set to
     * five) and the rate button, whose submit is MenuClickDispatcher 19; the close icon dismisses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.dialog_rate_us, null, false);
        binding = new com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding((ConstraintLayout) root, (ConstraintLayout) root.findViewById(R.id.clRateUs),
                (AppCompatImageView) root.findViewById(R.id.imgClose), (LottieAnimationView) root.findViewById(R.id.lottie_animation),
                (CustomRatingBar) root.findViewById(R.id.ratingBar), (ConstraintLayout) root.findViewById(R.id.rating_container),
                (AppCompatTextView) root.findViewById(R.id.tvContent), (AppCompatTextView) root.findViewById(R.id.tvRate),
                (AppCompatTextView) root.findViewById(R.id.tvTitle));
        setContentView(root);
        ((View) binding.dataHolder).setOnTouchListener(new TouchListener(binding, this, 2));
        ViewUtils.setOnClick(binding.fifthView, new MenuClickDispatcher(19, new RateDialogBinding(binding.rootView, binding.fourthView, binding.fifthView), this));
        binding.thirdView.setOnClickListener(view -> dismiss());
    }
}

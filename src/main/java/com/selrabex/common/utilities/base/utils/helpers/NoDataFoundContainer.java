/*
 * Shows an empty-state panel: it inflates its layout into itself, keeps the image, title, content
 * and continue views, and reads two boolean styled attributes to choose whether the image is shown
 * and whether the main container is transparent or uses the primary background colour.
 * setContinueAction controls the continue area, and showError swaps the image and both texts
 * between a no-internet set and a server-error set, depending on the exception type.
 */
package com.selrabex.common.utilities.base.utils.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.appinit.ThemeAttrIds;
import com.selrabex.fotoaikeyboard.callbacks3.LambdaActionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.net.UnknownHostException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoDataFoundContainer extends ConstraintLayout {
    public static final int $stable = 0;
    public static final int defaultValue = 0;
    public static final int initTrigger = 0;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView contentView;
    public final ConstraintLayout continueLayout;

    public NoDataFoundContainer(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing attachToRoot true makes the inflated views children of this layout, so the
        // findViewById calls below resolve against this container.
        inflater.inflate(R.layout.layout_ek_no_data_found, this, true);
        imageView = (AppCompatImageView) findViewById(R.id.ivNoFound);
        titleView = (AppCompatTextView) findViewById(R.id.tvTitle);
        contentView = (AppCompatTextView) findViewById(R.id.tvContent);
        continueLayout = (ConstraintLayout) findViewById(R.id.clContinue);
        View mainLayout = findViewById(R.id.clMainLayout);
        ConstraintLayout mainContainer = (ConstraintLayout) mainLayout;
        View findViewById = findViewById(R.id.clMainLayout);
        ViewUtils.setClickAction(findViewById, new ModuleLambda(19));
        // Indices 1 and 2 below index into ThemeAttrIds.noDataFoundAttrs, so reordering that array
        // changes which attribute each read picks up.
        TypedArray mArray = context.obtainStyledAttributes(attrs, ThemeAttrIds.noDataFoundAttrs, 0, 0);
        try {
            // The default is true, so the image goes to ViewUtils.showImage when the attribute is
            // absent from the XML.
            if (mArray.getBoolean(1, true)) {
                AppCompatImageView imageView = this.imageView;
                if (imageView != null) {
                    ViewUtils.showImage(imageView);
                }
            } else {
                AppCompatImageView imageView2 = this.imageView;
                if (imageView2 != null) {
                    ViewUtils.hideImage(imageView2);
                }
            }
            // The default is false, so without the attribute the main container gets
            // color_background_primary rather than transparent.
            if (mArray.getBoolean(2, false)) {
                if (mainContainer != null) {
                    mainContainer.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                }
            } else if (mainContainer != null) {
                mainContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.color_background_primary));
            }
        } catch (Exception e) {
            // attribute read failures are ignored, defaults stay in place
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws and the catch
            // swallows it.
            mArray.recycle();
        }
    }

    /**
     * The enabled state is updated on every call, but the click action is set only while the view
     * has no listeners. A second call with a different function0 keeps the first action.
     */
    public final void setContinueAction(boolean isShowButton, final kotlin.jvm.functions.Function0 function0) {
        View view = continueLayout;
        if (view != null) {
            ViewUtils.setEnabledState(view, isShowButton);
        }
        // attach the click action only once
        if (Intrinsics.areEqual(view != null ? Boolean.valueOf(view.hasOnClickListeners()) : null, (Object) false) && view != null) {
            ViewUtils.setClickAction(view, new LambdaActionAdapter(function0, 0));
        }
    }

    public final void showError(Throwable error) {
        // instanceof is false for null, so a null error falls through to the server-error image
        // and texts.
        boolean z = error instanceof UnknownHostException;
        TextView textView = contentView;
        TextView textView2 = titleView;
        AppCompatImageView appCompatImageView = imageView;
        if (z) {
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(R.drawable.ic_no_internet);
            }
            if (textView2 != null) {
                textView2.setText(getResources().getString(R.string.no_internet_title));
            }
            if (textView != null) {
                textView.setText(getResources().getString(R.string.no_internet_description));
                return;
            }
            return;
        }
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(R.drawable.ic_no_data_server);
        }
        if (textView2 != null) {
            textView2.setText(getResources().getString(R.string.no_server_error_title));
        }
        if (textView != null) {
            textView.setText(getResources().getString(R.string.no_server_error_description));
        }
    }
}

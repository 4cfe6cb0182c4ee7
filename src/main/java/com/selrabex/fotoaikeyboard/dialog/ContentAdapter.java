/*
 * Serves as a RecyclerView ListAdapter for one of three row kinds, fixed by the constructor used
 * and stored in viewType, with owner and data holding whatever that kind needs. Generic rows hand
 * view creation and binding to two supplied functions. Hint rows read from a plain ArrayList
 * passed in and load images with Glide through the hosting activity. Wallpaper rows take strings
 * from the submitted list, load them with Glide and forward clicks. Create and bind both switch on
 * viewType, so a holder made by one branch is bound by the matching branch, and the Glide calls
 * cast owner back to an activity type.
 */
package com.selrabex.fotoaikeyboard.dialog;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKTextArtHintHowToUseActivity;
import com.selrabex.emojikeyboard.presentation.fonts.models.HintHowToUse;
import com.selrabex.fotoaikeyboard.adapter.LambdaHandler;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.shared2.HintHowToUseDiff;
import com.selrabex.fotoaikeyboard.inflation.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import com.selrabex.fotoaikeyboard.storeadapters.StoreRowViewHolder;
import com.selrabex.fotoaikeyboard.wallpaper.DiffCallback;
import com.selrabex.fotoaikeyboard.adapter.WallpaperTabHolder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class ContentAdapter extends ListAdapter {
    // 0: generic binding list, 1: text-art hint steps, 2: AI generated wallpapers
    public final int viewType;
    /**
     * Holds the inflate function in mode 0, the hint activity in mode 1 and the Context used as
     * Glide's host in mode 2; create and bind read it back with casts.
     */
    public final Object owner;
    /**
     * Holds the bind function in mode 0, the hint list that also sets the row count in mode 1, and
     * the SwitchCallback in mode 2.
     */
    public final Object data;

    /**
     * Generic mode: inflateFunction must be a FunctionReference, because it is cast here and again
     * on creation. It is called with (LayoutInflater, parent, false) and must return a
     * ViewBinding, while bindFunction gets (item, binding, position).
     */
    public ContentAdapter(Function3 inflateFunction, Function3 bindFunction, ItemCallback diffCallbackBase) {
        super(diffCallbackBase);
        this.viewType = 0;
        this.owner = (FunctionReference) inflateFunction;
        this.data = bindFunction;
    }

    /**
     * Hint mode: rows come from hintList, not from submitList, and the null check rejects a
     * missing list at construction rather than at the first count.
     */
    public ContentAdapter(EKTextArtHintHowToUseActivity activity, ArrayList hintList) {
        super(HintHowToUseDiff.INSTANCE);
        Intrinsics.checkNotNullParameter(hintList, "hintList");
        this.viewType = 1;
        this.owner = activity;
        this.data = hintList;
    }

    /**
     * Wallpaper mode: items are strings compared by DiffCallback.STRING_DIFF. Binding casts the
     * stored context to FragmentActivity, so a Context of any other kind throws ClassCastException
     * on the first bind.
     */
    public ContentAdapter(android.content.Context activity, SwitchCallback switchCallback) {
        super(DiffCallback.STRING_DIFF);
        this.viewType = 2;
        this.owner = activity;
        this.data = switchCallback;
    }

    @Override
    public int getItemCount() {
        // Mode 1 counts the constructor's list, the same list bind indexes into, so count and bind
        // agree whatever the ListAdapter itself holds.
        switch (this.viewType) {
            case 1:
                return ((ArrayList) this.data).size();
            default:
                return super.getItemCount();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0:
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Passes the item at this position, the holder's binding and the boxed position to
                // the bind function; the binding is whatever the inflate function returned in
                // onCreateViewHolder.
                Object item = getItem(i);
                Integer index = Integer.valueOf(i);
                ((Function3) this.data).invoke(item, holder.binding, index);
                return;
            case 1:
                StoreRowViewHolder holder2 = (StoreRowViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                HintHowToUse mCurrentData = (HintHowToUse) ((ArrayList) this.data).get(i);
                Intrinsics.checkNotNullParameter(mCurrentData, "mCurrentData");
                // The activity comes from the holder's own adapter reference, which is this
                // adapter for holders made in onCreateViewHolder; Glide ties the image request to
                // that activity's lifecycle.
                ContentAdapter adapter = holder2.adapter;
                RequestManager requestManager = com.bumptech.glide.Glide.with((EKTextArtHintHowToUseActivity) adapter.owner);
                Integer imageRes = mCurrentData.getImageRes();
                RequestBuilder request = requestManager.as(Drawable.class);
                RequestBuilder imageRequest = request.load(imageRes);
                // The binding's headerView gets the image, footerView the title and titleText the
                // 1-based step number, so position 0 shows "1" and position 4 shows "5".
                RecyclerFragmentBinding binding = holder2.binding;
                imageRequest.into((AppCompatImageView) binding.headerView);
                ((AppCompatTextView) binding.footerView).setText(mCurrentData.getTitle());
                ((AppCompatTextView) binding.titleText).setText(String.valueOf(i + 1));
                View view = (View) binding.contentView;
                View view2 = binding.lineView;
                // The first row hides both views. The last row shows extraView and keeps
                // contentView hidden; middle rows show both.
                if (i == 0) {
                    // With three hints, row 0 hides both views, row 1 shows both and row 2 shows
                    // only lineView. A single-hint list takes this branch because i == 0 is tested
                    // first.
                    ViewUtils.hide(view2);
                    ViewUtils.hide(view);
                    return;
                } else if (i == ((ArrayList) adapter.data).size() - 1) {
                    // The last index is taken from the adapter's list size, the same list
                    // getItemCount returns.
                    ViewUtils.show(view2);
                    ViewUtils.hide(view);
                    return;
                } else {
                    ViewUtils.show(view2);
                    ViewUtils.show(view);
                    return;
                }
            default:
                // The wallpaper branch reads from getCurrentList, the list handed to submitList.
                WallpaperTabHolder holder3 = (WallpaperTabHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder3, "holder");
                Object item2 = getCurrentList().get(i);
                Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
                // Each item must be a String; it is passed to Glide as the load model, and the
                // placeholder drawable shows until the load finishes.
                String str = (String) item2;
                GifItemBinding gifItemBinding = holder3.tabBinding;
                // The image is shown on every bind, because a recycled holder keeps whatever
                // visibility it last had.
                ViewUtils.show(gifItemBinding.gifImage);
                ContentAdapter adapter2 = holder3.page;
                ((RequestBuilder) com.bumptech.glide.Glide.with((FragmentActivity) adapter2.owner).load(str).placeholder(R.drawable.ic_item_wallpaper_placeholder)).into(gifItemBinding.gifImage);
                ConstraintLayout root = gifItemBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Tapping anywhere on the row runs a LambdaHandler that is given the adapter, the
                // holder and this item's string.
                ViewUtils.setClickAction(root, new LambdaHandler(13, adapter2, holder3, str));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The int argument is ignored and the holder type comes from viewType alone, since this
        // class does not override getItemViewType.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                // Passing false keeps the inflated view unattached to parent, because RecyclerView
                // attaches holder views itself.
                ViewBinding viewBinding = (ViewBinding) ((Function3) (FunctionReference) this.owner).invoke(inflater, viewGroup, Boolean.FALSE);
                return new BindingViewHolder(viewBinding);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Each required child is looked up in turn, and i2 is updated before each lookup
                // so the exception below names the first id that is missing.
                View itemView = LayoutInflaterUtils.inflate(viewGroup, R.layout.item_ek_hint_how_to_use, viewGroup, false);
                int i2 = R.id.ivHintImage;
                AppCompatImageView hintImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivHintImage, itemView);
                if (hintImage != null) {
                    i2 = R.id.single_line_bottom;
                    View bottomLine = ViewFinder.findChildViewById(R.id.single_line_bottom, itemView);
                    if (bottomLine != null) {
                        i2 = R.id.single_line_top;
                        View topLine = ViewFinder.findChildViewById(R.id.single_line_top, itemView);
                        if (topLine != null) {
                            i2 = R.id.tvHintTitle;
                            AppCompatTextView hintTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvHintTitle, itemView);
                            if (hintTitle != null) {
                                i2 = R.id.tvNumber;
                                AppCompatTextView hintNumber = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvNumber, itemView);
                                if (hintNumber != null) {
                                    // The binding receives the root, image, bottom line, top line,
                                    // title and number views in that order, plus the constant 10.
                                    return new StoreRowViewHolder(this, new RecyclerFragmentBinding((ConstraintLayout) itemView, (View) hintImage, bottomLine, (Object) topLine, (View) hintTitle, (View) hintNumber, 10));
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id held in
                // i2 into its readable resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Seven children are required here, but only the root and ivWallpaper go into the
                // binding; the rest are checked only for presence.
                View wallpaperView = LayoutInflaterUtils.inflate(viewGroup, R.layout.item_ai_generated_wallpaper, viewGroup, false);
                int i3 = R.id.btnCreate;
                if (((TextView) ViewFinder.findChildViewById(R.id.btnCreate, wallpaperView)) != null) {
                    i3 = R.id.clCreateAiWallpaper;
                    if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.clCreateAiWallpaper, wallpaperView)) != null) {
                        i3 = R.id.clImageContainer;
                        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.clImageContainer, wallpaperView)) != null) {
                            i3 = R.id.ivAiIcon;
                            if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivAiIcon, wallpaperView)) != null) {
                                i3 = R.id.ivCreateAiWallpaper;
                                if (((LottieAnimationView) ViewFinder.findChildViewById(R.id.ivCreateAiWallpaper, wallpaperView)) != null) {
                                    i3 = R.id.ivWallpaper;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivWallpaper, wallpaperView);
                                    if (appCompatImageView != null) {
                                        i3 = R.id.txtAiAvatar;
                                        if (((TextView) ViewFinder.findChildViewById(R.id.txtAiAvatar, wallpaperView)) != null) {
                                            return new WallpaperTabHolder(this, new GifItemBinding((ConstraintLayout) wallpaperView, appCompatImageView, 4));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the hint branch, i3 holds the id of the first missing child.
                throw new NullPointerException("Missing required view with ID: ".concat(wallpaperView.getResources().getResourceName(i3)));
        }
    }
}

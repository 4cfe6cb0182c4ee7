/*
 * Shows a list of Tenor GIF models as tiles in a RecyclerView inside the keyboard service. Each
 * bind picks the model's tiny GIF URL and builds a placeholder tinted with the adapter's colour.
 * It then has Glide either load the GIF over that placeholder or, with no usable URL or no
 * network, show only the placeholder. Holders are ImageViewHolders around an inflated GIF item
 * binding, and each image gets a click action built from the URL and this adapter.
 */
package com.selrabex.fotoaikeyboard.gifadapters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util4.GlideOptions;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class TintedGifAdapter extends RecyclerView.Adapter {
    public final LatinIME context;
    public final ArrayList gifs;
    public final int tintColor;
    public final Function1 clickListener;

    public TintedGifAdapter(LatinIME context, ArrayList gifs, int tintColor, Function1 clickListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.gifs = gifs;
        this.tintColor = tintColor;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return this.gifs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        GifTenorResponse.TenorGifModel model = (GifTenorResponse.TenorGifModel) this.gifs.get(position);
        GifTenorResponse.TenorGifModel.MediaFormats media_formats = model.getMedia_formats();
        String url = null;
        GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif = media_formats != null ? media_formats.getTinygif() : null;
        if (tinygif != null) {
            // url stays null when the model has no media formats or no tiny GIF.
            url = tinygif.getUrl();
        }
        LatinIME ime = this.context;
        int id = R.drawable.drb_placeholder;
        // A fresh placeholder is fetched on every bind; getDrawable may return null, and then no
        // tint is applied.
        Drawable drawable = ContextCompat.getDrawable(ime, id);
        if (drawable != null) {
            // mutate gives this drawable its own state, so setTint does not recolour other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            drawable.setTint(this.tintColor);
        }
        GifItemBinding binding = holder.binding;
        if (!AppEventsHelper.hasText(url) || !AppUtils.isNetworkAvailable(ime)) {
            // The placeholder goes through Glide rather than being set directly, so this request
            // replaces any GIF request still pending on a recycled view; disk caching is off for
            // this local drawable.
            com.bumptech.glide.Glide.with(ime).as(Drawable.class).load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.gifImage);
        } else {
            ((RequestBuilder) Glide.with(ime).as(GifDrawable.class).apply(GlideOptions.GIF_OPTIONS).placeholder(drawable)).load(url).into(binding.gifImage);
        }
        // The click action receives the URL, which may be null here, together with this adapter.
        ViewUtils.setClickListener(binding.gifImage, new GifBindAction(21, url, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        GifItemBinding binding = GifItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ImageViewHolder(binding);
    }
}

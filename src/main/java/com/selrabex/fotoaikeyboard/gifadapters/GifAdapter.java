/*
 * Binds a list of Tenor GIF models to GIF item views in a RecyclerView running inside the keyboard
 * service. onCreateViewHolder inflates an item binding into a GifViewHolder that points back at
 * this adapter. onBindViewHolder reads the model at the position and, when the network is up, has
 * Glide load its tiny GIF rendition over a lazily built placeholder. Each bound image also gets a
 * click action holding the adapter and the model, and the item count is simply the list size.
 */
package com.selrabex.fotoaikeyboard.gifadapters;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util4.GlideOptions;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import java.util.ArrayList;

public final class GifAdapter extends RecyclerView.Adapter {
    public final int index;
    public final ArrayList gifs;
    public final LambdaDispatcher selectionListener;
    
    public final LatinIME context;
    /**
     * Built only on the first getValue call, from the TaskDispatcher given at construction, then
     * reused for every later bind through this adapter.
     */
    public final Lazy placeholderDrawable;

    public GifAdapter(LatinIME context, int index, ArrayList gifs, LambdaDispatcher selectionListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(gifs, "mListGifs");
        this.context = context;
        this.index = index;
        this.gifs = gifs;
        this.selectionListener = selectionListener;
        this.placeholderDrawable = LazyKt.lazy(new TaskDispatcher(this, 19));
    }

    @Override
    public final int getItemCount() {
        return this.gifs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GifViewHolder holder = (GifViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.gifs.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The raw list must hold only TenorGifModel entries; any other element makes this cast
        // throw ClassCastException at bind time.
        GifTenorResponse.TenorGifModel model = (GifTenorResponse.TenorGifModel) obj;
        // Offline, no Glide request is started for this item, but the click action below is still
        // attached.
        if (AppUtils.isNetworkAvailable(holder.owner.context)) {
            RequestBuilder load = (RequestBuilder) com.bumptech.glide.Glide.with(holder.owner.context).as(GifDrawable.class).apply(GlideOptions.GIF_OPTIONS).placeholder((Drawable) holder.owner.placeholderDrawable.getValue());
            GifTenorResponse.TenorGifModel.MediaFormats media_formats = model.getMedia_formats();
            // Null-safe walk from the model to its tiny GIF format; a missing media_formats leaves
            // tinygif null.
            GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif = media_formats != null ? media_formats.getTinygif() : null;
            load.load(String.valueOf(tinygif != null ? tinygif.getUrl() : null)).into(holder.binding.gifImage);
        }
        // A new listener is set on every bind, so a recycled view acts on the model now at its
        // position rather than on an earlier one.
        ViewUtils.setClickListener(holder.binding.gifImage, new GifBindAction(20, holder.owner, model));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new GifViewHolder(this, GifItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}

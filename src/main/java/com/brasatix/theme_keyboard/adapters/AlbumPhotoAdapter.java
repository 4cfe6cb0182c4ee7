/*
 * Shows a vector of PhonePhoto items as image cells, each loaded with Glide from the photo's URI
 * string. A tapped cell hands that same URI string to the listener given at construction. Cells
 * are plain ImageViews built in code, so no layout or size is applied here.
 */
package com.brasatix.theme_keyboard.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brasatix.theme_keyboard.customizedgallerymodule.model.PhonePhoto;

import java.util.Vector;

public class AlbumPhotoAdapter extends RecyclerView.Adapter<AlbumPhotoAdapter.ViewHolder> {
    /**
     * Receives the URI string of the tapped photo, the same string Glide loaded into the cell.
     */
    public interface onPhotoSelectedListener {
        void onPhotoSelected(String data);
    }

    private final Context context;
    private final Vector photos;
    private final onPhotoSelectedListener listener;

    public AlbumPhotoAdapter(Context context, Vector photos, onPhotoSelectedListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new ImageView(context));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhonePhoto photo = (PhonePhoto) photos.get(position);
        // Glide replaces any earlier request on this recycled view, so a reused cell does not keep
        // showing the previous photo.
        Glide.with(context).load(photo.getPhotoUri()).into(holder.image);
        // The listener is called with no null check, so the constructor needs a non-null listener
        // before any cell is tapped.
        holder.image.setOnClickListener(v -> listener.onPhotoSelected(photo.getPhotoUri()));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}

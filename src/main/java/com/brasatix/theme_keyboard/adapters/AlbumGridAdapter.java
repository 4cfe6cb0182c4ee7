/*
 * Lists the phone's albums as text rows, each showing the album's name and photo count. Tapping a
 * row stores that album's photo vector in the static selectedAlbumPhotos field. It then opens
 * GalleryAlbumActivity for a result with request code 101. The intent carries only the album name,
 * so the photos reach the next screen through the static field.
 */
package com.brasatix.theme_keyboard.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.customizedgallerymodule.activity.GalleryAlbumActivity;
import com.brasatix.theme_keyboard.customizedgallerymodule.model.PhoneAlbum;

import java.util.Vector;

public class AlbumGridAdapter extends RecyclerView.Adapter<AlbumGridAdapter.ViewHolder> {
    /**
     * Shared by every instance and overwritten on each tap with the tapped album's photo vector.
     */
    public static Vector selectedAlbumPhotos = new Vector();
    private final Activity activity;
    private final Vector albums;

    public AlbumGridAdapter(Activity activity, Vector albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(activity));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhoneAlbum album = (PhoneAlbum) albums.get(position);
        // Example: an album named Camera holding 12 photos shows "Camera (12)".
        holder.name.setText(album.getName() + " (" + album.getAlbumPhotos().size() + ")");
        holder.name.setOnClickListener(v -> {
            // Set before the activity starts, so the field already holds this album's photos when
            // the new screen begins.
            selectedAlbumPhotos = album.getAlbumPhotos();
            activity.startActivityForResult(new Intent(activity, GalleryAlbumActivity.class).putExtra("album_name", album.getName()), 101);
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}

/*
 * Caches the views of one news row so an adapter can fill them without repeating lookups on every
 * bind. The four fields are final and are resolved once, at construction.
 */
package com.selrabex.fotoaikeyboard.notification3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class NewsHolder extends RecyclerView.ViewHolder {

    public final ImageView shareIcon;
    public final TextView time;
    public final TextView publisher;
    public final TextView title;

    public NewsHolder(View itemView) {
        super(itemView);

        // findViewById searches only this row's hierarchy and returns null for an absent id, so
        // the row layout must contain each id.
        title = itemView.findViewById(R.id.nt_title);
        ImageView bannerImage = itemView.findViewById(R.id.nt_banner_image);
        shareIcon = itemView.findViewById(R.id.news_hub_share_icon);
        time = itemView.findViewById(R.id.news_hub_time);
        publisher = itemView.findViewById(R.id.publisher_);
        ImageView circleIcon = itemView.findViewById(R.id.circle_icon);

    }
}

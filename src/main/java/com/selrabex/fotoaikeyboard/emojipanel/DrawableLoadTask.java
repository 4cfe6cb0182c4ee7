/*
 * Loads an emoji's drawable off the main thread and shows it on an image view. The view and its
 * context are held through weak references, so a pending task keeps neither alive; a null
 * drawable, a cancelled task or a collected view makes the result a no-op.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.model6.Emoji;

import java.lang.ref.WeakReference;

public final class DrawableLoadTask extends AsyncTask {
	public final WeakReference viewRef;
	public final WeakReference contextRef;

	public DrawableLoadTask(AXEmojiImageView view) {
		viewRef = new WeakReference<>(view);
		contextRef = new WeakReference<>(view.getContext());
	}

	@Override
	public final Object doInBackground(Object[] objects) {
		Emoji[] emojis = (Emoji[]) objects;
		Context context = (Context) contextRef.get();
		if (context != null) {
			if (!isCancelled()) {
				// Only the first emoji passed to execute is loaded.
				return emojis[0].getDrawable(context);
			}
		}
		return null;
	}

	@Override
	public final void onPostExecute(Object object) {
		Drawable drawable = (Drawable) object;
		if (!isCancelled() && drawable != null) {
			AppCompatImageView view = ((AppCompatImageView) viewRef.get());
			if (view != null) {
				view.setImageDrawable(drawable);
			}
		}
	}
}

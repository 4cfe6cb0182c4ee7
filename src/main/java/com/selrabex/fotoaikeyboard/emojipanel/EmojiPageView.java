package com.selrabex.fotoaikeyboard.emojipanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.pager.PageChangedListener;

/**
 * Base class for the pages of the emoji panel. Holds the target EditText and
 * InputConnection; the other hooks do nothing unless a subclass overrides them.
 */
public abstract class EmojiPageView extends FrameLayout {
	/**
	 * Public and also exposed through the getter and setter below; either field may be null when
	 * no target is set.
	 */
	public EditText editText;
	public InputConnection inputConnection;

	/**
	 * Both constructors only pass through to FrameLayout; the fields stay null until their setters
	 * run.
	 */
	public EmojiPageView(Context context) {
		super(context);
	}

	public EmojiPageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Sets a scroll listener for the page. Does nothing by default.
	 *
	 * @param scrollListener The listener to be notified on scroll events
	 */
	public void setScrollListener(final RecyclerView.OnScrollListener scrollListener) {
		// Subclasses that scroll must override this, since the base page drops the listener.
		return;
	}

	/**
	 * Sets the listener to be notified when the page changes. Does nothing by default.
	 *
	 * @param listener The listener to be notified of page changes
	 */
	public void setPageChanged(final PageChangedListener listener) {
		return;
	}

	/**
	 * Gets the index of the page currently shown.
	 *
	 * @return The page index, 0 by default
	 */
	public int getPageIndex() {
		// The base page stores no index, so it reports 0 even after setPageIndex.
		return 0;
	}

	/**
	 * Sets the index of the page currently shown. Does nothing by default.
	 *
	 * @param index The new page index
	 */
	public void setPageIndex(int index) {
		return;
	}

	/**
	 * Gets the current active EditText instance that this emoji page will input emoji into.
	 *
	 * @return The current active EditText instance
	 */
	@Nullable
	public EditText getEditText() {
		return editText;
	}

	/**
	 * Sets the current active EditText instance that this emoji page will input emoji into.
	 *
	 * @param editText The new active EditText instance
	 */
	public void setEditText(@Nullable EditText editText) {
		this.editText = editText;
	}

	/**
	 * Gets the current active InputConnection instance that this emoji page will input emoji
	 * into.
	 *
	 * @return The current active InputConnection instance
	 */
	@Nullable
	public InputConnection getInputConnection() {
		return inputConnection;
	}

	/**
	 * Sets the current active InputConnection instance that this emoji page will input emoji
	 * into.
	 *
	 * @param inputConnection The new active InputConnection instance
	 */
	public void setInputConnection(@Nullable InputConnection inputConnection) {
		this.inputConnection = inputConnection;
	}

	/**
	 * Sets the popup interface. Does nothing by default.
	 *
	 * @param emojiTabMarker The popup interface
	 */
	public void setPopupInterface(EmojiTabMarker emojiTabMarker) {
		return;
	}

	/**
	 * Gets the popup interface.
	 *
	 * @return The popup interface, null by default
	 */
	public EmojiTabMarker getPopupInterface() {
		// Returns null even after setPopupInterface, because the base setter keeps nothing;
		// callers must handle null.
		return null;
	}
}

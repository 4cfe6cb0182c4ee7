/*
 * Draws a horizontal, scrollable strip of keyboard suggestions and reports the tapped one to the
 * LatineIME service. setSuggestions clears all state and copies at most 32 entries into
 * suggestions. onDraw then lays the entries out left to right, caching each width in widths and
 * each left edge in positions, and works out touchedWord and touchedIndex from touchX.
 * onTouchEvent acts on those values when the finger lifts. The nested ScrollGestureListener sets
 * scrolled once a drag passes the touch slop and moves the strip, so a drag never picks a word.
 * setService must be called before the first touch that can pick.
 */
package com.brasatix.theme_keyboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.theme.ThemeTint;
import com.brasatix.theme_keyboard.theme.ThemeHolder;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.service.LatineIME;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UnknownFormatConversionException;

public class CandidateView extends View {
    public String backtraceNewWord;
    public String backtraceOldWord;
    public boolean boldFirst;
    public final Drawable closeIcon;

    public Rect backgroundPadding;
    public int contentWidth;
    public final Drawable divider;
    public final GestureDetector gestureDetector;
    public final Drawable highlightDrawable;

    public final Paint paint;
    public final TextPaint textPaint;
    public boolean isArrowVisible;
    public boolean isFixedWord;
    public LatineIME service;
    public boolean scrolled;
    public int targetScrollX;
    public CharSequence typedWord;
    public final float wordPadding;
    /**
     * widths and positions share one size, 32, which also caps how many suggestions setSuggestions
     * keeps; a width of 0 means "not yet measured".
     */
    public final int[] widths = new int[32];
    public final int[] positions = new int[32];
    public final ArrayList<CharSequence> suggestions = new ArrayList<>();
    /**
     * Lower-cased words filled by addWord and tested by containsWord, so lookups ignore case.
     */
    public final ArrayList<String> wordList = new ArrayList<>();
    public final ThemeHolder themeHelper = new ThemeHolder();
    public CharSequence touchedWord;
    public final CharSequence defaultHint;
    public boolean highlightEnabled;
    public boolean hasBacktrace = false;
    public String currentWord = "";
    public int currentWordPos = 0;
    public int touchedIndex;
    /**
     * -1 means no finger is down; otherwise it is the touch x in view coordinates, read by
     * onDraw's hit test.
     */
    public int touchX = -1;
    public boolean wordReplaced = false;
    public boolean isIndic = false;
    public boolean noInternetError = false;

    public CandidateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CandidateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        highlightDrawable = ContextCompat.getDrawable(context, R.drawable.candidate_highlight);
        defaultHint = context.getString(R.string.candidate_hint);
        paint = new Paint();
        textPaint = new TextPaint(paint);
        int touchSlop = context.getResources().getDimensionPixelOffset(R.dimen.candidate_touch_slop);

        gestureDetector = new GestureDetector(context, new ScrollGestureListener(touchSlop));

        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        // Start at the left edge; onScroll, setSuggestions and the scroll animation all clamp or
        // reset against this origin.
        this.scrollTo(0, this.getScrollY());
        this.wordPadding = context.getResources().getDimensionPixelSize(R.dimen.candidate_padding);
        divider = ContextCompat.getDrawable(context, R.drawable.candidate_divider);
        closeIcon = ContextCompat.getDrawable(context, R.drawable.candidate_close);
        // Only a starting colour; onDraw sets the paint colour again for each suggestion from the
        // hintColorCode preference.
        paint.setColor(this.themeHelper.getTint().getColorList().getDefaultColor());
        paint.setAntiAlias(true);
        paint.setTextSize((float) context.getResources().getDimensionPixelSize(R.dimen.candidate_text_size));
        paint.setStrokeWidth(0.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        // textPaint copies the paint's current settings once here; onDraw copies the typeface and
        // colour again before each StaticLayout, because those change per word.
        textPaint.set(paint);
    }

    public Drawable getCloseIcon() {
        return closeIcon;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return contentWidth;
    }

    public void addWord(String word) {
        // Duplicates are detected after lower-casing, so "Hello" and "hello" are stored once as
        // "hello".
        if (!wordList.contains(word.toLowerCase())) {
            wordList.add(word.toLowerCase());
        }
    }

    public String getCurractWord() {
        return currentWord;
    }

    public int getCurractWordPos() {
        return currentWordPos;
    }

    /**
     * Returns the entry at index 1, the slot after the first one, and an empty string when there
     * are fewer than two entries.
     */
    public String getFristSuggestWord() {
        if (suggestions.size() > 1) {
            return suggestions.get(1).toString();
        }
        return "";
    }

    public boolean getIndicNoInternetError() {
        return noInternetError;
    }

    public List<CharSequence> getSuggestions() {
        return suggestions;
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    /**
     * Zeroing widths forces onDraw to measure every word again, and touchedIndex -1 together with
     * touchedWord null means nothing is selected.
     */
    public void reset() {
        currentWord = "";
        suggestions.clear();
        wordReplaced = false;
        touchX = -1;
        touchedWord = null;
        touchedIndex = -1;
        isFixedWord = false;
        invalidate();
        Arrays.fill(this.widths, 0);
        Arrays.fill(this.positions, 0);
    }

    public void clearBacktrace() {
        hasBacktrace = false;
        backtraceOldWord = "";
        backtraceNewWord = "";
    }

    public boolean containsWord(String word) {
        return wordList.contains(word.toLowerCase());
    }

    public boolean isIndic() {
        return isIndic;
    }

    /**
     * Shows two entries: the typed word in the typed_word_format string, then the
     * typed_word_action string, with the first one bold. wordReplaced is set even if formatting
     * throws; then the old suggestions stay on screen, but a tap still follows the typed-word path
     * in onTouchEvent.
     */
    public void showTypedWord(CharSequence charSequence) {
        typedWord = charSequence;
        ArrayList arrayList = new ArrayList(2);
        try {
            arrayList.add(getContext().getResources().getString(R.string.typed_word_format, new Object[]{typedWord}));
            arrayList.add(getContext().getResources().getString(R.string.typed_word_action));
            setSuggestions(arrayList, true, false);
        } catch (UnknownFormatConversionException e) {
            e.printStackTrace();
        }
        wordReplaced = true;
    }

    public void replaceFirstSuggestion(CharSequence charSequence) {
        // Does nothing on an empty list, so it cannot create a first entry.
        if (suggestions.size() > 0) {
            suggestions.set(0, charSequence);
            invalidate();
        }
    }

    /**
     * Stores an old/new word pair for callers to read through the getters until clearBacktrace
     * empties them.
     */
    public void setBacktrace(String str, String str2) {
        hasBacktrace = true;
        backtraceOldWord = str;
        backtraceNewWord = str2;
    }

    /**
     * bold selects which entry is emphasised in onDraw: index 0 when true, index 1 when false, and
     * only when withColor is also true. Example: a 40-item list gives count 32, so the loop stops
     * after adding 32 entries; an empty list adds none.
     */
    public void setSuggestions(List list, boolean bold, boolean withColor) {
        reset();
        int count = Math.min(list.size(), widths.length);
        for (Object suggestion : list) {
            suggestions.add((CharSequence) suggestion);
            count--;
            if (count == 0) {
                break; // Reached the maximum number of suggestions
            }
        }

        this.boldFirst = bold;
        // A new list always starts at the left edge with no pending animation, because
        // targetScrollX is set to the same 0.
        this.scrollTo(0, this.getScrollY());
        targetScrollX = 0;
        highlightEnabled = withColor;

        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public String getBacktraceNewWord() {
        return backtraceNewWord;
    }

    public String getBacktraceOldWord() {
        return backtraceOldWord;
    }

    public boolean hasBacktrace() {
        return hasBacktrace;
    }

    /**
     * Moves 20 px per call toward targetScrollX and snaps to the target once it would pass it.
     * onDraw calls this again after each invalidate until the two values match. Example: scrollX 0
     * and target 50 give 20, then 40, then 60, which is at least 50, so it snaps to 50.
     */
    public final void animateScroll() {
        int scrollX = getScrollX();
        if (targetScrollX > scrollX) {
            scrollX += 20;
            if (scrollX >= targetScrollX) {
                scrollTo(targetScrollX, getScrollY());
                requestLayout();
            } else {
                scrollTo(scrollX, getScrollY());
            }
        } else {
            scrollX -= 20;
            if (scrollX <= targetScrollX) {
                scrollTo(targetScrollX, getScrollY());
                requestLayout();
            } else {
                scrollTo(scrollX, getScrollY());
            }
        }
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isArrowVisible = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A null canvas is allowed: the loop then only measures and hit-tests, filling widths,
        // positions, touchedWord and contentWidth without drawing.
        if (canvas != null) {
            super.onDraw(canvas);
        }
        contentWidth = 0;
        int height = getHeight();
        // The background padding and divider bounds are computed once, on the first draw, and
        // reused afterwards.
        if (backgroundPadding == null) {
            backgroundPadding = new Rect(0, 0, 0, 0);
            if (getBackground() != null) {
                getBackground().getPadding(backgroundPadding);
            }
            divider.setBounds(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
        // Centres the divider vertically: with a height of 100 and a divider of 40, it is drawn
        // from y 30.
        int dividerTop = (height - divider.getMinimumHeight()) / 2;
        int count = suggestions.size();
        Rect bgPadding = backgroundPadding;
        Paint paint = this.paint;
        int touchX = this.touchX;
        int scrollX = getScrollX();
        boolean scrolled = this.scrolled;
        boolean boldFirst = this.boldFirst;
        ThemeTint tint = themeHelper.getTint();

        int x = 0;
        for (int i = 0; i < count; i++) {
            CharSequence suggestion = suggestions.get(i);
            if (suggestion == null) {
                continue;
            }
            int wordLength = suggestion.length();
            // A non-zero hintColorCode preference overrides the text colour; otherwise -1 is used,
            // which is opaque white as an ARGB int.
            if (PrefsHelper.getInt(getContext(), "hintColorCode") != 0) {
                paint.setColor(PrefsHelper.getInt(getContext(), "hintColorCode"));
            } else {
                paint.setColor(-1);
            }
            // Besides making the word bold, this records it as currentWord and currentWordPos for
            // getCurractWord and getCurractWordPos.
            if (highlightEnabled && ((i == 1 && !boldFirst) || (i == 0 && boldFirst))) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                currentWord = suggestion.toString();
                currentWordPos = i;
            }
            int suggestionWidth = widths[i];
            // Each width is measured once per list, as the text width plus padding on both sides.
            // Example: 60 px of text with wordPadding 10 gives 80.
            if (suggestionWidth == 0) {
                suggestionWidth = (int) ((paint.measureText(suggestion, 0, wordLength) + (wordPadding * 2.0f)));
                this.widths[i] = suggestionWidth;
            }
            positions[i] = x;
            // The hit test adds scrollX so that the touch is compared in content coordinates.
            // Example: touchX 50, scrollX 100, and a word spanning 120 to 200 gives 150, a hit. No
            // hit is recorded after a drag.
            if (touchX != -1 && !scrolled && touchX + scrollX >= x && touchX + scrollX < x + suggestionWidth) {
                // The highlight is not drawn for a fixed word, but touchedWord and touchedIndex
                // are still recorded for onTouchEvent.
                if (canvas != null && !isFixedWord) {
                    canvas.translate((float) x, 0.0f);
                    highlightDrawable.setBounds(0, bgPadding.top, suggestionWidth, height);
                    highlightDrawable.draw(canvas);
                    canvas.translate((float) (-x), 0.0f);
                }
                touchedWord = suggestion;
                touchedIndex = i;
            }
            if (canvas != null) {
                if (isArrowVisible) {
                    int y = (int) ((height + paint.getTextSize()) - paint.descent()) / 2;
                    if (i == 0) {
                        // Entry 0 gets a "->" prefix, so the drawn length grows by 2.
                        canvas.drawText("->" + suggestion, 0, wordLength + 2, x + (suggestionWidth / 2), y, paint);
                    } else {
                        canvas.drawText(suggestion, 0, wordLength, x + (suggestionWidth / 2), y, paint);
                    }
                } else {

                    // The StaticLayout is wrapped to the word's cell width and centred in it; the
                    // canvas is shifted to the cell, then shifted back after drawing so the next
                    // word starts from an untranslated canvas.
                    int centerY = (int) (height - paint.getTextSize() + paint.descent()) / 2 ;
                    float offsetX = x + (suggestionWidth/2) - wordPadding;
                    float offsetY = (float) centerY - bgPadding.bottom - bgPadding.top;
                    canvas.translate(offsetX, offsetY);
                    textPaint.setTypeface(paint.getTypeface());
                    textPaint.setColor(paint.getColor());
                    StaticLayout layout;

                    // Entry 0 is wrapped in double quotes unless LatineIME.noTypedWordQuotes is
                    // set.
                    if (i == 0 && !LatineIME.noTypedWordQuotes) {
                        layout = new StaticLayout("\"" + suggestion + "\"", textPaint, suggestionWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                    } else {
                        layout = new StaticLayout(suggestion, textPaint, suggestionWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                    }
                    layout.draw(canvas);
                    canvas.translate(-offsetX, -offsetY);
                }
                paint.setColor(tint.getColor());
                canvas.translate(x + suggestionWidth, 0.0f);
                // A divider follows every entry except the last, and none is drawn for a single
                // entry or a fixed word.
                if (count > 1 && !isFixedWord && i != count - 1) {
                    canvas.translate(0.0f, (float) dividerTop);
                    divider.draw(canvas);
                    canvas.translate(0.0f, (float) (-dividerTop));
                }
                canvas.translate(-x - suggestionWidth, 0.0f);
            }
            // The typeface is reset so that bold from the emphasised entry does not carry over to
            // the next word.
            paint.setTypeface(Typeface.DEFAULT);
            x += suggestionWidth;
        }
        // contentWidth is the sum of all the widths; computeHorizontalScrollRange and onScroll's
        // right-edge check read it.
        contentWidth = x;
        if (targetScrollX != scrollX) {
            animateScroll();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once the listener treats the gesture as a scroll, it consumes the event, so the release
        // and move handling below never runs for a drag.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        touchX = x;
        switch (action) {
            // 1 is ACTION_UP. Not a fixed word, or Indic, or no-internet mode: in typed-word or
            // no-internet mode only index 1 with a non-empty typedWord picks it, and otherwise the
            // touched suggestion is picked. A fixed word picks entry 0 only if it has at least 2
            // characters.
            case 1:
                if (!scrolled && touchedWord != null) {
                    if (!isFixedWord || isIndic || noInternetError) {
                        if (wordReplaced || noInternetError) {
                            if (touchedIndex == 1 && !TextUtils.isEmpty(typedWord)) {
                                service.pickWord(typedWord.toString());
                            }
                        } else {
                            service.pickSuggestion(touchedIndex, touchedWord);
                        }
                    } else {
                        CharSequence charSequence = suggestions.get(0);
                        if (charSequence.length() >= 2 && !wordReplaced) {
                            service.pickFixedWord(charSequence.toString());
                        }
                    }
                }
                touchX = -1;
                touchedWord = null;
                touchedIndex = -1;
                break;
            // 2 is ACTION_MOVE. Dragging up to or above the top edge while over a word picks that
            // word and clears the strip; moves return without invalidating.
            case 2:
                if (y <= 0 && touchedWord != null) {
                    service.pickWord(touchedWord.toString());
                    reset();
                }
                return true;
        }
        // A down event reaches here and invalidates, so the next onDraw sets touchedWord from
        // touchX before the finger lifts.
        invalidate();
        return true;
    }

    public void setService(LatineIME latinIME) {
        service = latinIME;
    }

    public void setIndic(boolean z) {
        isIndic = z;
    }

    /**
     * Turning the flag on replaces the strip with a single message entry with no emphasis; turning
     * it off leaves the current suggestions in place.
     */
    public void setIndicNoInternetError(boolean z) {
        noInternetError = z;
        if (z) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("Please check internet connection...");
            setSuggestions((List) arrayList, false, false);
        }
    }

    public static boolean isScrolled(CandidateView candidateView) {
        return candidateView.scrolled;
    }

    public static int getContentWidth(CandidateView candidateView) {
        return candidateView.contentWidth;
    }

    public static void setScrolled(CandidateView candidateView, boolean z) {
        candidateView.scrolled = z;
    }

    public static void setTargetScrollX(CandidateView candidateView, int i) {
        candidateView.targetScrollX = i;
    }

    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * The squared slop is compared with dx²+dy², so no square root is needed. Example: slop 8
         * gives 64; a move of (5,5) gives 50 and still counts as a tap.
         */
        public final int slopSquared;

        public ScrollGestureListener(int touchSlop) {
            slopSquared = touchSlop * touchSlop;
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Each new gesture clears scrolled. Returning false lets onTouchEvent handle the down
            // event and redraw the highlight.
            CandidateView.setScrolled(CandidateView.this, false);
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
            if (!CandidateView.isScrolled(CandidateView.this)) {
                int dx = (int) (motionEvent2.getX() - motionEvent.getX());
                int dy = (int) (motionEvent2.getY() - motionEvent.getY());
                // Below the slop the event is consumed but the strip does not move, so a slightly
                // shaky tap neither scrolls nor picks on release.
                if (((dx * dx) + (dy * dy)) < slopSquared) {
                    return true;
                }
                CandidateView.setScrolled(CandidateView.this, true);
            }
            int width = getWidth();
            setScrolled(CandidateView.this, true);
            // distanceX is positive when the finger moves left, and adding it moves the content
            // left; the result is clamped at 0 on the left.
            int scrollX = getScrollX() + (int) distanceX;
            if (scrollX < 0) {
                scrollX = 0;
            }
            // A leftward step that would show past the end of the content is undone. Example:
            // width 300, contentWidth 500, scrollX 195 and a step of 10 gives 205; 505 is more
            // than 500, so it goes back to 195.
            if (distanceX > 0.0f && ((float) (width + scrollX)) > ((float) getContentWidth(CandidateView.this))) {
                scrollX -= (int) distanceX;
            }
            // The target is set to the new position so that onDraw's animateScroll does not pull
            // the strip back.
            setTargetScrollX(CandidateView.this, scrollX);
            scrollTo(scrollX, getScrollY());
            invalidate();
            return true;
        }
    }
}

/*
 * Feeds a list of suggestion strings into a RecyclerView and styles each row with color strings
 * parsed by ResourceUtils.parseColor at bind time. onCreateViewHolder inflates a row and wraps its
 * text view and divider in a TabItemBinding held by a SuggestionViewHolder. onBindViewHolder reads
 * the colors and the list back through the holder's adapter reference. When the list holds three
 * or more items, rows show shortened text, and the last row hides its divider. A payload bind
 * carrying the text-update string refreshes only the text and the divider and keeps the colors and
 * click listener from the earlier full bind.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.language.ImeCallback2;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor stores the caller's list as is, so whenever the owner changes it, a notify
     * call is needed before rows update.
     */
    public final ArrayList<String> suggestions;

    public final ImeCallback2 suggestionCallback;

    public final String textColor;

    public final String dividerColor;

    public final String highlightColor;

    public final LatinIME latinIme;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SuggestionViewHolder holder = (SuggestionViewHolder) viewHolder;
        TabItemBinding binding = holder.binding;
        TextView textView = (AppCompatTextView) binding.iconImage;
        SuggestionAdapter adapter = holder.adapter;
        textView.setTextColor(ResourceUtils.parseColor(adapter.textColor));

        AppCompatTextView appCompatTextView = (AppCompatTextView) binding.iconImage;
        // SRC_IN recolors the row background drawable with the highlight color and keeps the
        // drawable's own alpha shape.
        appCompatTextView.getBackground().setColorFilter(
                ResourceUtils.parseColor(adapter.highlightColor),
                PorterDuff.Mode.SRC_IN
        );

        int color = ResourceUtils.parseColor(adapter.dividerColor);
        View root = binding.indicatorView;
        root.setBackgroundColor(color);

        ArrayList<String> list = adapter.suggestions;
        // Example: with three suggestions, positions 0 and 1 show the divider and position 2 hides
        // it.
        if (position == list.size() - 1) {
            root.setVisibility(View.GONE);
        } else {
            root.setVisibility(View.VISIBLE);
        }
        // Shortening depends on list size as well as item length: with two items a 15-character
        // word shows in full, and with three it is cut.
        if (list.size() >= 3) {
            appCompatTextView.setText(shortenText(list.get(position)));
        } else {
            appCompatTextView.setText(list.get(position));
        }
        // The listener captures the holder and this bind's position, and each full bind replaces
        // the previous listener.
        ClickHandler clickHandler = new ClickHandler(holder, position, 0);
        ((LinearLayout) binding.rootGroup).setOnClickListener(clickHandler);
    }

    public SuggestionAdapter(LatinIME latinIme, String textColor, String dividerColor, String highlightColor, ArrayList<String> suggestions, ImeCallback2 suggestionCallback) {
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.highlightColor = highlightColor;
        this.latinIme = latinIme;
        this.suggestions = suggestions;
        this.suggestionCallback = suggestionCallback;
    }

    @Override
    public final int getItemCount() {
        return this.suggestions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.latinIme).inflate(R.layout.item_suggestion, parent, false);
        int missingId = R.id.tvItemSuggestionText;
        // missingId holds the ID of the pending lookup, so the exception below names the first
        // view the layout lacks.
        AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvItemSuggestionText, view);
        if (textView != null) {
            missingId = R.id.viewItemSuggestion;
            View divider = ViewFinder.findChildViewById(R.id.viewItemSuggestion, view);
            if (divider != null) {
                LinearLayout layout = (LinearLayout) view;
                TabItemBinding binding = new TabItemBinding((ViewGroup) layout, (Object) textView, divider, 14);
                return new SuggestionViewHolder(this, binding);
            }
        }
        // Reached only when a child view is absent from item_suggestion, and the message includes
        // that view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Long suggestions keep only their first and last five characters.
    public static String shortenText(String text) {
        // Example: "suggestionstrip" (15 characters) becomes "sugge" + ".." + "strip" =
        // "sugge..strip", while a text of exactly 10 characters comes back unchanged.
        if (text.length() > 10) {
            return TextHelper.concatThree(text.substring(0, 5), "..", text.substring(text.length() - 5));
        }
        return text;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        SuggestionViewHolder holder1 = (SuggestionViewHolder) holder;
        if (payloads.isEmpty()) {
            // Empty payloads mean a full rebind, and the base class routes this to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder1, position, payloads);
        } else {
            if (holder1 != null) {
                // Only the first payload is compared, and any other payload leaves the row
                // untouched.
                if (payloads.get(0).equals(latinIme.getString(R.string._text_update))) {
                    if (suggestions.size()>=3){
                        ((AppCompatTextView) holder1.binding.iconImage).setText(shortenText(suggestions.get(position)));
                    }else {
                        ((AppCompatTextView) holder1.binding.iconImage).setText(suggestions.get(position));
                    }
                    if (position == suggestions.size() - 1) {
                        holder1.binding.indicatorView.setVisibility(View.GONE);
                    } else {
                        holder1.binding.indicatorView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}

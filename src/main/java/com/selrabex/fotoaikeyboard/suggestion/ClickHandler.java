/*
 * Routes a click on a suggestion row to the adapter's suggestion callback, passing the suggestion
 * stored at the row's position. Each handler keeps a row kind, the object it acts on and a
 * position. onClick switches on the kind. A failed lookup or callback is logged and reported, and
 * the adapter's rows are redrawn.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import android.view.View;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.logging.ErrorReporter;

import java.util.HashMap;

/**
 * One listener serves the suggestion rows (kind 0); the colour picker palette's row kind is in
 * ColorPaletteClickHandler. The type of target must match kind, or the cast fails.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only kind 0 is handled here, so a handler with any other kind
     * does nothing when clicked.
     */
    public final int kind;
    public final Object target;
    public final int position;

    public ClickHandler(final Object target, final int position, int n) {
        kind = n;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {

        switch (kind) {
            case 0: {
                final int position = ClickHandler.this.position;
                final SuggestionViewHolder target = (SuggestionViewHolder) ClickHandler.this.target;
                try {
                    final SuggestionAdapter adapter = target.adapter;
                    // Any exception thrown by the list lookup or by the callback lands in the
                    // catch below.
                    adapter.suggestionCallback.onSuggestionClicked(adapter.suggestions.get(position));
                } catch (Exception e) {
                    final StringBuilder json = new StringBuilder();
                    json.append("Error Click : " + e.getMessage());
                    final String payload = json.toString();

                    ErrorReporter.log(payload, "msg");
                    // ErrorReporter.report is given AppConfig.instance, so an empty config with
                    // blank names and no routes is installed first when none exists yet.
                    if (AppConfig.instance == null) {
                        final AppConfig apkConfig = new AppConfig();
                        apkConfig.appName = "";
                        apkConfig.packageName = "";
                        apkConfig.appKey = "";
                        apkConfig.routes = new HashMap<>();
                        AppConfig.instance = apkConfig;
                    }
                    ErrorReporter.report(AppConfig.instance);
                    final SuggestionAdapter obj = target.adapter;
                    // Redraws the rows so what is shown matches the adapter's data after the
                    // failed click.
                    obj.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}

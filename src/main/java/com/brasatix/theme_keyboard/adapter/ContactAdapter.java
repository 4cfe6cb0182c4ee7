/*
 * Contact list that can be narrowed by a text query and shares a contact's details when its row is
 * tapped. Two lists are kept: allContacts is the fixed source and shown is what the list displays.
 * The Filter searches allContacts and swaps the result into shown, and each row's click hands its
 * text to the live ContactDataActivity instance.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brasatix.theme_keyboard.activity.ContactDataActivity;
import com.brasatix.theme_keyboard.model.ContactModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final List<ContactModel> allContacts;
    /**
     * Starts as the same list object as allContacts and is replaced with a fresh list after each
     * filter pass.
     */
    private List<ContactModel> shown;

    public ContactAdapter(Context context, List contacts) {
        this.context = context;
        this.allContacts = contacts;
        this.shown = contacts;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ContactModel contact = shown.get(position);
        // Name on the first line, then type and number run together with no separator, for example
        // "Ann\nMobile555".
        String text = contact.getName() + "\n" + contact.getType() + contact.getNumber();
        row.setText(text);
        // The lambda captures this row's text, so a recycled TextView gets a new listener each
        // bind. Nothing happens when no ContactDataActivity instance exists.
        row.setOnClickListener(v -> {
            if (ContactDataActivity.instance != null) {
                ContactDataActivity.instance.share(text);
            }
        });
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // The query is lower-cased with Locale.ROOT so matching does not depend on the
                // device language. An empty query matches every contact, because contains("") is
                // always true.
                String q = query.toString().toLowerCase(Locale.ROOT);
                List<ContactModel> found = new ArrayList<>();
                for (ContactModel c : allContacts) {
                    // Names match without regard to case, while numbers are matched on the raw
                    // query text.
                    if (c.getName().toLowerCase(Locale.ROOT).contains(q) || c.getNumber().contains(q)) {
                        found.add(c);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence query, FilterResults results) {
                // Runs on the UI thread after filtering; replacing shown and then notifying is
                // what makes the list redraw with the matches.
                shown = (List<ContactModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}

/*
 * A fragment for the first intro page. It inflates the shared intro_page layout and fills its
 * title and text views with the first-page strings. newInstance takes no arguments, so the page
 * carries no state.
 */
package com.brasatix.theme_keyboard.adhelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.R;

public class AdIdHelper extends Fragment {

    public static AdIdHelper newInstance() {
        return new AdIdHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.intro_page, container, false);
        ((TextView) view.findViewById(R.id.intro_title)).setText(R.string.intro_first_title);
        ((TextView) view.findViewById(R.id.intro_text)).setText(R.string.intro_first_text);
        return view;
    }
}

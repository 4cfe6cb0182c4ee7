/*
 * A fragment for the second intro page, built on the same intro_page layout as the first. It fills
 * the layout's title and text views with the second-page strings. newInstance takes no arguments,
 * so the page holds no state of its own.
 */
package com.brasatix.theme_keyboard.adhelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.R;

public class AdIdHelperDefault extends Fragment {

    public static AdIdHelperDefault newInstance() {
        return new AdIdHelperDefault();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.intro_page, container, false);
        ((TextView) view.findViewById(R.id.intro_title)).setText(R.string.intro_second_title);
        ((TextView) view.findViewById(R.id.intro_text)).setText(R.string.intro_second_text);
        return view;
    }
}

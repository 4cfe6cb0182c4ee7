package com.brasatix.theme_keyboard.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.R;

public class StickerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.old_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.old_page_stickers);
        return view;
    }
}

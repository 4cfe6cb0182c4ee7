package com.brasatix.theme_keyboard.pg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.CustomDiyActivity;

public class ActivityLauncher extends Fragment {
    public final CustomDiyActivity diyActivity;

    public ActivityLauncher(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.old_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.fourth_label);
        return view;
    }
}

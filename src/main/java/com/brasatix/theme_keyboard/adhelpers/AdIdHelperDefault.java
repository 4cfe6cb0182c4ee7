package com.brasatix.theme_keyboard.adhelpers;

import androidx.fragment.app.Fragment;

public class AdIdHelperDefault extends Fragment {

    public static AdIdHelperDefault newInstance() {
        return new AdIdHelperDefault();
    }
}

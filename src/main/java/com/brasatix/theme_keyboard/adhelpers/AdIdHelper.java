package com.brasatix.theme_keyboard.adhelpers;

import androidx.fragment.app.Fragment;

public class AdIdHelper extends Fragment {

    public static AdIdHelper newInstance() {
        return new AdIdHelper();
    }
}

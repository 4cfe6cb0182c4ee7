package com.brasatix.theme_keyboard.ads;

import androidx.fragment.app.Fragment;

/**
 * One intro page: its background colours and the fragment it shows.
 */
public class AdView {
    public int background, backgroundDark;
    public Fragment content;
}

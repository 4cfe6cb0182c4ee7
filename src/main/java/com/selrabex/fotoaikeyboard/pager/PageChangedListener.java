package com.selrabex.fotoaikeyboard.pager;

/** Told the index of the page that an emoji page view moves to. */
public interface PageChangedListener {
    void onPageChanged(int index);
}

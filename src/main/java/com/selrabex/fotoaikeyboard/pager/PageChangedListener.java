package com.selrabex.fotoaikeyboard.pager;

/** Told the index of the emoji panel page now shown. */
public interface PageChangedListener {
    void onPageChanged(int page);
}

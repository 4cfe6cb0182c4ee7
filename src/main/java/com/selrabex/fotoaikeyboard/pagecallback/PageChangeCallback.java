package com.selrabex.fotoaikeyboard.pagecallback;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The page callback that a screen registers on its pager, tagged with the screen and a kind. The tab strip follows
 * the pager through its own mediator, so nothing more happens on a page change.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

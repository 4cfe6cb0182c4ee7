/*
 * A builder for intro pages. Each setter writes into one AdView held in a public field and returns
 * the builder for chaining. build returns that same object, so later setter calls still change it.
 * The colours are resource ids, resolved by AdBaseActivity.showPage.
 */
package com.brasatix.theme_keyboard.ads;

import androidx.fragment.app.Fragment;

public class AdRequest {

    public static class Builder {
        public final AdView page = new AdView();

        public Builder background(int color) {
            page.background = color;
            return this;
        }

        public Builder backgroundDark(int color) {
            page.backgroundDark = color;
            return this;
        }

        public Builder content(Fragment fragment) {
            page.content = fragment;
            return this;
        }

        public AdView build() {
            return page;
        }
    }
}

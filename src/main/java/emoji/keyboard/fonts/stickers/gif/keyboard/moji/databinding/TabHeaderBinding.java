/*
 * Binds the tab_header layout for one tab. inflate builds it with no parent, so the root's XML
 * layout attributes are not applied against any container. The constructor looks up the icon and
 * name views once, for the caller to fill.
 */
package emoji.keyboard.fonts.stickers.gif.keyboard.moji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class TabHeaderBinding implements ViewBinding {
    private final View root;
    public final ImageView iconView;
    public final TextView tabName;

    private TabHeaderBinding(View root) {
        this.root = root;
        iconView = root.findViewById(R.id.icon_view);
        tabName = root.findViewById(R.id.tab_name);
    }

    public static TabHeaderBinding inflate(LayoutInflater inflater) {
        return new TabHeaderBinding(inflater.inflate(R.layout.tab_header, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

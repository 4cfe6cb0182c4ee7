/*
 * Binds the dialog_help layout, looking up the title text and the help RecyclerView once in the
 * constructor. inflate passes parent and attach straight to LayoutInflater. With attach true,
 * LayoutInflater returns the parent itself, so root and getRoot are then the parent, and the
 * lookups search all of it.
 */
package emoji.keyboard.fonts.stickers.gif.keyboard.moji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DialogHelpBinding implements ViewBinding {
    private final View root;
    public final TextView title;
    public final RecyclerView rvHelpDialog;

    private DialogHelpBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        rvHelpDialog = root.findViewById(R.id.rv_help_dialog);
    }

    public static DialogHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new DialogHelpBinding(inflater.inflate(R.layout.dialog_help, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

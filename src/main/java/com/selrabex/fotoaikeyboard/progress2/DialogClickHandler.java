/*
 * Acts as one callback whose branch is picked by kind, and owner and callback are cast to
 * different types in each branch. Kind 0 handles a tap on a DownloadDialog button. It either
 * starts the download and closes the dialog, or swaps the button container for the content layout.
 * Any other kind takes a loaded list, stores it in an InstaFontViewModel and passes it to the
 * callback.
 */
package com.selrabex.fotoaikeyboard.progress2;

import com.selrabex.fotoaikeyboard.callbacks2.ValueChangeLambda;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.instafont.InstaFontViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

public final class DialogClickHandler implements Function1, ValueChangeLambda {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public DialogClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.callback = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CharSequence text;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.owner;
                text = ((DynamicGradientTextView) binding.textView2).getText();
                // The shown text decides the branch. If it equals the localized apply string,
                // onDownloadStart runs and the dialog closes. Any other text hides the container,
                // shows the content layout and runs onDownloaded.
                if (Intrinsics.areEqual(text.toString(), ((DownloadDialog) this.callback).activity.getString(R.string.apply))) {
                    ((DownloadDialog) this.callback).onDownloadStart.invoke();
                    ((DownloadDialog) this.callback).dismiss();
                } else {
                    ViewUtils.hide((LinearLayoutCompat) binding.container);
                    ViewUtils.show((ConstraintLayout) binding.contentLayout);
                    ((DownloadDialog) this.callback).onDownloaded.invoke();
                }
                return Unit.INSTANCE;
            default:
                List infoList = (List) obj;
                // A null list leaves the view model untouched, and Unit is still returned.
                if (infoList != null) {
                    ((InstaFontViewModel) this.owner).fonts.clear();
                    InstaFontViewModel fontContext = (InstaFontViewModel) this.owner;
                    fontContext.fonts = ListUtils.toMutableList(infoList);
                    Function1 onLoaded = (Function1) this.callback;
                    onLoaded.invoke(fontContext.fonts);
                }
                return Unit.INSTANCE;
        }
    }
}

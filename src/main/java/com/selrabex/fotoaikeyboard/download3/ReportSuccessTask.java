/*
 * Calls the reporter with the success string resource, resolved through the stored activity, and
 * the stored file when invoked as a no-argument function. Both switch branches make the same call,
 * so every kind value gives the same result.
 */
package com.selrabex.fotoaikeyboard.download3;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class ReportSuccessTask implements Function0 {
    public final int kind;
    public final Function2 reporter;
    /**
     * Despite its name, this holds the activity used to resolve the success string.
     */
    public final FragmentActivity assetsFolder;
    /**
     * The file passed to the reporter as its second argument.
     */
    public final File reportTag;

    public ReportSuccessTask(Function2 reporter, FragmentActivity activity, File file, int kind) {
        super();
        this.kind = kind;
        this.reporter = reporter;
        this.assetsFolder = activity;
        this.reportTag = file;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default make identical calls, so kind does not change the outcome.
        switch (kind) {
            case 0:
                {
                    reporter.invoke(ResourceUtils.getString(R.string.success, assetsFolder), reportTag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    reporter.invoke(ResourceUtils.getString(R.string.success, assetsFolder), reportTag);
                    return Unit.INSTANCE;
                }
        }
    }
}

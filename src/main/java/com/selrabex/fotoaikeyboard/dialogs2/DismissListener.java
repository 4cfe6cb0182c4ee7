/*
 * A dialog dismiss handler with two untyped slots whose meaning depends on the mode given at
 * construction. In mode 0 they hold a bitmap and a no-argument callback: the bitmap is recycled,
 * then the callback runs. In any other mode they hold the theme reel activity and a theme's data,
 * and the handler logs an analytics event saying the theme dialog was closed, tagged with the
 * theme's id and name.
 */
package com.selrabex.fotoaikeyboard.dialogs2;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object subject;
    public final Object payload;

    public DismissListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.subject = obj;
        this.payload = obj2;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) this.subject;
                Function0 callback = (Function0) this.payload;

                // The bitmap cannot be drawn after recycle, so the callback runs only once the
                // bitmap's pixels are already released.
                bitmap.recycle();
                callback.invoke();
                return;

            default:
                EKThemeReelActivity activity = (EKThemeReelActivity) this.subject;
                ThemeResponse.Data data = (ThemeResponse.Data) this.payload;

                int i = EKThemeReelActivity.screenTag;
                activity.getClass();

                // The event name is two string resources joined by an underscore, in the form
                // <theme detail screen>_<dialog>.
                String eventName = TextHelper.concatThree(
                        ResourceUtils.getString(R.string.activity_theme_detail, activity),
                        "_",
                        ResourceUtils.getString(R.string.event_dialog, activity)
                );

                Pair eventParam1 = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string.event_key_close, activity));
                // A null id or name is logged as an empty string rather than skipped, so all three
                // parameter pairs are always built.
                Pair eventParam2 = new Pair(R.string.event_key_id, data.getId() != null ? data.getId().toString() : "");
                Pair eventParam3 = new Pair(R.string.event_key_name, data.getName() != null ? data.getName() : "");

                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, eventParam1, eventParam2, eventParam3), eventName);
                return;
        }
    }
}

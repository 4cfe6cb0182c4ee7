package com.selrabex.fotoaikeyboard.inputcontent;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitter {

    /** False when there is no connection or the editor refuses the content. */
    public static boolean commitContent(InputConnection connection, InputContentInfo info, int flags, Bundle opts) {
        return connection != null && connection.commitContent(info, flags, opts);
    }
}

// Stand-in for Play Core asset packs: the extraction service, which extracts nothing.
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ExtractionForegroundService extends Service {
    public IBinder onBind(Intent intent) {
        return null;
    }
}

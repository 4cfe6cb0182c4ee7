package com.selrabex.fotoaikeyboard.router;

import android.app.Service;
import android.content.Intent;

/** A service whose intents are handled off the main thread, one by one, through handleIntent. */
public abstract class ActionRouter extends Service {
    public abstract void handleIntent(Intent intent);
}

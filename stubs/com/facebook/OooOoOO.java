// Stand-in for the Facebook SDK: the task that sends a batch of its Graph requests. Nothing is sent.
package com.facebook;

import android.os.AsyncTask;

public class OooOoOO extends AsyncTask<Void, Void, Object> {
    public final OooOoo0 requests;

    public OooOoOO(OooOoo0 requests) {
        this.requests = requests;
    }

    @Override
    protected Object doInBackground(Void... params) {
        return null;
    }
}

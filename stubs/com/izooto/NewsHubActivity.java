// Stand-in for iZooto push: the news hub screen; it has no news.
package com.izooto;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class NewsHubActivity extends Activity {
    public Context OooOoo0;
    public View OooOo00;
    public String OooOooO;
    public Object OooOo0O, OooOo0, OooOoOO, OooOOoo;
}

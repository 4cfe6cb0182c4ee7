/*
 * Serves two callback roles for the ad SDK, picked by which method is called, and reads its three
 * Object fields as different types in each role. As the ad-check result, a(List) posts the list,
 * together with the values in the secondary and tertiary fields, to the dispatcher's handler. As
 * the report menu, a(AdReportDialogActivity) maps each report option to a labelled action and puts
 * the menu in a container anchored to the bottom of the activity's content view. It also gives the
 * content view a click action built around the dialog controller.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.impl.d2;
import com.applovin.impl.g4;
import com.applovin.impl.j2;
import com.applovin.impl.k2;
import com.applovin.impl.m;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.h;
import com.applovin.impl.o;
import com.applovin.impl.p;
import com.applovin.impl.q2;
import com.applovin.impl.sdk.k;
import com.facebook.Oooo00O;
import com.five_corp.ad.AdReportDialogActivity;
import com.five_corp.ad.internal.ad_report.c;
import com.five_corp.ad.internal.adselector.b;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import androidx.work.RunnableScheduler;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.compat.ViewCompat;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MultiTaskCallback's role as the Five ad SDK's ad-report menu (ad_report.c), split off unchanged: only the SDK's own
 * report flow builds it, with its report controller, options and sheet views, which no file holds. Also its role as
 * the SDK's ad-check result (ad_check.c, mode 8): only Five's ad load task and ad-check runnable build and call it.
 */
public final class SdkMultiTaskCallback implements c, com.five_corp.ad.internal.ad_check.c {
    public final int mode;
    /**
     * This is the AdCheckDispatcher in the ad-check role and the AdReportController in the report
     * role.
     */
    public final Object primary;
    /**
     * This is an AdCheckRequest in the ad-check role, or the list of ReportOption values that
     * becomes the menu entries in the report role.
     */
    public final Object secondary;
    /**
     * This is the b value in the ad-check role; in the report role it is a String handed to the
     * action of options with ordinal 1.
     */
    public final Object tertiary;

    public SdkMultiTaskCallback(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override // com.five_corp.ad.internal.ad_check.c
    public final void a(List list) {
        com.selrabex.fotoaikeyboard.adcheck.AdCheckDispatcher dispatcher = (com.selrabex.fotoaikeyboard.adcheck.AdCheckDispatcher) this.primary;
        // Posting the DispatchRunnable moves handling of the list onto the dispatcher's
        // mainHandler instead of running it on the caller's thread.
        dispatcher.mainHandler.post(new com.selrabex.fotoaikeyboard.init.DispatchRunnable(dispatcher, list, (com.selrabex.fotoaikeyboard.adcheckmodel.AdCheckRequest) this.secondary, (b) this.tertiary));
    }

    /**
     * Delegates to a(List), so both entry points post the same runnable.
     */
    public final void onItemsReady(List list) {
        a(list);
    }

    @Override // com.five_corp.ad.internal.ad_report.c
    public final void a(AdReportDialogActivity adReportDialogActivity) {
        com.selrabex.fotoaikeyboard.adreport.AdReportController controller = (com.selrabex.fotoaikeyboard.adreport.AdReportController) this.primary;
        com.selrabex.fotoaikeyboard.reportdialog.ReportDialogController dialogController = new com.selrabex.fotoaikeyboard.reportdialog.ReportDialogController(adReportDialogActivity);
        // Holds one label/action pair per option, in the options' order; the menu view receives
        // this list when it is built.
        ArrayList<Pair> arrayList = new ArrayList<>();
        for (com.selrabex.fotoaikeyboard.reportoptions.ReportOption option : (List<com.selrabex.fotoaikeyboard.reportoptions.ReportOption>) this.secondary) {
            String str = option.label;
            // The option's index maps to an ordinal: 0 builds a ControllerAction (kind 15), 1
            // builds a DispatchRunnable with the activity and the tertiary string (kind 18), and 2
            // builds an OptionAction carrying the option itself (kind 4).
            int i = com.selrabex.fotoaikeyboard.reportui.EnumOrdinals.ordinalOf(option.index);
            if (i == 0) {
                arrayList.add(new Pair(str, new com.selrabex.fotoaikeyboard.controlleractions.ControllerAction(15, controller, dialogController)));
            } else if (i != 1) {
                if (i == 2) {
                    arrayList.add(new Pair(str, new com.selrabex.fotoaikeyboard.optionactions.OptionAction(controller, option, dialogController, 4)));
                } else {
                    // Any other ordinal throws, so one unexpected option stops the whole menu from
                    // being built and nothing is added to the screen.
                    throw new RuntimeException();
                }
            } else {
                arrayList.add(new Pair(str, new com.selrabex.fotoaikeyboard.init.DispatchRunnable(controller, adReportDialogActivity, dialogController, (String) this.tertiary, 18)));
            }
        }
        com.selrabex.fotoaikeyboard.handlers.ReportListener listener = (com.selrabex.fotoaikeyboard.handlers.ReportListener) controller.reportListener;
        // Besides the option pairs, the menu view gets two more actions: kind 4 wraps the
        // controller's report listener and kind 5 wraps the dialog controller.
        com.selrabex.fotoaikeyboard.reportui.ReportAction listenerAction = new com.selrabex.fotoaikeyboard.reportui.ReportAction(listener, 4);
        com.selrabex.fotoaikeyboard.reportui.ReportAction dialogAction = new com.selrabex.fotoaikeyboard.reportui.ReportAction(dialogController, 5);
        com.selrabex.fotoaikeyboard.reportview.ReportMenuView menuView = new com.selrabex.fotoaikeyboard.reportview.ReportMenuView(adReportDialogActivity, arrayList, listenerAction, dialogAction);
        AdReportDialogActivity reportActivity = (AdReportDialogActivity) dialogController.activity;
        com.selrabex.fotoaikeyboard.reportview.ReportSheetContainer container = new com.selrabex.fotoaikeyboard.reportview.ReportSheetContainer(reportActivity);
        // Full width (MATCH_PARENT), content height (WRAP_CONTENT), and Gravity.BOTTOM pins
        // the sheet to the bottom of the content view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        container.setLayoutParams(layoutParams);
        // The insets listener is installed only on API level 35 and above; on older releases the
        // container gets no insets handling here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            com.selrabex.fotoaikeyboard.insets.InsetsListener insetsListener = new com.selrabex.fotoaikeyboard.insets.InsetsListener(18);
            WeakHashMap weakHashMap = ViewCompat.tagMap;
            com.selrabex.fotoaikeyboard.viewcompat.ViewInsetsCompat.setInsetsListener(container, insetsListener);
        }
        container.addView(menuView);
        // On Android, setting even a null click listener makes a view clickable, so taps on the
        // sheet are consumed there and do not reach the content view's listener.
        container.setOnClickListener(null);
        ViewGroup contentView = (ViewGroup) reportActivity.findViewById(android.R.id.content);
        // Color 0 is fully transparent, so whatever lies under the content view shows around the
        // sheet.
        contentView.setBackgroundColor(0);
        // Taps on the content view outside the sheet go to this listener, built with the dialog
        // controller and kind 7.
        contentView.setOnClickListener(new com.facebook.internal.Oooo000(dialogController, 7));
        // The container is attached last, after its layout params, insets listener and menu are in
        // place.
        contentView.addView(container);
    }
}

package com.selrabex.fotoaikeyboard.report;

import android.app.Activity;
import android.app.Dialog;

import java.util.List;

// Lets the user report a theme: one of the reasons, and a concern text for the last one.
public final class ReportThemeDialog extends Dialog {
    public final Activity activity;
    public final List<String> reasons;
    public String selectedReason = "";

    public ReportThemeDialog(Activity activity, List<String> reasons) {
        super(activity);
        this.activity = activity;
        this.reasons = reasons;
    }
}

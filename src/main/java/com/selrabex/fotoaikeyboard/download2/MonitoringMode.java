package com.selrabex.fotoaikeyboard.download2;

/** Whether the app scans after an app is installed or removed; the order gives the selected row. */
public enum MonitoringMode {
    ALWAYS_ON,
    ALWAYS_OFF
}

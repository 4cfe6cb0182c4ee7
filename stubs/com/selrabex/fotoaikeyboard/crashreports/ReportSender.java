// Stand-in for the Facebook SDK's crash report sender, which its relocated code calls: it sends nothing.
package com.selrabex.fotoaikeyboard.crashreports;

public final class ReportSender {
    public static void sendPending() {
    }
}

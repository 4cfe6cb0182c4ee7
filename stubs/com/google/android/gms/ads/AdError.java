// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message, domain;
    private final AdError cause;
    public AdError(int code, String message, String domain) { this(code, message, domain, null); }
    public AdError(int code, String message, String domain, AdError cause) { this.code = code; this.message = message; this.domain = domain; this.cause = cause; }
    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getDomain() { return domain; }
    public AdError getCause() { return cause; }
    /**
     * Prints AdError(code, message, domain), unlike the SDK's JSON string.
     */
    public String toString() { return "AdError(" + code + ", " + message + ", " + domain + ")"; }
}

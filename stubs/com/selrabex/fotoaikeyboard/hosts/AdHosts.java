package com.selrabex.fotoaikeyboard.hosts;

/** Stand-in for the Five ad SDK's host names: they are kept, nothing is sent to them. */
public final class AdHosts {
    public String adCheckHost;
    public String bidHost;
    public String errorHost;
}

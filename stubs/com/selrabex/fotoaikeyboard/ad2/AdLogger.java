package com.selrabex.fotoaikeyboard.ad2;

/** Stand-in for the Five ad SDK's ad selector that the request dispatcher hands on: no ad fills, so it selects none. */
public class AdLogger {
}

package com.selrabex.fotoaikeyboard.loading;

/** What one load fetched, as a load event reports it. */
public final class LoadInfo {
}

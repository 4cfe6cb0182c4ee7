package com.selrabex.fotoaikeyboard.database;

/** The slot an ad error report is filed under; ad slots carry it beside their cache. */
public interface DatabaseCallback {
}

package com.selrabex.fotoaikeyboard.fetcher;

/** Hears how one data fetch of an image load ended: with its data (null allowed) or with an error. */
public interface FetchCallback {
    void onSuccess(Object data);

    void onLoadFailed(Exception e);
}

/*
 * Loads a GlideUrl's bytes over OkHttp for Glide. loadData copies the URL and its headers into a
 * request, stores Glide's DataCallback and enqueues the call with this object as the OkHttp
 * Callback. onResponse then either passes a length-checked stream to onDataReady or reports an
 * HttpException, and onFailure reports the IOException. cleanup closes the stream and body and
 * drops the callback, and cancel stops the call in flight.
 */
package com.selrabex.fotoaikeyboard.okhttp;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A DataFetcher that uses OkHttp to pull data from the network.
 */
public final class OkHttpFetcher implements DataFetcher, Callback {
  public final OkHttpClient client;
  public final GlideUrl glideUrl;
  /**
   * The stream last passed to onDataReady; cleanup closes it.
   */
  public InputStream callback;
  public ResponseBody responseBody;
  public volatile Call call;
  public DataCallback dataCallback;

  public OkHttpFetcher(OkHttpClient client, GlideUrl url) {
    this.client = client;
    glideUrl = url;
  }

  @Override
  public void loadData(Priority priority, final DataCallback callback) {
    Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
    for (Map.Entry headerEntry : glideUrl.getHeaders().entrySet()) {
      String key = (String) headerEntry.getKey();
      requestBuilder.addHeader(key, (String) headerEntry.getValue());
    }
    Request request = requestBuilder.build();
    // Stored before enqueue so that onResponse and onFailure, which run on OkHttp's thread, can
    // find it.
    this.dataCallback = callback;
    call = client.newCall(request);
    call.enqueue(this);
  }

  @Override
  public void cleanup() {
    try {
      if (callback != null) {
        callback.close();
      }
    } catch (IOException e) {
      // Ignored
    }
    if (responseBody != null) {
      responseBody.close();
    }
    dataCallback = null;
  }

  @Override
  public void cancel() {
    // Reads the volatile field once, so the null check and cancel act on the same call.
    Call local = call;
    if (local != null) {
      local.cancel();
    }
  }

  @Override
  public Class getDataClass() {
    return InputStream.class;
  }

  @Override
  public com.bumptech.glide.load.DataSource getDataSource() {
    return com.bumptech.glide.load.DataSource.REMOTE;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
      Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
    }

    dataCallback.onLoadFailed(e);
  }

  @Override
  public void onResponse(Call call, Response response) {
    // Kept before the success check so cleanup also closes the body of a failed response.
    responseBody = response.body();
    if (response.isSuccessful()) {
      Preconditions.checkNotNull(responseBody, "Argument must not be null");
      long contentLength = responseBody.contentLength();
      // ContentLengthInputStream checks the bytes read against the reported content length.
      callback = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
      dataCallback.onDataReady(callback);
    } else {
      // Carries the status code, so a 404 response reaches Glide as an HttpException with code
      // 404.
      dataCallback.onLoadFailed(new HttpException(response.message(), response.code(), null));
    }
  }
}

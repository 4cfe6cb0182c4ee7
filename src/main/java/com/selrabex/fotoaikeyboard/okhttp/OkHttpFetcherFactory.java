package com.selrabex.fotoaikeyboard.okhttp;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import okhttp3.OkHttpClient;

/**
 * A {@link ModelLoaderFactory} for producing {@link OkHttpModelLoader}s that load data
 * using OkHttp.
 */
public final class OkHttpFetcherFactory implements ModelLoaderFactory {

  public static volatile OkHttpClient sharedClient;
  public final OkHttpClient client;

  /**
   * Constructor for a new Factory that runs requests using a static singleton client.
   */
  public OkHttpFetcherFactory() {
    // Double-checked locking. All factories built with this constructor share one client, and
    // volatile makes the new client visible to every thread.
    if (sharedClient == null) {
      synchronized (OkHttpFetcherFactory.class) {
        if (sharedClient == null) {
          sharedClient = new OkHttpClient();
        }
      }
    }
    // Copied into a final field, so a later change to sharedClient leaves this factory's client as
    // it is.
    client = sharedClient;
  }

  @Override
  public ModelLoader build(MultiModelLoaderFactory multiFactory) {
    return new OkHttpModelLoader(client);
  }

  @Override
  public void teardown() {}

}

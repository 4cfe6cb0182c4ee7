/*
 * Gives each load its own OkHttpFetcher, and all of them share the client passed in. handles
 * accepts every model, so the type check happens only in buildLoadData.
 */
package com.selrabex.fotoaikeyboard.okhttp;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import okhttp3.OkHttpClient;

/**
 * A simple model loader for loading data for {@link GlideUrl GlideUrls} using OkHttp.
 */
public final class OkHttpModelLoader implements ModelLoader {
  public final OkHttpClient client;

  public OkHttpModelLoader(OkHttpClient client) {
    this.client = client;
  }

  @Override
  public boolean handles(Object model) {
    return true;
  }

  @Override
  public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
    // The model must be a GlideUrl, or this cast throws ClassCastException. Width, height and
    // options are not used, and the URL serves as both the key and the fetcher's source.
    GlideUrl url = (GlideUrl) model;
    return new ModelLoader.LoadData(url, new OkHttpFetcher(client, url));
  }
}

/*
 * Receives a loaded resource, typed only as Object, through one method.
 */
package com.selrabex.fotoaikeyboard.engine;

public interface ResourceCallback {
  void onResourceReady(Object resource);

}

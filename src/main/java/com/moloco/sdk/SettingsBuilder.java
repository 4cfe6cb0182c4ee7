/*
 * Edits a Settings message before it is built. Every method first calls copyOnWrite, so the
 * instance can be changed without touching a shared or already built message. It then casts that
 * instance to Settings and forwards to the same-named static method on Settings. Values cover
 * strings, ints, a long, a double, two floats, a boolean, and the nested Item and Policy messages;
 * two methods clear instead of set. Nothing is returned, so calls cannot be chained.
 */
package com.moloco.sdk;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public final void setItem(Item value) {
    // Without this call, the static setter could write into the message passed to the constructor,
    // such as a default instance.
    copyOnWrite();
    Settings.setItem((Settings) instance, value);
  }

  public final void setLimit(int value) {
    copyOnWrite();
    Settings.setLimit((Settings) instance, value);
  }

  public final void setName(String value) {
    copyOnWrite();
    Settings.setName((Settings) instance, value);
  }

  public final void setUrl(String value) {
    copyOnWrite();
    Settings.setUrl((Settings) instance, value);
  }

  /**
   * Takes no value; what is reset is decided by Settings.clearFlag, applied to the copied
   * instance.
   */
  public final void clearFlag() {
    copyOnWrite();
    Settings.clearFlag((Settings) instance);
  }

  public final void setToken(String value) {
    copyOnWrite();
    Settings.setToken((Settings) instance, value);
  }

  public final void setKey(String value) {
    copyOnWrite();
    Settings.setKey((Settings) instance, value);
  }

  public final void setLabel(String value) {
    copyOnWrite();
    Settings.setLabel((Settings) instance, value);
  }

  public final void setPath(String value) {
    copyOnWrite();
    Settings.setPath((Settings) instance, value);
  }

  public final void setHost(String value) {
    copyOnWrite();
    Settings.setHost((Settings) instance, value);
  }

  public final void setPolicy(Policy value) {
    copyOnWrite();
    Settings.setPolicy((Settings) instance, value);
  }

  /**
   * Pairs with setPolicy; the clear goes to the copied instance, so earlier built messages keep
   * their Policy.
   */
  public final void clearPolicy() {
    copyOnWrite();
    Settings.clearPolicy((Settings) instance);
  }

  public final void setRetries(int value) {
    copyOnWrite();
    Settings.setRetries((Settings) instance, value);
  }

  public final void setRatio(double value) {
    copyOnWrite();
    Settings.setRatio((Settings) instance, value);
  }

  public final void setTimeout(int value) {
    copyOnWrite();
    Settings.setTimeout((Settings) instance, value);
  }

  public final void setScale(float value) {
    copyOnWrite();
    Settings.setScale((Settings) instance, value);
  }

  public final void setWeight(float value) {
    copyOnWrite();
    Settings.setWeight((Settings) instance, value);
  }

  public final void setRegion(String value) {
    copyOnWrite();
    Settings.setRegion((Settings) instance, value);
  }

  public final void setPriority(int value) {
    copyOnWrite();
    Settings.setPriority((Settings) instance, value);
  }

  public final void setEnabled(boolean value) {
    copyOnWrite();
    Settings.setEnabled((Settings) instance, value);
  }

  public final void setVersion(String value) {
    copyOnWrite();
    Settings.setVersion((Settings) instance, value);
  }

  public final void setAgent(String value) {
    copyOnWrite();
    Settings.setAgent((Settings) instance, value);
  }

  public final void setExpiry(long value) {
    copyOnWrite();
    Settings.setExpiry((Settings) instance, value);
  }

  /**
   * The passed message sets the starting field values; each method here calls copyOnWrite before
   * changing it.
   */
  public SettingsBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}

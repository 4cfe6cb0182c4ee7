/*
 * Shares the sixteen uppercase hexadecimal digit characters, so hexDigits[n] is the digit for
 * value n; for example, index 11 gives B.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexDigits {
  public static final char[] hexDigits;

  static {
    char[] charArray = "0123456789ABCDEF".toCharArray();
    Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
    hexDigits = charArray;
  }
}

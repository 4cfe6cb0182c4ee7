/*
 * Pulls numbers out of an HTTP Content-Range value such as "bytes 0-499/1234". It returns -1 when
 * the value is null, the pattern does not match, or the number does not fit in an int.
 */
package com.selrabex.fotoaikeyboard.download;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ContentRangeParser {
  public static final Pattern contentRangePattern =
      Pattern.compile("bytes (\\d+)-(\\d+)/.*$");

  public static final Pattern totalLengthPattern =
      Pattern.compile("bytes .+/(\\d+)");

  /**
   * find() is used, so the match need not cover the whole value. Group 2 of contentRangePattern on
   * "bytes 0-499/1234" gives 499, and group 1 of totalLengthPattern gives 1234.
   */
  public static int parseRangeGroup(String rangeValue, Pattern pattern, int groupIndex) {
    if (rangeValue == null) return -1;

    Matcher matcher = pattern.matcher(rangeValue);
    if (!matcher.find()) return -1;

    String groupValue = matcher.group(groupIndex);
    if (groupValue.equals("*")) return -1;

    try {
      return Integer.parseInt(groupValue);
    } catch (Exception e) {
      return -1;
    }
  }
}

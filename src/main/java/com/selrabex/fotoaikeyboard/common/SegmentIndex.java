/*
 * Immutable record that bundles header size, flags, offset, length and extent values with a format
 * descriptor, an entry array with its count, an index and two long arrays of offsets and sizes.
 * The arrays are stored as given, not copied.
 */
package com.selrabex.fotoaikeyboard.common;

import com.selrabex.fotoaikeyboard.media.FormatInfo;

public final class SegmentIndex {

  public final long[] offsets;
  public final long[] sizes;
  public final int index;
  public final long length;
  public final IndexEntry[] entries;
  public final int headerSize;
  public final FormatInfo format;
  public final int entryCount;
  public final int flags;
  public final long offset;
  public final long extent;

  /**
   * entryCount is stored separately from entries.length, and nothing here checks that they agree.
   */
  public SegmentIndex(int headerSize, int flags, long offset, long length, long
      extent, FormatInfo format, int entryCount, IndexEntry[] entries, int
      index, long[] offsets, long[] sizes) {
    this.headerSize = headerSize;
    this.flags = flags;
    this.offset = offset;
    this.length = length;
    this.extent = extent;
    this.format = format;
    this.entryCount = entryCount;
    this.entries = entries;
    this.index = index;
    this.offsets = offsets;
    this.sizes = sizes;
  }

}

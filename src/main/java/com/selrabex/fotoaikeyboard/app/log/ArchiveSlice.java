/*
 * Exposes a byte range of an archive that is stored as a series of chunk files, as an archive
 * source. The constructor clamps the start and end into the range 0 to the archive length.
 * openStream maps a range that counts from the slice start onto chunk files by their floor keys,
 * and it either bounds one chunk or joins several chunk streams in order. close releases nothing,
 * so callers close the streams they open.
 */
package com.selrabex.fotoaikeyboard.app.log;

import com.selrabex.fotoaikeyboard.archive.AbstractArchiveSource;
import com.selrabex.fotoaikeyboard.assetpack.ArchiveFile;
import com.selrabex.fotoaikeyboard.assetpack.AssetPackException;
import com.selrabex.fotoaikeyboard.assetpack.BoundedInputStream;
import com.selrabex.fotoaikeyboard.assetpack.ConcatenatedInputStream;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class ArchiveSlice extends AbstractArchiveSource {

  public final ArchiveFile archive;

  public final long startOffset;

  public final long endOffset;

  public ArchiveSlice(ArchiveFile archive, long startOffset, long length) {
    this.archive = archive;
    this.startOffset = clampOffset(startOffset);
    // The end is clamped on its own: with an archive of 100 bytes, a start of 90 and a length of
    // 20 give an endOffset of 100.
    this.endOffset = clampOffset(this.startOffset + length);
  }

  /**
   * Pins an absolute offset into the range 0 to archive.length(): with a length of 100, -5 gives
   * 0, 150 gives 100 and 40 gives 40.
   */
  public final long clampOffset(long offset) {
    return offset < 0L ? 0L : (offset > this.archive.length() ? this.archive.length() : offset);
  }

  public final InputStream openStream(long startOffset, long length) throws IOException {
    // The requested start counts from the slice's own start, so 0 opens the slice's first byte.
    long start = clampOffset(this.startOffset + startOffset);
    // The length is cut at the archive end, not at the slice's endOffset: a start of 90 and a
    // length of 20 on a 100-byte archive give 10. A negative length makes len negative and reaches
    // the exception below.
    long len = clampOffset(length + start) - start;
    ArchiveFile archive = this.archive;
    if (start >= 0L && len >= 0L) {
      long end = start + len;
      if (end <= archive.length()) {
        InputStream stream;
        TreeMap<Long, File> chunks = archive.chunks;
        // Chunk keys are the absolute offsets where chunks begin, so floorKey finds the chunk that
        // holds a position. With chunks at 0 and 50, a start of 40 and an end of 70 select keys 0
        // and 50.
        Long startChunkKey = chunks.floorKey(start);
        Long endChunkKey = chunks.floorKey(end);

        if (startChunkKey.equals(endChunkKey)) {
          // openChunk gets the chunk key and the absolute start, and len caps how much is read
          // from that one chunk.
          stream = new BoundedInputStream(archive.openChunk(startChunkKey, start), len);
        } else {
          // Tail of the first chunk, every chunk in between, then the head of the last chunk.
          List<InputStream> collection = new ArrayList<>();
          collection.add(archive.openChunk(startChunkKey, start));
          // Both bounds are exclusive, so only the chunks strictly between the first and last are
          // added whole.
          Collection<File> chunkValues = chunks.subMap(startChunkKey, false, endChunkKey, false).values();
          // Adjacent first and last chunks leave nothing in between, so no empty stream is added.
          if (!chunkValues.isEmpty()) {
            collection.add(new ConcatenatedInputStream(Collections.enumeration(chunkValues)));
          }
          // Bytes taken from the last chunk are end minus its key: start 40, len 30 and key 50
          // give 30 - 10 = 20. An end exactly on a chunk boundary gives 0 bytes here.
          collection.add(new BoundedInputStream(new FileInputStream(chunks.get(endChunkKey)), len - (endChunkKey - start)));
          stream = new SequenceInputStream(Collections.enumeration(collection));
        }
        return stream;
      } else {
        throw new AssetPackException(TextBuilders.withValue("Trying to access archive out of bounds. Archive ends at: ", ". Tried accessing: ", archive.length()).append(end).toString());
      }
    } else {
      throw new AssetPackException(TextBuilders.withValue("Invalid input parameters ", ", ", start).append(len).toString());
    }
  }

  @Override
  public final void close() {
  }
}

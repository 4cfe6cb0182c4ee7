/*
 * Writes an archive to disk as its bytes arrive: input goes to a ZipEntryParser until a whole
 * entry header is drained, and the payload after it is routed by entry type. Regular files go to a
 * FileOutputStream under outputDir, other entries go to the ExtractionTarget, and a special entry
 * takes every byte after it. remainingBytes and writtenBytes carry this state between calls, so a
 * header or payload may span any number of writes.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ExtractionOutputStream extends OutputStream {
    public final File outputDir;
    public final ZipEntryParser chunkReader;
    public final ExtractionTarget extractionTarget;
    public EntryHeader currentEntry;
    /**
     * Target position for a special entry, starting at its header data length; it stays zero for
     * other entries, which is what lets headers be parsed again.
     */
    public long writtenBytes;
    public FileOutputStream currentStream;
    /**
     * Payload bytes of the current non-special entry still to come; zero means the next bytes
     * start a header.
     */
    public long remainingBytes;

    public ExtractionOutputStream(File outputDir, ExtractionTarget extractionTarget) {
        this.chunkReader = new ZipEntryParser();
        this.outputDir = outputDir;
        this.extractionTarget = extractionTarget;
    }

    /**
     * Canonical paths resolve '..' before comparing; the separator is appended so a base of /out
     * does not accept /outside/a, and an entry resolving to outputDir itself is rejected.
     */
    private File resolveEntryFile(String entryName) throws IOException {
        File file = new File(this.outputDir, entryName);
        String basePath = this.outputDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target directory: " + entryName);
        }
        return file;
    }

    @Override
    public final void write(int value) throws IOException {
        write(new byte[]{(byte) value}, 0, 1);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    /**
     * Closes only the last regular entry's file stream; the ExtractionTarget is not closed here.
     */
    @Override
    public void close() throws IOException {
        if (this.currentStream != null) {
            this.currentStream.close();
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        while (length > 0) {
            // A new entry header is parsed only once the previous entry has been fully written.
            if (this.remainingBytes == 0) {
                long written = this.writtenBytes;
                if (written == 0) {
                    ZipEntryParser zipEntryParser = this.chunkReader;
                    // feed returns how many bytes it used, or -1 when these bytes do not complete
                    // a header; then the call returns, and since both counters are still zero the
                    // next write feeds the parser again.
                    int feed = zipEntryParser.feed(buffer, offset, length);
                    if (feed == -1) {
                        return;
                    }
                    offset += feed;
                    length -= feed;
                    this.currentEntry = zipEntryParser.drain();
                    // The header data goes to the target first, and writtenBytes then points past
                    // it so the payload is appended after it.
                    if (this.currentEntry.special) {
                        this.remainingBytes = 0L;
                        byte[] headerData = this.currentEntry.data;
                        this.extractionTarget.writeChunk(headerData.length, headerData);
                        this.writtenBytes = this.currentEntry.data.length;
                    } else {
                        EntryHeader newEntry = this.currentEntry;
                        String name = newEntry.name;
                        // Only kind 0 entries whose names are not directories get a file, with
                        // parent directories created before the stream opens.
                        if (newEntry.kind == 0 && (name == null || !name.endsWith("/"))) {
                            this.extractionTarget.prepareChunk(this.currentEntry.data);
                            File file = resolveEntryFile(this.currentEntry.name);
                            file.getParentFile().mkdirs();
                            this.remainingBytes = this.currentEntry.size;
                            this.currentStream = new FileOutputStream(file);
                        } else {
                            byte[] entryData = this.currentEntry.data;
                            this.extractionTarget.writeChunk(entryData.length, entryData);
                            this.remainingBytes = this.currentEntry.size;
                        }
                    }
                }
            }
            String entryName = this.currentEntry.name;
            if (entryName == null || !entryName.endsWith("/")) {
                EntryHeader entry = this.currentEntry;
                long available = length;
                int used;
                if (entry.special) {
                    // Once a special entry is current, every later byte goes to the target and no
                    // header is parsed again, because writtenBytes only grows.
                    this.extractionTarget.writeAt(this.writtenBytes, buffer, offset, length);
                    this.writtenBytes += available;
                    used = length;
                } else {
                    if (entry.kind == 0) {
                        used = (int) Math.min(available, this.remainingBytes);
                        try {
                            this.currentStream.write(buffer, offset, used);
                        } catch (IOException e) {
                            this.currentStream.close();
                            throw e;
                        }
                        this.remainingBytes -= used;
                        if (this.remainingBytes == 0) {
                            this.currentStream.close();
                        }
                    } else {
                        used = (int) Math.min(available, this.remainingBytes);
                        EntryHeader current = this.currentEntry;
                        // The position counts from the start of the header data: with 10 bytes of
                        // data and a size of 100, the first payload byte goes to 10, and after 40
                        // bytes (60 remaining) the next goes to 50.
                        this.extractionTarget.writeAt((current.size + current.data.length) - this.remainingBytes, buffer, offset, used);
                        this.remainingBytes -= used;
                    }
                }
                length -= used;
                offset += used;
            }
        }
    }
}

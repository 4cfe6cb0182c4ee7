/*
 * Presents either a series of files or a single SourceStream as one InputStream; the constructor
 * used fixes the mode field, and every method branches on it. In mode 0, source holds an
 * Enumeration of File objects and current holds the FileInputStream now open, which openNext swaps
 * for the next file. In mode 1, reads and available go to the SourceStream, and current holds the
 * StreamSession used on close.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.concurrent.TaskScope;
import com.selrabex.fotoaikeyboard.io.SourceStream;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.session.StreamSession;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

/**
 * Mode 0 reads the files of an enumeration one after another;
 * mode 1 wraps a source stream and cancels its session's job on close.
 */
public final class ConcatenatedInputStream extends InputStream {
    public final int mode;
    public final Object source;
    public Object current;

    public ConcatenatedInputStream(Enumeration enumerator) throws IOException {
        this.mode = 0;
        
        this.source = enumerator;
        // Opening the first file here means a missing file throws from the constructor, while an
        // empty enumeration leaves current null so reads return -1 at once.
        openNext();
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                FileInputStream in;

                // The end of one file is never reported; the loop opens the next file and retries,
                // returning -1 only once openNext has left current null.
                while ((in = (FileInputStream) this.current) != null) {
                    int b = in.read();

                    if (b == -1) {
                        openNext();
                    } else {
                        return b;
                    }
                }

                return -1;
            default:
                return ((SourceStream) source).read();
        }
        
    }

    public ConcatenatedInputStream(SourceStream source, StreamSession session) {
        this.mode = 1;
        this.source = source;
        this.current = session;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (this.mode) {
            case 0:
                FileInputStream in = (FileInputStream) this.current;

                if (in != null) {
                    Objects.requireNonNull(b);
                    // Bounds are checked only while a file is open, so after the last file the
                    // call returns -1 without checking them.
                    if (off < 0 || len < 0 || len > b.length - off) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (len == 0) {
                        return 0;
                    }
        
                    // Each call returns bytes from one file only: with files of 3 and 5 bytes,
                    // read(b, 0, 8) returns 3, then 5 on the next call, then -1.
                    while ((in = (FileInputStream) this.current) != null) {
                        int lenRead = in.read(b, off, len);
        
                        if (lenRead > 0) {
                            return lenRead;
                        }
        
                        openNext();
                    }
                }
        
                return -1;
            default:
                Intrinsics.checkNotNullParameter(b, "b");
                return ((SourceStream) source).read(b, off, len);
        }
    }

    /**
     * Closing the old stream first keeps at most one file open at a time.
     */
    public void openNext() throws IOException {
        FileInputStream current = (FileInputStream) this.current;
        if (current != null) {
            current.close();
        }

        Enumeration enumerator = (Enumeration) source;
        if (enumerator.hasMoreElements()) {
            this.current = new FileInputStream ((File) enumerator.nextElement());
        } else {
            this.current = null;
        }
    }


    @Override
    public int available() throws IOException {
        switch (this.mode) {
            case 1:
                return ((SourceStream) source).available();
        
            default:
                // InputStream's default returns 0, so mode 0 reports nothing available even while
                // a file is open.
                return super.available();
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                super.close();

                final InputStream currentStream = (FileInputStream) this.current;
                if (currentStream != null) {
                    currentStream.close();
                    // Clearing current makes later reads return -1; files the reads never reached
                    // are not opened.
                    this.current = null;
                }
                break;
            default:
                super.close();
                ((SourceStream) source).close();
                // The session's mode field is cast to TaskScope, and its context is passed to
                // MiscUtils.cancelContextJob after the stream is closed.
                MiscUtils.cancelContextJob(((TaskScope) ((StreamSession) current).mode).getContext());
                break;
        

        }

    }
}

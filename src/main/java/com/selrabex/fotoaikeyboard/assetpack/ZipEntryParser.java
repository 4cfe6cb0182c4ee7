package com.selrabex.fotoaikeyboard.assetpack;

import java.util.Arrays;

public final class ZipEntryParser {

    public byte[] buffer;
    public int bufferCount;
    public long compressedSize;
    public String entryName;
    public boolean corrupt;
    public int headerLength;

    public int compressionMethod = -1;
    public int nameLength = -1;
    public long signature = -1;

    public ZipEntryParser() {
        this.buffer = new byte[4096];
        this.bufferCount = 0;
        this.corrupt = false;
        this.headerLength = 30;
        this.compressedSize = -1;
        this.entryName = null;
    }

    /**
     * Attempts to read a local header from the ZIP file
     *
     * @param data is an Array where the data is gathered from
     * @param offset is the offset in the Array where we want t gather the data from
     * @param len is the number of bytes available in the Array from the offset
     *
     * @return the number of bytes consumed from the Array, or -1 if the local header is not complete yet
     */
    public final int feed(byte[] data, int offset, int len) {
        // Attempt to read in the local header
        int read = copyInto(30, offset, len, data);

        // Is -1 until the 30-byte fixed part is buffered, then the bytes taken from this call, or
        // 0 once it was already full.
        if (read != -1) {
            // Read the signature
            if (this.signature == -1) {
                // Low 16 bits come from offset 0 and high bits from offset 2; the mask keeps the
                // 32-bit value non-negative. It is parsed only once per entry, until drain resets
                // it to -1.
                this.signature = (ByteReader.readUInt16(0, this.buffer) | (ByteReader.readUInt16(2, this.buffer) << 16)) & 0xFFFFFFFFL;

                // Local file header signature from the ZIP format. On a mismatch, headerLength
                // stays 30 and entryName stays null.
                if (this.signature == 0x04034B50) {
                    this.corrupt = false;

                    // Capture the compressed size
                    this.compressedSize = ((ByteReader.readUInt16(18, this.buffer)) | (ByteReader.readUInt16(20, this.buffer) << 16)) & 0xFFFFFFFFL;

                    // Read the compression method
                    this.compressionMethod = ByteReader.readUInt16(8, this.buffer);

                    // Read the file name length
                    this.nameLength = ByteReader.readUInt16(26, this.buffer);

                    // Fixed part, then file name, then extra field whose length is at offset 28:
                    // name 10 and extra 4 give 44.
                    this.headerLength = 30 + this.nameLength + ByteReader.readUInt16(28, this.buffer);

                    // Grow the buffer if needed to hold the whole header
                    if (this.buffer.length < headerLength) {
                        int newSize = this.buffer.length;

                        // Doubles from the current size, e.g. 4096 to 8192 for a 5000-byte header.
                        // The buffer is never shrunk, not even by drain.
                        do {
                            newSize += newSize;
                        } while (newSize < headerLength);

                        this.buffer = Arrays.copyOf(this.buffer, newSize);
                    }
                } else {
                    this.corrupt = true;
                }
            }

            // Read the rest of the header (file name and extra field)
            int headerRead = copyInto(
                headerLength, offset + read, len - read, data
            );

            // A -1 here means every available byte was buffered, so the caller should supply more
            // data and call again.
            if (headerRead == -1) {
                return -1;
            }

            read += headerRead;

            if (!this.corrupt && this.entryName == null) {
                // The name starts right after the 30 fixed bytes and is decoded with the platform
                // default charset.
                this.entryName = new String(this.buffer, 30, this.nameLength);
            }
        }

        return read;
    }

    /**
     * Returns the entry parsed so far; once the full local header was read, the parser is reset.
     */
    public final LocalHeaderEntry drain() {

        // The entry is incomplete if the full local header was not processed
        if (this.bufferCount < this.headerLength) {
            // No state is reset here, so later feed calls keep filling the same header.
            return new LocalHeaderEntry(
                this.entryName, this.compressedSize, this.compressionMethod, true, this.corrupt, Arrays.copyOf(this.buffer, this.bufferCount)
            );
        }

        LocalHeaderEntry entry = new LocalHeaderEntry(
            this.entryName, this.compressedSize, this.compressionMethod, false, this.corrupt, Arrays.copyOf(this.buffer, this.headerLength)
        );

        // Reset the buffer
        this.bufferCount = 0;

        // Reset fields
        this.nameLength = -1;
        this.signature = -1;
        this.corrupt = false;
        this.headerLength = 30;
        this.compressedSize = -1;
        this.compressionMethod = -1;
        this.entryName = null;

        return entry;
    }

    /**
     * Buffers bytes until bufferCount reaches length. Returns the bytes taken once length is
     * reached, -1 while still short (then all len bytes were taken), or 0 if already full.
     */
    public final int copyInto(int length, int offset, int len, byte[] data) {
        // Read up to the specific limit and ignore anything after
        if (this.bufferCount < length) {
            int willRead = Math.min(len, length - this.bufferCount);
            System.arraycopy(data, offset, this.buffer, this.bufferCount, willRead);
            this.bufferCount += willRead;
            return this.bufferCount >= length ? willRead : -1;
        }

        return 0;
    }

}

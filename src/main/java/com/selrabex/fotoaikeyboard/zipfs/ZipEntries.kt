package com.selrabex.fotoaikeyboard.zipfs

import okio.BufferedSource
import okio.Path
import java.io.IOException

/** Reads a zip's central directory, one entry at a time. */
object ZipEntries {
    private const val CENTRAL_FILE_HEADER = 0x02014b50
    private const val ZIP64_EXTRA = 0x0001
    private const val MAX_32 = 0xffffffffL

    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads the central file header at the source's position and leaves it at the next one. */
    fun readEntry(source: BufferedSource): ScoredWord {
        val signature = source.readIntLe()
        if (signature != CENTRAL_FILE_HEADER) {
            throw IOException("bad zip: expected " + hex(CENTRAL_FILE_HEADER) + " but was " + hex(signature))
        }
        // version made by, version needed, flags, method, time, date, crc
        source.skip(16L)
        var compressedSize = source.readIntLe().toLong() and MAX_32
        var size = source.readIntLe().toLong() and MAX_32
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        // disk number, internal and external attributes
        source.skip(8L)
        var offset = source.readIntLe().toLong() and MAX_32
        val name = source.readUtf8(nameSize.toLong())
        var extraLeft = extraSize
        while (extraLeft >= 4) {
            val id = source.readShortLe().toInt() and 0xffff
            val length = source.readShortLe().toInt() and 0xffff
            extraLeft -= 4 + length
            var dataLeft = length.toLong()
            // A zip64 field holds, in this order, each 32-bit value that was saturated.
            if (id == ZIP64_EXTRA) {
                if (size == MAX_32 && dataLeft >= 8) { size = source.readLongLe(); dataLeft -= 8 }
                if (compressedSize == MAX_32 && dataLeft >= 8) { compressedSize = source.readLongLe(); dataLeft -= 8 }
                if (offset == MAX_32 && dataLeft >= 8) { offset = source.readLongLe(); dataLeft -= 8 }
            }
            source.skip(dataLeft)
        }
        if (extraLeft > 0) source.skip(extraLeft.toLong())
        source.skip(commentSize.toLong())
        return ScoredWord(ResourceRoots.ROOT.resolve(name), name.endsWith("/"), offset)
    }

    /** Entries by their path; later duplicates replace earlier ones. */
    fun buildIndex(entries: List<ScoredWord>): Map<Path, ScoredWord> {
        val index = LinkedHashMap<Path, ScoredWord>()
        for (entry in entries) index[entry.canonicalPath] = entry
        return index
    }
}

/*
 * Bundles several unrelated helpers behind one integer kind that the constructor picks, with two
 * untyped slots, primary and secondary, whose contents depend on that kind. Each method casts
 * those slots to the types its own kind stores, so it only works on an instance built by the
 * matching constructor. The archive role (kind 7) runs execute, which wraps the subclass's
 * executeTask in progress bookkeeping. It also runs extractFile, which reads an entry's local
 * header from an EntryInputStream, stacks length-limiting, decryption and decompression streams on
 * it, and writes a file, directory or symbolic link under the target directory. Other kinds
 * register a broadcast receiver, cache menu item wrappers, compute grid span positions, hand out a
 * reused int pair, and format a header value with its parameters in toString.
 */
package com.selrabex.fotoaikeyboard.startup;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;

import com.selrabex.fotoaikeyboard.aes.AesKeyStrengths;
import com.selrabex.fotoaikeyboard.archive.AesRecord;
import com.selrabex.fotoaikeyboard.archive.ArchiveModel;
import com.selrabex.fotoaikeyboard.archive.BaseEntryHeader;
import com.selrabex.fotoaikeyboard.archive.EntryHeader;
import com.selrabex.fotoaikeyboard.archive.LocalEntryHeader;
import com.selrabex.fotoaikeyboard.archive.ReadConfig;
import com.selrabex.fotoaikeyboard.archive.Zip64Info;
import com.selrabex.fotoaikeyboard.archiveerrors.ArchiveException;
import com.selrabex.fotoaikeyboard.archiveheaders.ArchiveHeaderReader;
import com.selrabex.fotoaikeyboard.archiveheaders.ByteReader;
import com.selrabex.fotoaikeyboard.archivepaths.PathConstants;
import com.selrabex.fotoaikeyboard.archivestream.AesDecryptingInputStream;
import com.selrabex.fotoaikeyboard.archivestream.DecompressingStream;
import com.selrabex.fotoaikeyboard.archivestream.DecryptingInputStream;
import com.selrabex.fotoaikeyboard.archivestream.EntryInputStream;
import com.selrabex.fotoaikeyboard.archivestream.InflatingStream;
import com.selrabex.fotoaikeyboard.archivestream.LimitedInputStream;
import com.selrabex.fotoaikeyboard.archivestream.StandardDecryptingInputStream;
import com.selrabex.fotoaikeyboard.archivestream.StoredStream;
import com.selrabex.fotoaikeyboard.archiveutil.ArchiveUtils;
import com.selrabex.fotoaikeyboard.bits.BitFlags;
import kotlinx.coroutines.channels.Channel;
import com.selrabex.fotoaikeyboard.channel.ChannelListener;
import net.lingala.zip4j.headers.HeaderUtil;
import com.selrabex.fotoaikeyboard.collection.CompactMap;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.compression.CompressionMethods;
import com.selrabex.fotoaikeyboard.fileattrs.FileAttributes;
import com.selrabex.fotoaikeyboard.headers.HeaderParameter;
import com.selrabex.fotoaikeyboard.headers.HeaderValueChars;
import com.selrabex.fotoaikeyboard.items.ItemHolder;
import com.selrabex.fotoaikeyboard.items.ItemState;
import com.selrabex.fotoaikeyboard.menu.InternalMenuItem;
import com.selrabex.fotoaikeyboard.menuwrap.MenuItemWrapper;
import com.selrabex.fotoaikeyboard.ordinals.Ordinals;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.taskconfig.TaskConfig;
import com.selrabex.fotoaikeyboard.taskparams.TaskParameters;
import com.selrabex.fotoaikeyboard.tasks.TaskInput;
import com.selrabex.fotoaikeyboard.text.TextJoin;
import com.selrabex.fotoaikeyboard.textbuild.MessageBuilder;
import com.selrabex.fotoaikeyboard.textutil.CharSequences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.zip.Inflater;

public abstract class AbstractZipExtractor
{
    /**
     * Set once by each constructor: 0, 1, 4, 5, 6, 7, or whatever the byte constructor receives.
     * Only toString branches on it; every other method assumes the caller built the matching kind.
     */
    public final int kind;
    /**
     * Holds the progress tracker, text, context, channel, receiver or SparseIntArray, depending on
     * kind; it stays null for kinds 0 and 4 until something sets it.
     */
    public Object primary;
    public Object secondary;

    /**
     * Archive role: execute and extractFile report into the progress tracker kept in primary, and
     * secondary keeps the archive model. The config argument is not stored.
     */
    public AbstractZipExtractor(final ArchiveModel archiveModel, final TaskConfig config, final TaskParameters parameters) {
        this.kind = 7;
        this.primary = (ProgressTracker) parameters.progressTracker;
        this.secondary = archiveModel;
    }

    /**
     * Header role read by toString: primary is the base value and secondary is its list of
     * HeaderParameter name and value pairs, appended in list order.
     */
    public AbstractZipExtractor(final String content, final List parameters) {
        this.kind = 5;
        this.primary = content;
        this.secondary = parameters;
    }

    /**
     * Menu role: every MenuItemWrapper built by wrapMenuItem gets this Context. Secondary stays
     * null until the first wrap creates the cache.
     */
    public AbstractZipExtractor(final Context primary) {
        this.kind = 1;
        this.primary = primary;
    }

    /**
     * Fills secondary with n new ItemHolder objects; an n of zero or less leaves the list empty.
     */
    public AbstractZipExtractor(final int n) {
        this.kind = 4;
        this.secondary = new ArrayList();
        for (int i = 0; i < n; ++i) {
            ((ArrayList<ItemHolder>)this.secondary).add(new ItemHolder());
        }
    }

    public AbstractZipExtractor(final Channel channel, final ChannelListener listener) {
        this.kind = 6;
        this.primary = channel;
        this.secondary = listener;
    }

    /**
     * The byte argument is not used. Kind 3 gets the single two-slot array that makePair reuses.
     * Any other value gets two SparseIntArray maps, and clearIndexCache empties the first of them.
     */
    public AbstractZipExtractor(final byte b, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                this.secondary = new int[2];
                return;
            }
            default: {
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            }
        }
    }

    /**
     * Receiver role: the owner's context registers and unregisters the receiver, and primary stays
     * null until register creates one.
     */
    public AbstractZipExtractor(final ReceiverOwner owner) {
        this.kind = 0;
        this.secondary = owner;
    }

    /**
     * Offset of n from n2 in units of n3, computed in float, e.g. (10, 4, 3) gives 2.0. An n3 of
     * zero yields an infinity, or NaN when n equals n2, instead of throwing.
     */
    public static float relativeOffset(final int n, final int n2, final int n3) {
        return (float)(n - n2) / n3;
    }

    public abstract IntentFilter createIntentFilter();

    /**
     * Clearing primary once the receiver is dropped means the next register always builds a fresh
     * receiver rather than reusing the old one.
     */
    public void unregister() {
        final com.facebook.internal.DxDJysLV5r receiver = (com.facebook.internal.DxDJysLV5r)this.primary;
        if (receiver != null) {
            try {
                ((ReceiverOwner)this.secondary).context.unregisterReceiver(receiver);
            }
            catch (IllegalArgumentException ex) {
                // the receiver was not registered
            }
            this.primary = null;
        }
    }

    /**
     * Valid only for instances built by the byte constructor with a kind other than 3; it clears
     * the first map and leaves the second untouched.
     */
    public void clearIndexCache() {
        ((SparseIntArray)this.primary).clear();
    }

    public abstract int getCount();

    /**
     * Gives each InternalMenuItem one wrapper and returns that same object on later calls, by
     * caching it in a map keyed by the original item. Any other MenuItem is returned unchanged.
     */
    public MenuItem wrapMenuItem(final MenuItem menuItem) {
        if (menuItem instanceof InternalMenuItem) {
            final InternalMenuItem internalItem = (InternalMenuItem)menuItem;
            if (this.secondary == null) {
                this.secondary = new CompactMap(0);
            }
            MenuItem menuItem2 = (MenuItem)((CompactMap)this.secondary).get(internalItem);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapper((Context)this.primary, internalItem);
                ((CompactMap)this.secondary).put(internalItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    /**
     * Returns null when either value is negative or both are equal. Otherwise it overwrites and
     * returns the one shared array, so a caller must copy the values before the next call if it
     * needs to keep them.
     */
    public int[] makePair(final int n, final int n2) {
        if (n < 0 || n2 < 0 || n == n2) {
            return null;
        }
        final int[] array = (int[])this.secondary;
        array[0] = n;
        array[1] = n2;
        return array;
    }

    /**
     * Walks every earlier position to find the column where this one starts. With spanCount 3 and
     * sizes [2, 2, 1], position 2 gives 2: the second item wraps and fills columns 0 to 1, leaving
     * room at column 2. Cost grows linearly with position.
     */
    public int getSpanIndex(final int position, final int spanCount) {
        final int spanSize = this.getSpanSize(position);
        // An item as wide as the row always starts at column 0, so the walk is skipped.
        if (spanSize == spanCount) {
            return 0;
        }
        int spanIndex = 0;
        for (int i = 0; i < position; ++i) {
            final int size = this.getSpanSize(i);
            spanIndex += size;
            // A row filled exactly sends the next item to column 0.
            if (spanIndex == spanCount) {
                spanIndex = 0;
            }
            else if (spanIndex > spanCount) {
                // An overflowing item wraps to a new row, where it alone already fills its own
                // width.
                spanIndex = size;
            }
        }
        // If this item does not fit after the items before it, it wraps and starts at column 0,
        // e.g. sizes [2, 2] at position 1 with spanCount 3.
        if (spanSize + spanIndex <= spanCount) {
            return spanIndex;
        }
        return 0;
    }

    /**
     * Counts rows the same way getSpanIndex counts columns, adding one for each exact fill or
     * wrap. With spanCount 3 and sizes [2, 2, 1], position 1 is in row 1 because 2 + 2 exceeds 3,
     * and position 2 stays in row 1 beside it.
     */
    public int getSpanGroupIndex(final int position, final int spanCount) {
        final int spanSize = this.getSpanSize(position);
        int spanIndex = 0;
        int group = 0;
        for (int i = 0; i < position; ++i) {
            final int size = this.getSpanSize(i);
            spanIndex += size;
            if (spanIndex == spanCount) {
                ++group;
                spanIndex = 0;
            }
            else if (spanIndex > spanCount) {
                ++group;
                spanIndex = size;
            }
        }
        return spanIndex + spanSize > spanCount ? group + 1 : group;
    }

    public abstract int getSpanSize(final int p0);

    /**
     * The text is the base value of the header kind; a null primary throws
     * UninitializedPropertyAccessException naming "text" instead of returning null.
     */
    public String getText() {
        final String text = (String)this.primary;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return text;
    }

    public abstract void start();

    public abstract void stop();

    public abstract int[] rangeAt(final int p0);

    public abstract void reset();

    public abstract void apply(final ItemState p0);

    /**
     * Always unregisters first, so one instance never has more than one receiver registered at a
     * time.
     */
    public void register() {
        this.unregister();
        final IntentFilter filter = this.createIntentFilter();
        // An empty filter leaves nothing registered; primary is still null after the unregister
        // above.
        if (filter.countActions() == 0) {
            return;
        }
        if (this.primary == null) {
            // Created lazily and tied to this instance, with mode 3, so it can be unregistered
            // later.
            this.primary = new com.facebook.internal.DxDJysLV5r(this, 3);
        }
        ((ReceiverOwner)this.secondary).context.registerReceiver((com.facebook.internal.DxDJysLV5r)this.primary, filter);
    }

    public abstract void release();

    public abstract void prepare();

    public abstract int[] boundsAt(final int p0);

    /**
     * Needs the archive constructor, because only that one stores a ProgressTracker. Progress is
     * reset before the task starts, and the state goes back to 1 whether the task succeeds or
     * fails. Any exception that is not an ArchiveException is wrapped in one, so callers only have
     * to catch that type.
     */
    public void execute(final TaskInput input) throws ArchiveException {
        final ProgressTracker progress = (ProgressTracker)this.primary;
        progress.workCompleted = 0L;
        progress.totalWork = 0L;
        // busy
        progress.state = 2;
        try {
            this.executeTask(input, progress);
            progress.state = 1;
        }
        catch (ArchiveException ex) {
            progress.state = 1;
            throw ex;
        }
        catch (Exception ex) {
            progress.state = 1;
            throw new ArchiveException(ex);
        }
    }

    /**
     * Positions zipStream at the entry's local header, checks it against the central header
     * fileHeader, and builds the decoding stream chain before writing anything. The buffer sets
     * the chunk size of the copy, and progress is advanced by each chunk written or by the link
     * length. Any failed check throws before the target file is created.
     */
    public void extractFile(final EntryInputStream zipStream, final EntryHeader fileHeader, final String outputPath,
            final String newFileName, final ProgressTracker progress, final byte[] buffer) throws IOException {
        String targetDir = outputPath;
        final byte[] externalAttributes = fileHeader.externalFileAttributes;
        boolean symbolicLink;
        // A missing or short attribute array means the entry is treated as a regular file or
        // directory.
        if (externalAttributes != null && externalAttributes.length >= 4) {
            symbolicLink = BitFlags.isBitSet(externalAttributes[3], 5);
        }
        else {
            symbolicLink = false;
        }
        final String separator = PathConstants.FILE_SEPARATOR;
        // The target directory must end in the separator so that the prefix check below cannot
        // match a sibling directory; "/out" would otherwise accept "/outside/x".
        if (!outputPath.endsWith(separator)) {
            targetDir = TextJoin.concat(outputPath, separator);
        }
        final String entryName = fileHeader.fileName;
        // Drive-style ":\" sequences become "_" and both slash styles become the platform
        // separator, so "docs\a.txt" and "docs/a.txt" land in the same place. A non-empty
        // newFileName replaces the entry name.
        final String relativeName = (ArchiveUtils.isNotEmpty(newFileName) ? newFileName : entryName).replaceAll(":\\\\", "_")
                .replaceAll("[/\\\\]", Matcher.quoteReplacement(separator));
        final File file = new File(targetDir, relativeName);
        file.getAbsolutePath();
        final String canonicalPath = file.getCanonicalPath();
        // A directory that already exists gets a trailing separator, so extracting the target
        // directory itself still matches the prefix.
        final String checkedPath = file.isDirectory() && !canonicalPath.endsWith(separator)
                ? TextJoin.concat(canonicalPath, separator) : canonicalPath;
        final String canonicalTarget = new File(targetDir).getCanonicalPath();
        final String targetPrefix = !canonicalTarget.endsWith(separator)
                ? TextJoin.concat(canonicalTarget, separator) : canonicalTarget;
        // refuse entries whose path leaves the target directory
        if (!checkedPath.startsWith(targetPrefix)) {
            throw new ArchiveException("illegal file name that breaks out of the target directory: " + fileHeader.fileName);
        }
        if (BitFlags.isBitSet(fileHeader.generalPurposeFlags[0], 6)) {
            throw new ArchiveException(MessageBuilder.build(new StringBuilder("Entry with name "), fileHeader.fileName,
                    " is encrypted with Strong Encryption. Zip4j does not support Strong Encryption, as this is patented."));
        }
        final PushbackInputStream inputStream = zipStream.inputStream;
        final ReadConfig config = zipStream.config;
        final ArchiveHeaderReader headerReader = zipStream.headerReader;
        LocalEntryHeader localHeader = new LocalEntryHeader();
        final byte[] intBuffer = new byte[4];
        final ByteReader byteReader = (ByteReader)headerReader.rawIo;
        // Reads four bytes; when they equal the split-archive marker value, the real signature
        // follows and is read next.
        final int firstSignature = byteReader.readInt(inputStream);
        // a split archive marker may precede the local file header signature
        final int signature = firstSignature == 808471376L ? byteReader.readInt(inputStream) : firstSignature;
        long dataLength = -1L;
        // Any other signature leaves the local header null, and the check after stream setup
        // rejects the entry.
        if (signature != 67324752L) {
            localHeader = null;
        }
        else {
            // The local header fields are read in fixed order: version, flags, compression method,
            // time, CRC, both sizes, name length and extra-field length. Each size is read from
            // four bytes into a zeroed eight-byte buffer so the value stays unsigned.
            final byte[] shortBuffer = (byte[])byteReader.shortBuffer;
            ByteReader.readFully(inputStream, shortBuffer, shortBuffer.length);
            ByteReader.readShort(0, shortBuffer);
            final byte[] flags = new byte[2];
            if (ArchiveUtils.readFully(inputStream, flags) != 2) {
                throw new ArchiveException("Could not read enough bytes for generalPurposeFlags");
            }
            localHeader.encrypted = BitFlags.isBitSet(flags[0], 0);
            localHeader.dataDescriptorExists = BitFlags.isBitSet(flags[0], 3);
            localHeader.utf8FileName = BitFlags.isBitSet(flags[1], 3);
            localHeader.generalPurposeFlags = (byte[])flags.clone();
            ByteReader.readFully(inputStream, shortBuffer, shortBuffer.length);
            localHeader.compressionMethod = CompressionMethods.fromCode(ByteReader.readShort(0, shortBuffer));
            localHeader.lastModifiedTime = byteReader.readInt(inputStream);
            ArchiveUtils.readFully(inputStream, intBuffer);
            localHeader.crc = byteReader.readLong(0, intBuffer);
            final byte[] longBuffer = (byte[])byteReader.longBuffer;
            Arrays.fill(longBuffer, (byte)0);
            ByteReader.readFully(inputStream, longBuffer, 4);
            localHeader.compressedSize = byteReader.readLong(0, longBuffer);
            Arrays.fill(longBuffer, (byte)0);
            ByteReader.readFully(inputStream, longBuffer, 4);
            localHeader.uncompressedSize = byteReader.readLong(0, longBuffer);
            ByteReader.readFully(inputStream, shortBuffer, shortBuffer.length);
            final int nameLength = ByteReader.readShort(0, shortBuffer);
            ByteReader.readFully(inputStream, shortBuffer, shortBuffer.length);
            localHeader.extraFieldLength = ByteReader.readShort(0, shortBuffer);
            // A zero-length name cannot be matched against the central header, so it is rejected
            // here.
            if (nameLength <= 0) {
                throw new ArchiveException("Invalid entry name in local file header");
            }
            final byte[] nameBytes = new byte[nameLength];
            ArchiveUtils.readFully(inputStream, nameBytes);
            final String name = HeaderUtil.decodeStringWithCharset(nameBytes, localHeader.utf8FileName, null);
            localHeader.fileName = name;
            localHeader.directory = name.endsWith("/") || name.endsWith("\\");
            final int extraLength = localHeader.extraFieldLength;
            if (extraLength > 0) {
                List parsedRecords;
                // Extra data shorter than four bytes cannot hold a record header, so it is skipped
                // without parsing.
                if (extraLength < 4) {
                    if (extraLength > 0) {
                        inputStream.skip(extraLength);
                    }
                    parsedRecords = null;
                }
                else {
                    final byte[] extraBytes = new byte[extraLength];
                    ArchiveUtils.readFully(inputStream, extraBytes);
                    try {
                        parsedRecords = headerReader.parseExtraDataRecords(extraLength, extraBytes);
                    }
                    catch (Exception ex) {
                        // Malformed extra data becomes an empty list rather than failing the
                        // entry, so Zip64 and AES lookups below simply find nothing.
                        parsedRecords = Collections.emptyList();
                    }
                }
                localHeader.extraDataRecords = parsedRecords;
            }
            final List extraRecords = localHeader.extraDataRecords;
            if (extraRecords != null && extraRecords.size() > 0) {
                // Zip64 values replace the four-byte sizes only when present; -1 marks a field the
                // record does not carry.
                final Zip64Info zip64Info = ArchiveHeaderReader.readZip64ExtendedInfo(localHeader.extraDataRecords,
                        byteReader, localHeader.uncompressedSize, localHeader.compressedSize, 0L, 0);
                if (zip64Info != null) {
                    localHeader.zip64ExtendedInfo = zip64Info;
                    final long uncompressedSize = zip64Info.uncompressedSize;
                    if (uncompressedSize != -1L) {
                        localHeader.uncompressedSize = uncompressedSize;
                    }
                    final long compressedSize = zip64Info.compressedSize;
                    if (compressedSize != -1L) {
                        localHeader.compressedSize = compressedSize;
                    }
                }
            }
            ArchiveHeaderReader.readAesExtraDataRecord(localHeader, byteReader);
            // Encryption method 4 comes from the AES record read just above; other encrypted
            // entries become 3 when flag bit 6 is set and 2 otherwise.
            if (localHeader.encrypted && localHeader.encryptionMethod != 4) {
                if (BitFlags.isBitSet(localHeader.generalPurposeFlags[0], 6)) {
                    localHeader.encryptionMethod = 3;
                }
                else {
                    localHeader.encryptionMethod = 2;
                }
            }
        }
        zipStream.localFileHeader = localHeader;
        BaseEntryHeader readHeader;
        if (localHeader == null) {
            readHeader = null;
        }
        else {
            final String localName = localHeader.fileName;
            // A non-directory entry with compression method 1 (stored) must have a known
            // uncompressed size, because that size alone limits how much is read for it.
            if (!localName.endsWith("/") && !localName.endsWith("\\") && localHeader.compressionMethod == 1
                    && localHeader.uncompressedSize < 0L) {
                throw new IOException(MessageBuilder.build(new StringBuilder("Invalid local file header for: "),
                        localHeader.fileName,
                        ". Uncompressed size has to be set for entry of compression type store which is not a directory"));
            }
            zipStream.checksum.reset();
            final LocalEntryHeader currentHeader = zipStream.localFileHeader;
            // The CRC, sizes and directory flag from the central header replace the local ones, so
            // every length below uses the central directory's values.
            currentHeader.crc = fileHeader.crc;
            currentHeader.compressedSize = fileHeader.compressedSize;
            currentHeader.uncompressedSize = fileHeader.uncompressedSize;
            currentHeader.directory = fileHeader.directory;
            // Because this flag is set just before the test, every entry that is not stored takes
            // the branch that subtracts the encryption header size.
            zipStream.skipDataDescriptorCheck = true;
            // Stored entries are limited to their uncompressed size.
            if (Ordinals.equal(ArchiveUtils.getCompressionMethod(currentHeader), 1)) {
                dataLength = currentHeader.uncompressedSize;
            }
            else if (!currentHeader.dataDescriptorExists || zipStream.skipDataDescriptorCheck) {
                final long compressedSize = currentHeader.compressedSize;
                // bytes of the encryption header that precede the entry data
                int headerOverhead;
                if (currentHeader.encrypted) {
                    if (Ordinals.equal(currentHeader.encryptionMethod, 4)) {
                        final AesRecord aesRecord = currentHeader.aesRecord;
                        int keyStrength;
                        if (aesRecord == null || (keyStrength = aesRecord.keyStrength) == 0) {
                            throw new ArchiveException("AesExtraDataRecord not found or invalid for Aes encrypted entry");
                        }
                        // The salt length plus 12 bytes of verifier and MAC sit around the data;
                        // for a 16-byte salt and a compressed size of 1000, 972 bytes of payload
                        // remain.
                        headerOverhead = AesKeyStrengths.saltLength(keyStrength) + 12;
                    }
                    else if (Ordinals.equal(currentHeader.encryptionMethod, 2)) {
                        // The standard scheme's 12-byte header is counted inside the compressed
                        // size, so it is subtracted from the readable length.
                        headerOverhead = 12;
                    }
                    else {
                        headerOverhead = 0;
                    }
                }
                else {
                    headerOverhead = 0;
                }
                dataLength = compressedSize - headerOverhead;
            }
            // Limits reads from the shared input to dataLength bytes, so the decoder stops at the
            // end of this entry.
            final LimitedInputStream limitedStream = new LimitedInputStream();
            limitedStream.bytesRead = 0L;
            limitedStream.singleByte = new byte[1];
            limitedStream.inputStream = inputStream;
            limitedStream.length = dataLength;
            DecryptingInputStream decryptingStream;
            // Unencrypted entries still get a StandardDecryptingInputStream built with mode 0, so
            // the decompressor always wraps a DecryptingInputStream.
            if (!currentHeader.encrypted) {
                decryptingStream = new StandardDecryptingInputStream(limitedStream, currentHeader, zipStream.password,
                        config.bufferSize, true, 0);
            }
            else {
                final int encryptionMethod = currentHeader.encryptionMethod;
                if (encryptionMethod == 4) {
                    final AesDecryptingInputStream aesStream = new AesDecryptingInputStream(limitedStream, currentHeader,
                            zipStream.password, config.bufferSize, config.utf8Passwords);
                    decryptingStream = aesStream;
                    aesStream.singleByte = new byte[1];
                    // AES state starts empty: a 16-byte block buffer with all offsets and counters
                    // at zero.
                    aesStream.aesBlock = new byte[16];
                    aesStream.blockOffset = 0;
                    aesStream.blockLength = 0;
                    aesStream.remaining = 0;
                    aesStream.copyOffset = 0;
                    aesStream.copyLength = 0;
                    aesStream.bytesCopied = 0;
                }
                else {
                    // Method 3, set from the strong-encryption flag, has no stream and is
                    // rejected.
                    if (encryptionMethod != 2) {
                        throw new ArchiveException(MessageBuilder.join("Entry [", currentHeader.fileName,
                                "] Strong Encryption not supported"));
                    }
                    decryptingStream = new StandardDecryptingInputStream(limitedStream, currentHeader, zipStream.password,
                            config.bufferSize, config.utf8Passwords, 1);
                }
            }
            DecompressingStream decompressingStream;
            // Compression method 2 is inflated; every other method is copied through unchanged.
            if (ArchiveUtils.getCompressionMethod(currentHeader) == 2) {
                final InflatingStream inflatingStream = new InflatingStream(decryptingStream);
                decompressingStream = inflatingStream;
                inflatingStream.singleByte = new byte[1];
                // The true argument selects raw deflate data with no zlib header or trailer.
                inflatingStream.inflater = new Inflater(true);
                inflatingStream.buffer = new byte[config.bufferSize];
            }
            else {
                decompressingStream = new StoredStream(decryptingStream);
            }
            // zipStream.read pulls through this chain, and entryFinished is cleared because a new
            // entry is now open.
            zipStream.decompressedStream = decompressingStream;
            zipStream.entryFinished = false;
            readHeader = zipStream.localFileHeader;
        }
        if (readHeader == null) {
            throw new ArchiveException("Could not read corresponding local file header for file header: " + fileHeader.fileName);
        }
        // The central and local names must match exactly, so a header read from the wrong offset
        // is not extracted.
        if (!fileHeader.fileName.equals(readHeader.fileName)) {
            throw new ArchiveException("File header and local file header mismatch");
        }
        // An existing directory is accepted as it is, and only a failed mkdirs throws.
        if (fileHeader.directory) {
            if (!file.exists() && !file.mkdirs()) {
                throw new ArchiveException("Could not create directory: " + file);
            }
        }
        else if (!symbolicLink) {
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                throw new ArchiveException("Unable to create parent directories: " + file.getParentFile());
            }
            // Copies until end of stream. On any failure the partly written file is deleted and
            // the exception is rethrown; try-with-resources closes the stream before the catch
            // block runs.
            try (OutputStream outputStream = new FileOutputStream(file)) {
                while (true) {
                    final int read = zipStream.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                    progress.updateWorkCompleted(read);
                }
            }
            catch (Exception ex) {
                // drop the partly written file
                if (file.exists()) {
                    file.delete();
                }
                throw ex;
            }
        }
        else {
            // The link target is the entry's whole content, and its uncompressed size is truncated
            // to int; a short read throws instead of creating a partial link.
            final int linkLength = (int)fileHeader.uncompressedSize;
            final byte[] linkBytes = new byte[linkLength];
            if (zipStream.read(linkBytes, 0, linkLength) != linkLength) {
                throw new ArchiveException("Could not read complete entry");
            }
            progress.updateWorkCompleted(linkLength);
            // The bytes are decoded with the platform default charset.
            final String linkTarget = new String(linkBytes);
            // refuse links whose target leaves the target directory
            final File linkTargetFile = new File(linkTarget);
            // A relative target is resolved against the link's own directory, just as the
            // filesystem would resolve it.
            final File resolvedLink = linkTargetFile.isAbsolute() ? linkTargetFile
                    : new File(file.getParentFile(), linkTarget);
            final String resolvedLinkPath = resolvedLink.getCanonicalPath();
            // The target may be the extraction directory itself or anything beneath it.
            if (!resolvedLinkPath.equals(canonicalTarget) && !resolvedLinkPath.startsWith(targetPrefix)) {
                throw new ArchiveException("illegal symbolic link target that breaks out of the target directory: "
                        + fileHeader.fileName);
            }
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                throw new ArchiveException("Could not create parent directories");
            }
            try {
                final Path targetPath = Paths.get(linkTarget);
                // Files.createSymbolicLink fails when the path already exists, so an existing file
                // there is removed first.
                if (file.exists() && !file.delete()) {
                    throw new ArchiveException("Could not delete existing symlink " + file);
                }
                Files.createSymbolicLink(file.toPath(), targetPath);
            }
            catch (NoSuchMethodError ex) {
                // without symbolic link support the link target is stored as the file content
                try (OutputStream outputStream = new FileOutputStream(file)) {
                    outputStream.write(linkTarget.getBytes());
                }
            }
        }
        // Links are skipped, so the attribute and time calls below do not act through them on
        // their targets.
        if (!symbolicLink) {
            try {
                final Path path = file.toPath();
                FileAttributes.apply(path, fileHeader.externalFileAttributes);
                final long lastModified = fileHeader.lastModifiedTime;
                // A zero time means none was recorded. A failed time update is ignored so the
                // extracted content is kept.
                if (lastModified > 0L && Files.exists(path)) {
                    try {
                        Files.setLastModifiedTime(path, FileTime.fromMillis(ArchiveUtils.dosToJavaTime(lastModified)));
                    }
                    catch (Exception ex) {
                        // the modification time is optional
                    }
                }
            }
            catch (NoSuchMethodError ex) {
                // Fallback when the NIO methods are unavailable; the DOS time is still converted,
                // without checking it for zero.
                file.setLastModified(ArchiveUtils.dosToJavaTime(fileHeader.lastModifiedTime));
            }
        }
    }

    public abstract void executeTask(final TaskInput p0, final ProgressTracker p1) throws IOException;

    public abstract void finish();

    @Override
    public String toString() {
        // Only the header kind has custom text. With base "text/plain" and the single parameter
        // charset=utf-8, this gives "text/plain; charset=utf-8"; with no parameters the base is
        // returned unchanged.
        switch (this.kind) {
            case 5: {
                final List list = (List)this.secondary;
                final boolean empty = list.isEmpty();
                String text = (String)this.primary;
                if (!empty) {
                    // Capacity is the base plus, for each parameter, its name and value and three
                    // characters for "; " and "=".
                    final int length = text.length();
                    int n = 0;
                    for (final HeaderParameter parameter : (List<HeaderParameter>)list) {
                        n += parameter.name.length() + parameter.value.length() + 3;
                    }
                    final StringBuilder sb = new StringBuilder(length + n);
                    sb.append(text);
                    final int last = CollectionsKt.getLastIndex(list);
                    for (int j = 0; j <= last; ++j) {
                        final HeaderParameter parameter = (HeaderParameter)list.get(j);
                        sb.append("; ");
                        sb.append(parameter.name);
                        sb.append("=");
                        final String value = parameter.value;
                        // a value that is already a properly quoted string is written as it is
                        boolean alreadyQuoted = false;
                        // A value counts as already quoted when it begins and ends with a double
                        // quote and every quote in between is escaped by an odd number of
                        // backslashes. "a\"b" in quotes passes, and "a"b" in quotes fails.
                        if (value.length() >= 2) {
                            if (value.length() == 0) {
                                throw new NoSuchElementException("Char sequence is empty.");
                            }
                            if (value.charAt(0) == '\"' && CharSequences.lastChar(value) == '\"') {
                                alreadyQuoted = true;
                                int from = 1;
                                do {
                                    final int quoteIndex = CharSequences.indexOf(value, '\"', from, false, 4);
                                    if (quoteIndex == CharSequences.lastIndex(value)) {
                                        break;
                                    }
                                    int backslashes = 0;
                                    // Counts the backslashes directly before this quote; the scan
                                    // always stops at index 0, which holds a quote.
                                    for (int k = quoteIndex - 1; value.charAt(k) == '\\'; --k) {
                                        ++backslashes;
                                    }
                                    if (backslashes % 2 == 0) {
                                        alreadyQuoted = false;
                                        break;
                                    }
                                    from = quoteIndex + 1;
                                } while (from < value.length());
                            }
                        }
                        boolean needsQuoting = false;
                        // An empty value is written as two double quotes.
                        if (value.length() == 0) {
                            needsQuoting = true;
                        }
                        else if (!alreadyQuoted) {
                            final int valueLength = value.length();
                            for (int l = 0; l < valueLength; ++l) {
                                final Character c = value.charAt(l);
                                // One reserved character anywhere forces quoting unless the value
                                // was already quoted.
                                if (HeaderValueChars.RESERVED.contains(c)) {
                                    needsQuoting = true;
                                    break;
                                }
                            }
                        }
                        if (!needsQuoting) {
                            sb.append(value);
                            continue;
                        }
                        // Quoting escapes backslash, newline, carriage return, tab and the double
                        // quote, so a value containing a backslash has it doubled inside the
                        // quotes.
                        final StringBuilder sb2 = new StringBuilder("\"");
                        final int valueLength = value.length();
                        for (int n8 = 0; n8 < valueLength; ++n8) {
                            final char char1 = value.charAt(n8);
                            if (char1 == '\\') {
                                sb2.append("\\\\");
                            }
                            else if (char1 == '\n') {
                                sb2.append("\\n");
                            }
                            else if (char1 == '\r') {
                                sb2.append("\\r");
                            }
                            else if (char1 == '\t') {
                                sb2.append("\\t");
                            }
                            else if (char1 == '\"') {
                                sb2.append("\\\"");
                            }
                            else {
                                sb2.append(char1);
                            }
                        }
                        sb.append(sb2.append("\"").toString());
                    }
                    text = sb.toString();
                }
                return text;
            }
            default: {
                // Every other kind uses the default Object text.
                return super.toString();
            }
        }
    }
}

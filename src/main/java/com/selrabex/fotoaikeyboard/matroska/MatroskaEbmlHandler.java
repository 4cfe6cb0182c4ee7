/*
 * Applies parsed EBML elements to a MatroskaReader held in payload. applyLongElement stores
 * unsigned integer values, applyElement sets up or resets state when an element opens, and
 * readElementData consumes binary element bodies from an ExtractorInput. All state lives on the
 * reader: the current TrackInfo, the tracks keyed by block track number, the cue lists, the
 * seek-entry fields and the block state machine driven by blockState. Track-scoped elements call
 * requireTrack before writing to currentTrack, and cue values call requireCues. Container features
 * this code does not accept are rejected with ParserException.createForMalformedContainer.
 */
package com.selrabex.fotoaikeyboard.matroska;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.keyboardBase.latin.inputlogic.StickerSuggestionsModel;
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsEventListener;
import com.selrabex.fotoaikeyboard.appcontext.ContextHolder;
import com.selrabex.fotoaikeyboard.audio.AudioAttributesApi29;
import com.selrabex.fotoaikeyboard.audio.AudioAttributesApi32;
import com.selrabex.fotoaikeyboard.breadcrumb.BreadcrumbSource;
import com.selrabex.fotoaikeyboard.callbacks.CacheStateHolder;
import com.selrabex.fotoaikeyboard.checks.KeyboardChecks;
import com.selrabex.fotoaikeyboard.clicklistener.LongPressListener;
import com.selrabex.fotoaikeyboard.collections.ListHelper;
import com.selrabex.fotoaikeyboard.async.ClientHolder;
import com.selrabex.fotoaikeyboard.async.DeliverEventTask;
import com.selrabex.fotoaikeyboard.crashlog.EventLogger;
import com.selrabex.fotoaikeyboard.databinding.MintLayoutRecyclerBinding;
import com.selrabex.fotoaikeyboard.base.BaseService;
import com.selrabex.fotoaikeyboard.ebml.EbmlHandler;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.emojiconfig.EmojiTheme;
import com.selrabex.fotoaikeyboard.emojiconfig.InputMode;
import com.selrabex.fotoaikeyboard.emojievents.EmojiSelectionListener;
import com.selrabex.fotoaikeyboard.encoding.TextEncoding;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ExtractorInput;
import com.selrabex.fotoaikeyboard.http.HeaderListBuilder;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelController;
import com.selrabex.fotoaikeyboard.binding5.ControllerHolder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.analytics3.CacheCleaner;
import com.selrabex.fotoaikeyboard.link.LinkCacheKeys;
import com.selrabex.fotoaikeyboard.analytics3.LinkCallback;
import com.selrabex.fotoaikeyboard.analytics3.LinkResponse;
import com.selrabex.fotoaikeyboard.link.ResponseStore;
import com.selrabex.fotoaikeyboard.logging.AppLog;
import com.selrabex.fotoaikeyboard.matroska.MatroskaReader;
import com.selrabex.fotoaikeyboard.matroska.TrackInfo;
import com.selrabex.fotoaikeyboard.matroska.VarIntReader;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.ParsableByteArray;
import com.selrabex.fotoaikeyboard.parser.ColorMapping;
import androidx.media3.common.ParserException;
import com.selrabex.fotoaikeyboard.util7.AppUtils;
import com.selrabex.fotoaikeyboard.popup.SkinTonePopup;
import com.selrabex.fotoaikeyboard.download2.CallbackWrapper;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.provider.DelegateProvider;
import com.selrabex.fotoaikeyboard.app.log.ValueProvider;
import com.selrabex.fotoaikeyboard.recent.RecentEmojis;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.selrabex.fotoaikeyboard.common.EventRelay;
import com.selrabex.fotoaikeyboard.rpc.Headers;
import java.io.IOException;
import java.io.IOException;
import java.io.IOException;
import java.io.IOException;
import java.io.IOException;
import java.io.IOException;
import com.selrabex.fotoaikeyboard.screens.ContentFragment;
import androidx.media3.extractor.SeekMap;
import com.selrabex.fotoaikeyboard.serialization.SerialKey;
import com.selrabex.fotoaikeyboard.skinpopup.SkinPopupDismissListener;
import com.selrabex.fotoaikeyboard.skinpopup.SkinToneClickListener;
import com.selrabex.fotoaikeyboard.appupdate.StorageSizer;
import com.selrabex.fotoaikeyboard.tasks.DeferredTask;
import com.selrabex.fotoaikeyboard.helpers.TransactionHelper;
import com.selrabex.fotoaikeyboard.transport.ClientStream;
import com.selrabex.fotoaikeyboard.transport.ReleaseTask;
import android.os.Build;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.json.JSONException;
import org.json.JSONObject;

/** The Matroska extractor steps split off assetpack.MultiHandler; nothing of the app parses Matroska through them. */
public final class MatroskaEbmlHandler implements EbmlHandler {
    /**
     * Held as Object and cast to MatroskaReader on every call, so any other type fails with
     * ClassCastException as soon as a method runs. Every parser field read or written below lives
     * on this object.
     */
    public Object payload;

    public MatroskaEbmlHandler(Object payload) {
        this.payload = payload;
    }

    /**
     * path is the element ID and feedId its unsigned value. IDs without a case are ignored. Track
     * fields narrow the long with a plain int cast, so values beyond the int range wrap.
     */
    public void applyLongElement(int path, long feedId) throws ParserException {
        MatroskaReader monitor = (MatroskaReader) payload;
        switch(path) {
            // Only order 0 is accepted. Any other value aborts parsing, as do the other value
            // checks in this switch.
            case 20529: {
                if(feedId != 0L) {
                    throw ParserException.createForMalformedContainer("ContentEncodingOrder " + feedId + " not supported", null);
                }
                break;
            }
            case 20530: {
                if(feedId != 1L) {
                    throw ParserException.createForMalformedContainer("ContentEncodingScope " + feedId + " not supported", null);
                }
                break;
            }
            case 131: {
                monitor.requireTrack(path);
                // readElementData compares type with 2, and every block of a type-2 track gets
                // block flag 1.
                monitor.currentTrack.type = (int) feedId;
                break;
            }
            case 136: {
                monitor.requireTrack(path);
                // Only the value 1 sets the flag. A value of 0 or any other value clears it,
                // overriding the true default from applyElement case 174.
                monitor.currentTrack.flagDefault = feedId == 1L;
                break;
            }
            case 155: {
                // The duration arrives in timecode units and goes through the reader's
                // scaleTimecodeToUs, the same conversion used for cue times, cluster times and
                // block times.
                monitor.blockDurationUs = monitor.scaleTimecodeToUs(feedId);
                break;
            }
            case 159: {
                monitor.requireTrack(path);
                monitor.currentTrack.channelCount = (int) feedId;
                break;
            }
            case 176: {
                monitor.requireTrack(path);
                monitor.currentTrack.width = (int) feedId;
                break;
            }
            case 179: {
                monitor.requireCues(path);
                // Cue times are appended to the LongArray that applyElement case 475249515
                // replaces with an empty one.
                monitor.cueTimesUs.add(monitor.scaleTimecodeToUs(feedId));
                break;
            }
            case 186: {
                monitor.requireTrack(path);
                monitor.currentTrack.height = (int) feedId;
                break;
            }
            case 215: {
                monitor.requireTrack(path);
                monitor.currentTrack.number = (int) feedId;
                break;
            }
            case 231: {
                // readElementData adds this cluster base to each block's scaled relative timecode
                // to get blockTimeUs.
                monitor.clusterTimecodeUs = monitor.scaleTimecodeToUs(feedId);
                break;
            }
            case 238: {
                // readElementData case 165 reads this. Additional data is kept only when the id is
                // 4 and the track codec is V_VP9.
                monitor.blockAdditionalId = (int) feedId;
                break;
            }
            case 241: {
                // only the first cluster position of a cue point is recorded
                if(!monitor.cuePositionSeen) {
                    // cuePositionSeen is cleared by applyElement case 187, which lets the next one
                    // record its first position again.
                    monitor.requireCues(path);
                    monitor.cueClusterPositions.add(feedId);
                    monitor.cuePositionSeen = true;
                }
                break;
            }
            case 251: {
                // Only the presence is kept, not the value. applyElement case 160 clears the flag
                // at the start of each group.
                monitor.blockHasReferenceBlock = true;
                break;
            }
            case 16871: {
                monitor.requireTrack(path);
                // readElementData case 16877 compares this type to decide whether that element's
                // bytes are stored or skipped.
                monitor.currentTrack.blockAddIdType = (int) feedId;
                break;
            }
            case 16980: {
                if(feedId != 3L) {
                    throw ParserException.createForMalformedContainer("ContentCompAlgo " + feedId + " not supported", null);
                }
                break;
            }
            case 17029: {
                // Both 1 and 2 pass. For example, 0 or 3 throws.
                if(feedId < 1L || feedId > 2L) {
                    throw ParserException.createForMalformedContainer("DocTypeReadVersion " + feedId + " not supported", null);
                }
                break;
            }
            case 17143: {
                if(feedId != 1L) {
                    throw ParserException.createForMalformedContainer("EBMLReadVersion " + feedId + " not supported", null);
                }
                break;
            }
            case 18401: {
                if(feedId != 5L) {
                    throw ParserException.createForMalformedContainer("ContentEncAlgo " + feedId + " not supported", null);
                }
                break;
            }
            case 18408: {
                if(feedId != 1L) {
                    throw ParserException.createForMalformedContainer("AESSettingsCipherMode " + feedId + " not supported", null);
                }
                break;
            }
            case 21420: {
                // The stored value is relative to the segment content, so the segment start
                // recorded by applyElement case 408125543 is added. For example, 4000 with the
                // content at 52 gives 4052.
                monitor.seekEntryPosition = feedId + monitor.segmentContentPosition;
                break;
            }
            case 21432: {
                int v = (int) feedId;
                monitor.requireTrack(path);
                // The value is mapped to an internal stereo mode: 0 to 0, 1 to 2, 3 to 1 and 15 to
                // 3. Any other value leaves stereoMode as it was, which is -1 if nothing set it
                // after applyElement case 174.
                switch(v) {
                    case 0: {
                        monitor.currentTrack.stereoMode = 0;
                        break;
                    }
                    case 1: {
                        monitor.currentTrack.stereoMode = 2;
                        break;
                    }
                    case 3: {
                        monitor.currentTrack.stereoMode = 1;
                        break;
                    }
                    case 15: {
                        monitor.currentTrack.stereoMode = 3;
                        break;
                    }
                }
                break;
            }
            case 21680: {
                monitor.requireTrack(path);
                monitor.currentTrack.displayWidth = (int) feedId;
                break;
            }
            case 21682: {
                monitor.requireTrack(path);
                monitor.currentTrack.displayUnit = (int) feedId;
                break;
            }
            case 21690: {
                monitor.requireTrack(path);
                monitor.currentTrack.displayHeight = (int) feedId;
                break;
            }
            case 21930: {
                monitor.requireTrack(path);
                monitor.currentTrack.flagForced = feedId == 1L;
                break;
            }
            case 21938: {
                monitor.requireTrack(path);
                TrackInfo track = monitor.currentTrack;
                // Setting bits per channel also marks the track as carrying color info, as cases
                // 21947 and 21968 do.
                track.hasColorInfo = true;
                track.bitsPerChannel = (int) feedId;
                break;
            }
            case 21945: {
                monitor.requireTrack(path);
                // 1 becomes 2 and 2 becomes 1, so the two codes swap. Any other value keeps the
                // previous colorRange.
                switch((int) feedId) {
                    case 1: {
                        monitor.currentTrack.colorRange = 2;
                        break;
                    }
                    case 2: {
                        monitor.currentTrack.colorRange = 1;
                        break;
                    }
                }
                break;
            }
            case 21946: {
                monitor.requireTrack(path);
                // A result of -1 is skipped, which leaves the earlier colorTransfer in place.
                // Unlike the color-space case below, this case does not set hasColorInfo.
                int v2 = ColorMapping.toColorTransfer((int) feedId);
                if(v2 != -1) {
                    monitor.currentTrack.colorTransfer = v2;
                }
                break;
            }
            case 21947: {
                monitor.requireTrack(path);
                // The flag is set even when the mapped color space is -1 and so is not stored.
                monitor.currentTrack.hasColorInfo = true;
                int v1 = ColorMapping.toColorSpace((int) feedId);
                if(v1 != -1) {
                    monitor.currentTrack.colorSpace = v1;
                }
                break;
            }
            case 21948: {
                monitor.requireTrack(path);
                monitor.currentTrack.maxContentLuminance = (int) feedId;
                break;
            }
            case 21949: {
                monitor.requireTrack(path);
                monitor.currentTrack.maxFrameAverageLuminance = (int) feedId;
                break;
            }
            case 21998: {
                monitor.requireTrack(path);
                monitor.currentTrack.maxBlockAdditionId = (int) feedId;
                break;
            }
            case 22186: {
                monitor.requireTrack(path);
                // Kept as a long in nanoseconds with no narrowing, like seekPreRollNs below.
                monitor.currentTrack.codecDelayNs = feedId;
                break;
            }
            case 22203: {
                monitor.requireTrack(path);
                monitor.currentTrack.seekPreRollNs = feedId;
                break;
            }
            case 25188: {
                monitor.requireTrack(path);
                monitor.currentTrack.audioBitDepth = (int) feedId;
                break;
            }
            case 30114: {
                // applyElement case 160 resets this to 0 at each new block group.
                monitor.blockGroupDiscardPaddingNs = feedId;
                break;
            }
            case 30321: {
                monitor.requireTrack(path);
                // Values 0 to 3 are copied unchanged. Others leave the earlier projectionType,
                // which is -1 from the new-track defaults.
                switch((int) feedId) {
                    case 0: {
                        monitor.currentTrack.projectionType = 0;
                        break;
                    }
                    case 1: {
                        monitor.currentTrack.projectionType = 1;
                        break;
                    }
                    case 2: {
                        monitor.currentTrack.projectionType = 2;
                        break;
                    }
                    case 3: {
                        monitor.currentTrack.projectionType = 3;
                        break;
                    }
                }
                break;
            }
            case 2352003: {
                monitor.requireTrack(path);
                // Narrowed to int. readElementData multiplies it by the sample index and divides
                // by 1000 to spread laced samples over a block's time.
                monitor.currentTrack.defaultSampleDurationNs = (int) feedId;
                break;
            }
            case 2807729: {
                monitor.timecodeScale = feedId;
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Sets up state for an element that opens a scope. In the segment case, feedId becomes the
     * content position and structurePassCount the content size. IDs without a case do nothing.
     */
    public void applyElement(int path, long feedId, long structurePassCount) throws ParserException {
        MatroskaReader monitor = ((MatroskaReader) payload);
        // Throws NullPointerException before any case runs when the reader has no output, even for
        // IDs that never use it.
        Assertions.checkNotNull(monitor.output);
        switch(path) {
            case 524531317: {
                // The seek map is sent at most once. If cue seeking is off, or no cue position is
                // known (-1), the stream is reported unseekable with durationUs and sentSeekMap is
                // set. Otherwise only seekForCues is raised and sentSeekMap stays false.
                if(!monitor.sentSeekMap) {
                    if(!monitor.seekForCuesEnabled || monitor.cuesContentPosition == -1L) {
                        monitor.output.seekMap(new SeekMap.Unseekable(monitor.durationUs));
                        monitor.sentSeekMap = true;
                    }
                    else {
                        monitor.seekForCues = true;
                    }
                }
                return;
            }
            case 475249515: {
                // Fresh empty lists drop earlier cue data before applyLongElement cases 179 and
                // 241 fill them again.
                monitor.cueTimesUs = new LongArray(0);
                monitor.cueClusterPositions = new LongArray(0);
                return;
            }
            case 160: {
                // Clears the previous group's state, so a group with no reference element counts
                // as having none and its discard padding starts at 0.
                monitor.blockHasReferenceBlock = false;
                monitor.blockGroupDiscardPaddingNs = 0L;
                return;
            }
            case 21968: {
                monitor.requireTrack(path);
                monitor.currentTrack.hasColorInfo = true;
                return;
            }
            case 20533: {
                monitor.requireTrack(path);
                monitor.currentTrack.hasContentEncryption = true;
                return;
            }
            case 0x4DBB: {
                // -1 marks both values as not yet read. readElementData case 21419 fills the id
                // and applyLongElement case 21420 fills the position.
                monitor.seekEntryId = -1;
                monitor.seekEntryPosition = -1L;
                return;
            }
            case 408125543: {
                // A repeated segment is allowed only when it starts at the recorded position, and
                // -1 means none is recorded yet. For example, with 52 recorded, a new start at 52
                // passes and one at 900 throws.
                long v = monitor.segmentContentPosition;
                if(v != -1L && v != feedId) {
                    throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null);
                }
                monitor.segmentContentPosition = feedId;
                monitor.segmentContentSize = structurePassCount;
                return;
            }
            case 187: {
                // Lets applyLongElement case 241 record the first cluster position of this cue
                // point.
                monitor.cuePositionSeen = false;
                return;
            }
            case 174: {
                // A new track starts with defaults: -1 marks unknown sizes, color, projection and
                // chromaticity values, luminance defaults to 1000 and 200, audio to one channel at
                // 8000, and language to eng. Later elements overwrite these values.
                TrackInfo track1 = new TrackInfo();
                track1.width = -1;
                track1.height = -1;
                track1.bitsPerChannel = -1;
                track1.displayWidth = -1;
                track1.displayHeight = -1;
                track1.displayUnit = 0;
                track1.projectionType = -1;
                track1.projectionPoseYaw = 0.0f;
                track1.projectionPosePitch = 0.0f;
                track1.projectionPoseRoll = 0.0f;
                track1.projectionData = null;
                track1.stereoMode = -1;
                track1.hasColorInfo = false;
                track1.colorSpace = -1;
                track1.colorTransfer = -1;
                track1.colorRange = -1;
                track1.maxContentLuminance = 1000;
                track1.maxFrameAverageLuminance = 200;
                track1.primaryRChromaticityX = -1.0f;
                track1.primaryRChromaticityY = -1.0f;
                track1.primaryGChromaticityX = -1.0f;
                track1.primaryGChromaticityY = -1.0f;
                track1.primaryBChromaticityX = -1.0f;
                track1.primaryBChromaticityY = -1.0f;
                track1.whitePointChromaticityX = -1.0f;
                track1.whitePointChromaticityY = -1.0f;
                track1.maxMasteringLuminance = -1.0f;
                track1.minMasteringLuminance = -1.0f;
                track1.channelCount = 1;
                track1.audioBitDepth = -1;
                track1.sampleRate = 8000;
                track1.codecDelayNs = 0L;
                track1.seekPreRollNs = 0L;
                track1.flagDefault = true;
                track1.language = "eng";
                // Every track-scoped element after this writes into the new object until the next
                // case 174.
                monitor.currentTrack = track1;
                return;
            }
        }
    }

    /**
     * Reads the body of a size-byte element. For block ids 161 and 163, progress is kept on the
     * reader in blockState (0 before the track number, 1 after it, 2 once sample sizes are known)
     * and blockSampleIndex. A later call for the same block therefore skips the steps already
     * done.
     */
    public void readElementData(int id, int size, ExtractorInput input) throws ParserException, IOException, IOException, IOException, IOException, IOException, IOException, EOFException {
        MatroskaReader monitor = (MatroskaReader)this.payload;
        SparseArray sparseArray0 = monitor.tracks;
        // offset counts bytes already in scratch for the lace header. The 3 block header bytes
        // plus the frame-count byte make 4 before the lace sizes start.
        int offset = 4;
        // A negative size throws before any case runs. Ids without a case throw in default.
        if(size < 0) {
            throw ParserException.createForMalformedContainer("Invalid element size: " + size, null);
        }
        switch(id) {
            case 161:
            case 163: {
                int state = monitor.blockState;
                ParsableByteArray scratch = monitor.scratch;
                if(state == 0) {
                    VarIntReader varIntReader = monitor.varIntReader;
                    // The track number is read as a varint of up to 8 bytes. Its length is kept
                    // because the remaining body sizes below are found by subtracting it.
                    monitor.blockTrackNumber = (int) varIntReader.readUnsignedVarint(input, false, true, 8);
                    monitor.blockTrackNumberLength = varIntReader.length;
                    monitor.blockDurationUs = -9223372036854775807L;
                    monitor.blockState = 1;
                    scratch.reset(0);
                }
                TrackInfo track1 = (TrackInfo) sparseArray0.get(monitor.blockTrackNumber);
                // Blocks whose track number has no entry in tracks are skipped. The rest of the
                // element is size minus the varint already read, and the state returns to 0.
                if(track1 == null) {
                    input.skipFully(size - monitor.blockTrackNumberLength);
                    monitor.blockState = 0;
                    return;
                }
                if(monitor.blockState == 1) {
                    // Reads three bytes: two for the relative timecode and a flags byte whose bits
                    // 1 and 2 give the lacing kind. For example, flags 0x06 give (0x06 & 6) >> 1 =
                    // 3.
                    monitor.readScratch(input, 3);
                    int lacing = (scratch.getData()[2] & 6) >> 1;
                    if(lacing == 0) {
                        monitor.blockSampleCount = 1;
                        int[] sizes = monitor.blockSampleSizes;
                        // The sizes array is reused across blocks and only ever replaced when too
                        // small. The new array has the larger of double the old length and the
                        // needed count.
                        if(sizes == null) {
                            sizes = new int[1];
                        }
                        else if(sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        monitor.blockSampleSizes = sizes;
                        // Without lacing, the single sample is the rest of the element. For
                        // example, size 500 with a 1-byte track number gives 500 - 1 - 3 = 496.
                        sizes[0] = size - monitor.blockTrackNumberLength - 3;
                    }
                    else {
                        monitor.readScratch(input, 4);
                        // The fourth byte holds the frame count minus one, so 0 means one frame
                        // and 255 means 256.
                        int frameCount = (scratch.getData()[3] & 0xFF) + 1;
                        monitor.blockSampleCount = frameCount;
                        int[] sizes = monitor.blockSampleSizes;
                        if(sizes == null) {
                            sizes = new int[frameCount];
                        }
                        else if(sizes.length < frameCount) {
                            sizes = new int[Math.max(sizes.length * 2, frameCount)];
                        }
                        monitor.blockSampleSizes = sizes;
                        if(lacing == 2) {
                            // fixed-size lacing
                            int remaining = size - monitor.blockTrackNumberLength - 4;
                            int count = monitor.blockSampleCount;
                            // Each frame gets an equal share of what follows the 4 header bytes,
                            // and any remainder of the division is dropped. For example, 401 bytes
                            // with a 1-byte track number leave 396, which gives 99 per frame over
                            // 4 frames.
                            Arrays.fill(sizes, 0, count, remaining / count);
                        }
                        else if(lacing == 1) {
                            // Xiph lacing: sizes are sums of bytes, ended by a byte below 255
                            int sampleIndex = 0;
                            // Each size except the last is the sum of a run of bytes that ends at
                            // the first byte below 255. For example, 255, 255, 10 gives 520.
                            // offset moves over every byte, so the header length is known at the
                            // end.
                            int totalSize = 0;
                            int lastIndex;
                            while(true) {
                                lastIndex = monitor.blockSampleCount - 1;
                                if(sampleIndex >= lastIndex) {
                                    break;
                                }
                                monitor.blockSampleSizes[sampleIndex] = 0;
                                while(true) {
                                    int next = offset + 1;
                                    // readScratch receives the cumulative count offset + 1, and
                                    // the new byte is taken from index offset.
                                    monitor.readScratch(input, next);
                                    int value = scratch.getData()[offset] & 0xFF;
                                    int sampleSize = monitor.blockSampleSizes[sampleIndex] += value;
                                    if(value != 255) {
                                        totalSize += sampleSize;
                                        sampleIndex++;
                                        offset = next;
                                        break;
                                    }
                                    offset = next;
                                }
                            }
                            // The last frame takes the remainder: size minus the track number,
                            // header and lace-size bytes, minus the other frames. For example,
                            // size 1000, a 1-byte track number, offset 6 and 520 for the others
                            // give 473.
                            monitor.blockSampleSizes[lastIndex] = size - monitor.blockTrackNumberLength - offset - totalSize;
                        }
                        else {
                            if(lacing != 3) {
                                throw ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                            }
                            // EBML lacing: first size as varint, the rest as signed differences
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int lastIndex;
                            while(true) {
                                lastIndex = monitor.blockSampleCount - 1;
                                if(sampleIndex >= lastIndex) {
                                    break;
                                }
                                monitor.blockSampleSizes[sampleIndex] = 0;
                                int next = offset + 1;
                                monitor.readScratch(input, next);
                                // A zero byte has no marker bit, so no varint length can be found.
                                if(scratch.getData()[offset] == 0) {
                                    throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                }
                                int bit = 0;
                                long length;
                                while(true) {
                                    if(bit >= 8) {
                                        length = 0L;
                                        offset = next;
                                        break;
                                    }
                                    // The first set bit from the top gives the number of extra
                                    // bytes: bit 0 means a 1-byte value and bit 1 a 2-byte value.
                                    // The marker bit is masked off and the following bytes are
                                    // appended big-endian.
                                    int mask = 1 << 7 - bit;
                                    if((scratch.getData()[offset] & mask) == 0) {
                                        bit++;
                                        continue;
                                    }
                                    int end = next + bit;
                                    monitor.readScratch(input, end);
                                    length = scratch.getData()[offset] & 0xFF & ~mask;
                                    for(; next < end; next++) {
                                        length = length << 8 | scratch.getData()[next] & 0xFF;
                                    }
                                    if(sampleIndex > 0) {
                                        // After the first frame, values are biased differences.
                                        // Subtracting 2^(7*bytes-1) - 1 centers them on zero. For
                                        // example, 0xC0 leaves 64 once the marker is removed, and
                                        // 64 - 63 gives 1.
                                        length -= (1L << bit * 7 + 6) - 1L;
                                    }
                                    offset = end;
                                    break;
                                }
                                // The value must fit an int before it is narrowed.
                                if(length < -2147483648L || length > 2147483647L) {
                                    throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                }
                                int sampleSize = (int) length;
                                int[] sampleSizes = monitor.blockSampleSizes;
                                // A difference is added to the previous frame's size. For example,
                                // 300 followed by -20 gives 280.
                                if(sampleIndex != 0) {
                                    sampleSize += sampleSizes[sampleIndex - 1];
                                }
                                sampleSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                            }
                            // As with Xiph lacing, the last frame takes what remains after the
                            // header bytes and every earlier size.
                            monitor.blockSampleSizes[lastIndex] = size - monitor.blockTrackNumberLength - offset - totalSize;
                        }
                    }
                    byte[] data0 = scratch.getData();
                    // The relative timecode is signed 16-bit big-endian, and the high byte keeps
                    // its sign through the shift. For example, 0xFF 0xFE gives -256 | 254 = -2
                    // before scaling.
                    int high = data0[0] << 8;
                    int timecode = data0[1] & 0xFF | high;
                    long clusterTime = monitor.clusterTimecodeUs;
                    // The block time is the scaled relative timecode plus the cluster time set by
                    // applyLongElement case 231.
                    monitor.blockTimeUs = monitor.scaleTimecodeToUs(timecode) + clusterTime;
                    // Flag 1 goes to every block of a type-2 track, and to a 163 block whose flags
                    // byte has its top bit set. All other blocks get 0.
                    monitor.blockFlags = track1.type != 2 && (id != 163 || (scratch.getData()[2] & 0x80) != 128) ? 0 : 1;
                    monitor.blockState = 2;
                    monitor.blockSampleIndex = 0;
                }
                // For id 163, every sample is written and committed here, and the state returns to
                // 0. Each sample's time adds index times defaultSampleDurationNs / 1000. For
                // example, sample 2 at 20000000 ns adds 40000 us.
                if(id == 163) {
                    while(true) {
                        int v7 = monitor.blockSampleIndex;
                        if(v7 >= monitor.blockSampleCount) {
                            break;
                        }
                        int v11 = monitor.writeSampleData(input, track1, monitor.blockSampleSizes[v7], false);
                        long ts = monitor.blockTimeUs;
                        monitor.commitSampleToOutput(track1, monitor.blockSampleIndex * track1.defaultSampleDurationNs / 1000 + ts, monitor.blockFlags, v11, 0);
                        monitor.blockSampleIndex++;
                    }
                    monitor.blockState = 0;
                    return;
                }
                // For id 161, samples are only written, with the last argument true, and each
                // result replaces the stored size. blockState stays 2, which case 165 checks.
                while(true) {
                    int v1 = monitor.blockSampleIndex;
                    if(v1 >= monitor.blockSampleCount) {
                        return;
                    }
                    int[] sampleSizes = monitor.blockSampleSizes;
                    sampleSizes[v1] = monitor.writeSampleData(input, track1, sampleSizes[v1], true);
                    monitor.blockSampleIndex++;
                }
            }
            case 165: {
                // Nothing is read or skipped unless a block's sample sizes are known (state 2).
                if(monitor.blockState == 2) {
                    TrackInfo track0 = (TrackInfo) sparseArray0.get(monitor.blockTrackNumber);
                    // The data is kept only for additional id 4 on a V_VP9 track. Any other data
                    // is skipped.
                    if(monitor.blockAdditionalId == 4 && "V_VP9".equals(track0.codecId)) {
                        ParsableByteArray additional = monitor.blockAdditionalData;
                        additional.reset(size);
                        input.readFully(additional.getData(), 0, size, false);
                    }
                    else {
                        input.skipFully(size);
                    }
                }
                return;
            }
            case 16877: {
                monitor.requireTrack(id);
                TrackInfo track2 = monitor.currentTrack;
                int v3 = track2.blockAddIdType;
                // The bytes are stored only for the two blockAddIdType values listed. Any other
                // type, including one never set, skips the element.
                if(v3 != 1685485123 && v3 != 1685480259) {
                    input.skipFully(size);
                }
                else {
                    input.readFully(track2.dolbyVisionConfigBytes = new byte[size], 0, size, false);
                }
                return;
            }
            case 16981: {
                monitor.requireTrack(id);
                byte[] data2 = new byte[size];
                monitor.currentTrack.sampleStrippedBytes = data2;
                input.readFully(data2, 0, size, false);
                return;
            }
            case 18402: {
                byte[] data1 = new byte[size];
                input.readFully(data1, 0, size, false);
                monitor.requireTrack(id);
                // The bytes become the key of a CryptoData with mode 1 and both block counts 0.
                // The body is read before requireTrack is called.
                monitor.currentTrack.cryptoData = new TrackOutput.CryptoData(1, data1, 0, 0);
                return;
            }
            case 21419: {
                ParsableByteArray idBytes = monitor.seekEntryIdBytes;
                // The ID has at most 4 bytes and is right-aligned in a zeroed 4-byte buffer, then
                // read as an unsigned big-endian int. For example, the 2 bytes 0x12 0x34 give
                // 0x1234.
                if(size > 4) {
                    throw ParserException.createForMalformedContainer("Invalid SeekID size: " + size, null);
                }
                Arrays.fill(idBytes.getData(), (byte) 0);
                input.readFully(idBytes.getData(), 4 - size, size, false);
                idBytes.setPosition(0);
                monitor.seekEntryId = (int) idBytes.readUnsignedInt();
                return;
            }
            case 25506: {
                monitor.requireTrack(id);
                byte[] data = new byte[size];
                monitor.currentTrack.codecPrivate = data;
                input.readFully(data, 0, size, false);
                return;
            }
            case 30322: {
                monitor.requireTrack(id);
                byte[] data = new byte[size];
                monitor.currentTrack.projectionData = data;
                input.readFully(data, 0, size, false);
                return;
            }
            // Any id routed here without a case aborts parsing.
            default: {
                throw ParserException.createForMalformedContainer("Unexpected id: " + id, null);
            }
        }
    }
}

/*
 * Holds one ArrayList that serves several roles, each used through its own group of methods:
 * URL-style "key=value" strings, Sample objects kept in ascending start-time order, Chunk objects
 * checked for a leading sync frame, and AdapterEntry objects looked up by class. The Sample
 * methods share one rule: insertion keeps the list sorted by timeUs, and lookup, trimming and
 * next-time queries all rely on that order. The int given to the constructor only changes what
 * toString returns.
 */
package com.facebook;

import com.selrabex.fotoaikeyboard.adapters.Adapter;
import androidx.media3.common.util.Assertions;
import com.selrabex.fotoaikeyboard.chunks.Chunk;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.holders.StreamHolder;
import com.selrabex.fotoaikeyboard.holders.StreamHolderFactory;
import com.selrabex.fotoaikeyboard.holders.StreamReader;
import com.selrabex.fotoaikeyboard.iteration.ListSampleIterator;
import com.selrabex.fotoaikeyboard.iteration.OffsetSampleIterator;
import com.selrabex.fotoaikeyboard.iteration.SampleIterator;
import com.selrabex.fotoaikeyboard.registry.AdapterEntry;
import com.selrabex.fotoaikeyboard.timing.Sample;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class OooOoO0 implements OooOo0O, com.selrabex.fotoaikeyboard.queue.SampleQueue, com.selrabex.fotoaikeyboard.params.ParamSink {
    // Selects the behaviour of toString().
    public final int OooOOOo;
    /**
     * The one backing list; which element type it holds depends on which group of methods the
     * caller uses.
     */
    public ArrayList OooOOo0;

    public OooOoO0(int i, ArrayList arrayList) {
        this.OooOOOo = i;
        this.OooOOo0 = arrayList;
    }

    public OooOoO0(int i) {
        this.OooOOOo = i;
        switch (i) {
            case 3:
                this.OooOOo0 = new ArrayList();
                return;
            case 4:
                this.OooOOo0 = new ArrayList();
                return;
            case 5:
                this.OooOOo0 = new ArrayList();
                return;
            default:
                this.OooOOo0 = new ArrayList();
                return;
        }
    }

    @Override
    public void BsUTWEAMAI(String str, String str2) throws UnsupportedEncodingException {
        ArrayList arrayList = this.OooOOo0;
        // Only the value is URL-encoded as UTF-8, not the key; for example ("q", "a b") appends
        // "q=a+b".
        String format = String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{str, URLEncoder.encode(str2, "UTF-8")}, 2));
        arrayList.add(format);
    }

    // Inserts the sample keeping the list ordered by start time; returns whether it is the one active at time j.
    @Override
    public boolean DxDJysLV5r(Sample sample, long j) {
        long j2 = sample.timeUs;
        // The start time must not be the unset sentinel -9223372036854775807 (Long.MIN_VALUE + 1),
        // or the sorted order would be meaningless.
        Assertions.checkArgument(j2 != -9223372036854775807L);
        long j3;
        // The sample is taken as active at j if it has started by j and either has no end or ends
        // after j.
        boolean z = j2 <= j && ((j3 = sample.endTimeUs) == -9223372036854775807L || j < j3);
        ArrayList arrayList = this.OooOOo0;
        int size = arrayList.size() - 1;
        // Scans from the end, so a sample with the same start as existing ones goes after them.
        while (size >= 0) {
            if (j2 >= ((Sample) arrayList.get(size)).timeUs) {
                arrayList.add(size + 1, sample);
                return z;
            }
            // A later-starting sample that has already begun by j overrides the new one. For
            // starts [0, 5], inserting start 3 at j=6 gives [0, 3, 5] and returns false.
            if (((Sample) arrayList.get(size)).timeUs <= j) z = false;
            size--;
        }
        // Reached when the list is empty or every sample starts later.
        arrayList.add(0, sample);
        return z;
    }

    @Override
    public StreamHolder HISPj7KHQ7(long timeUs) {
        // idx - 1 is the last sample starting at or before timeUs; idx 0 means none has started.
        int idx = OyIbF7L6XB(timeUs);
        if (idx == 0) {
            StreamReader reader = StreamHolder.DEFAULT_READER;
            return StreamHolderFactory.EMPTY;
        }
        Sample sample = (Sample) this.OooOOo0.get(idx - 1);
        // The sample has ended by timeUs. For [0 ending 2, 5] at time 3 it picks the first sample,
        // sees 3 >= 2 and returns EMPTY.
        if (sample.endTimeUs != -9223372036854775807L && timeUs >= sample.endTimeUs) {
            StreamReader reader = StreamHolder.DEFAULT_READER;
            return StreamHolderFactory.EMPTY;
        }
        return sample.streamHolder;
    }

    @Override
    public SampleIterator OooOo() {
        ArrayList arrayList = this.OooOOo0;
        // The list must be non-empty, or get(0) throws IndexOutOfBoundsException.
        if (((Chunk) arrayList.get(0)).isSyncFrame()) {
            return new OffsetSampleIterator(arrayList, 1);
        }
        return new ListSampleIterator(arrayList);
    }

    @Override
    public List OooOoo0() {
        // Returns the field itself, so changes through the result change this object.
        return this.OooOOo0;
    }

    @Override
    public boolean Oooo00O() {
        ArrayList arrayList = this.OooOOo0;
        // True only for a list holding exactly one chunk, which is a sync frame.
        return arrayList.size() == 1 && ((Chunk) arrayList.get(0)).isSyncFrame();
    }

    // Index of the first sample that starts after the given key.
    public int OyIbF7L6XB(long key) {
        // Linear scan that relies on the list being sorted; for starts [0, 5, 5, 9] and key 5 it
        // returns 3.
        for (int i = 0; i < this.OooOOo0.size(); i++) {
            if (key < ((Sample) this.OooOOo0.get(i)).timeUs) return i;
        }
        return this.OooOOo0.size();
    }

    @Override
    public void R7N8DF4OVS(long j) {
        int indexAfter = OyIbF7L6XB(j);
        if (indexAfter > 0) {
            // Drops in place every sample starting at or before j, including one still active at
            // j.
            this.OooOOo0.subList(0, indexAfter).clear();
        }
    }

    public synchronized Adapter SJowARcXwM(Class cls) {
        int size = this.OooOOo0.size();
        for (int i = 0; i < size; i++) {
            AdapterEntry entry = (AdapterEntry) this.OooOOo0.get(i);
            // Returns the first entry whose class is cls or a supertype of it, so list order
            // decides ties; null if none matches.
            if (entry.adapterClass.isAssignableFrom(cls)) {
                return entry.adapter;
            }
        }
        return null;
    }

    @Override
    public long Wja3o2vx62(long key) {
        // Returns the unset sentinel when nothing has started by key.
        if (this.OooOOo0.isEmpty() || key < ((Sample) this.OooOOo0.get(0)).timeUs) return -9223372036854775807L;
        for (int i = 1; i < this.OooOOo0.size(); i++) {
            long j = ((Sample) this.OooOOo0.get(i)).timeUs;
            if (key == j) return j;
            if (key < j) {
                Sample sample = (Sample) this.OooOOo0.get(i - 1);
                long j2 = sample.endTimeUs;
                // If the previous sample is still running it returns its start, otherwise its end;
                // for [0 ending 2, 5], key 3 gives 2 and key 1 gives 0.
                return (j2 == -9223372036854775807L || j2 > key) ? sample.timeUs : j2;
            }
        }
        Sample sample2 = (Sample) CollectionsKt.last(this.OooOOo0);
        long j3 = sample2.endTimeUs;
        // Past the last start, the last sample's start is returned while it runs, else its end.
        return (j3 == -9223372036854775807L || key < j3) ? sample2.timeUs : j3;
    }

    public void cWbN6pumKk(Object value, String key) {
        // Unlike BsUTWEAMAI nothing is encoded; a null value yields "key=null".
        this.OooOOo0.add(key + "=" + value);
    }

    @Override
    public void clear() {
        this.OooOOo0.clear();
    }

    @Override
    public long eyd3OXAZgV(long j) {
        if (this.OooOOo0.isEmpty()) {
            // Long.MIN_VALUE signals that no later time exists.
            return Long.MIN_VALUE;
        }

        if (j < ((Sample) this.OooOOo0.get(0)).timeUs) {
            return ((Sample) this.OooOOo0.get(0)).timeUs;
        }

        for (int i = 1; i < this.OooOOo0.size(); i++) {
            Sample sample = (Sample) this.OooOOo0.get(i);
            if (j < sample.timeUs) {
                Sample previousSample = (Sample) this.OooOOo0.get(i - 1);
                long previousEndTime = previousSample.endTimeUs;
                // The previous sample's end is used only if it lies after j and before the next
                // start; for [0 ending 2, 5], j=1 gives 2 and j=3 gives 5.
                return (previousEndTime == -9223372036854775807L || previousEndTime <= j || previousEndTime >= sample.timeUs)
                        ? sample.timeUs
                        : previousEndTime;
            }
        }

        Sample lastSample = (Sample) CollectionsKt.last(this.OooOOo0);
        long lastEndTime = lastSample.endTimeUs;
        // After the last start, only a still-pending end of the last sample is returned.
        return (lastEndTime == -9223372036854775807L || j >= lastEndTime) ? Long.MIN_VALUE : lastEndTime;
    }

    @Override
    public String toString() {
        switch (this.OooOOOo) {
            case 4:
                // Mode 4 prints the list contents; every other mode uses Object's default.
                return this.OooOOo0.toString();
            default:
                return super.toString();
        }
    }
}

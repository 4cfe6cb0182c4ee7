/*
 * Corrects a typed word with a TensorFlow Lite model loaded from app assets. initialize
 * memory-maps the model, then reads a character-to-id JSON map and an index-to-word JSON map.
 * Until it succeeds, predict and correct return an empty list. predict lowercases the word,
 * encodes its known characters as ids in a 1×20 float row and runs the model, which fills one
 * score per vocabulary index. toPredictions then turns three of those scores into Prediction
 * objects by looking up each index in vocab. Failures in loading or inference are logged and
 * reported as false or an empty list.
 */
package com.selrabex.fotoaikeyboard.predict;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.comparators.SortComparator;
import kotlin.io.CloseableKt;
import com.google.gson.Gson;
import kotlin.Pair;
import com.selrabex.wordmanipulatelibs.ai.AiAutoCorrector$loadCharMap$type$1;
import com.selrabex.wordmanipulatelibs.ai.AiAutoCorrector$loadIndexToWord$type$1;
import kotlin.io.TextStreamsKt;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AiAutoCorrector {
    public final Context context;
    public org.tensorflow.lite.Interpreter interpreter;
    /**
     * Both maps start as the same empty map, so size() and lookups work before initialize. vocab
     * is typed Object and cast to Map at each use, with the Integer keys produced by
     * loadIndexToWord.
     */
    public Map charMap;
    public Object vocab;
    public boolean initialized;

    public AiAutoCorrector(Context context) {
        this.context = context;
        Map map = MapsKt.emptyMap();
        this.charMap = map;
        this.vocab = map;
    }

    public static Map loadCharMap(Context context) throws IOException {
        InputStream open = context.getAssets().open("auto_currection/char_map.json");
        String str;
        try {
            str = TextStreamsKt.readText(new InputStreamReader(open));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(open, th);
            }
        }
        CloseableKt.closeFinally(open, null);
        // The stream is closed on both paths before this point. Gson parses the whole text into a
        // map using the type token, and a null parse result makes the check below throw.
        Object parsed = new Gson().fromJson(str, new AiAutoCorrector$loadCharMap$type$1().getType());
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        return (Map) parsed;
    }

    public static LinkedHashMap loadIndexToWord(Context context) throws IOException {
        InputStream open = context.getAssets().open("auto_currection/index_to_word.json");
        String str;
        try {
            str = TextStreamsKt.readText(new InputStreamReader(open));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(open, th);
            }
        }
        CloseableKt.closeFinally(open, null);
        Object parsed = new Gson().fromJson(str, new AiAutoCorrector$loadIndexToWord$type$1().getType());
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        Map map = (Map) parsed;
        // JSON object keys are strings; convert them to integer indices.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // parseInt requires every key to be a decimal integer; a key like "x" throws
            // NumberFormatException, which initialize catches. Example: {"0":"the","7":"cat"}
            // becomes {0=the, 7=cat}. Integer keys are needed because toPredictions looks words up
            // with boxed int indices.
            linkedHashMap.put(Integer.parseInt((String) entry.getKey()), entry.getValue());
        }
        return linkedHashMap;
    }

    /** The model and its maps loaded (initialize succeeded). */
    public final boolean isModelLoaded() {
        return this.initialized;
    }

    /** The model's three best words for a typed word (WordManipulation's corrections). */
    public final List<Prediction> correct(String word) {
        return predict(word);
    }

    public final List predict(String input) {
        List list = EmptyList.INSTANCE;
        if (!this.initialized || this.interpreter == null) {
            return list;
        }
        // Blank input, empty or whitespace only, skips the model entirely.
        if (kotlin.text.StringsKt.isBlank(input)) {
            return list;
        }
        try {
            float[][] fs = encodeInput(input);
            // The output row holds vocab.size() + 1 scores, one for each index from 0 through
            // vocab.size(); with 5000 words that is 5001 floats.
            float[][] fs1 = new float[][]{new float[((Map) this.vocab).size() + 1]};
            org.tensorflow.lite.Interpreter interpreter = this.interpreter;
            if (interpreter != null) {
                interpreter.run(fs, fs1);
            }
            return toPredictions(fs1[0]);
        } catch (Exception e) {
            Log.e("AiAutoCorrector", "Error during prediction: " + e.getMessage(), e);
            return list;
        }
    }

    public final ArrayList toPredictions(float[] fs) {
        Object prediction;
        ArrayList arrayList = new ArrayList(fs.length);
        int i = 0;
        for (float f : fs) {
            arrayList.add(new Pair(Integer.valueOf(i), Float.valueOf(f)));
            i++;
        }
        // Sorts the (index, score) pairs and keeps three of them.
        Iterable iterable = (Iterable) CollectionsKt.reversed((Iterable) CollectionUtils.takeLast(3, CollectionUtils.sortedWith(new SortComparator(21), arrayList)));
        ArrayList arrayList2 = new ArrayList();
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                Pair eventParam = (Pair) it.next();
                int intValue = ((Number) eventParam.getFirst()).intValue();
                float floatValue = ((Number) eventParam.getSecond()).floatValue();
                String str = (String) ((Map) this.vocab).get(intValue);
                // An index with no word in vocab is dropped, so the result can hold fewer than
                // three predictions.
                if (str != null) {
                    prediction = new Prediction(str, floatValue);
                } else {
                    prediction = null;
                }
                if (prediction != null) {
                    arrayList2.add(prediction);
                }
            } else {
                return arrayList2;
            }
        }
    }

    public final boolean initialize() {
        try {
            Log.d("AiAutoCorrector", "Initializing AiAutoCorrector...");
            // openFd needs the asset stored uncompressed in the package; a compressed asset makes
            // it throw, which is caught below.
            AssetFileDescriptor openFd = this.context.getAssets().openFd("auto_currection/LiteRT.tflite");
            Intrinsics.checkNotNullExpressionValue(openFd, "openFd(...)");
            FileInputStream fileInputStream = new FileInputStream(openFd.getFileDescriptor());
            FileChannel channel = fileInputStream.getChannel();
            MappedByteBuffer map;
            try {
                // Only the model's slice of the package file is mapped, read-only, from its start
                // offset for its declared length. The mapping stays usable after the stream and
                // descriptor are closed in the finally block.
                map = channel.map(FileChannel.MapMode.READ_ONLY, openFd.getStartOffset(), openFd.getDeclaredLength());
            } finally {
                fileInputStream.close();
                openFd.close();
            }
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            // The interpreter is assigned before the JSON maps load. If either map then fails, it
            // stays assigned while initialized is false, and predict still returns nothing.
            this.interpreter = new org.tensorflow.lite.Interpreter(map);
            this.charMap = loadCharMap(this.context);
            this.vocab = loadIndexToWord(this.context);
            this.initialized = true;
            Log.d("AiAutoCorrector", "AiAutoCorrector initialized (charMap=" + this.charMap.size() + ", vocab=" + ((Map) this.vocab).size() + ")");
            return true;
        } catch (Exception e) {
            Log.e("AiAutoCorrector", "Error initializing AiAutoCorrector: " + e.getMessage(), e);
            this.initialized = false;
            return false;
        }
    }

    // Maps known characters to their ids, zero-padded to 20 positions.
    public final float[][] encodeInput(String str) {
        // Locale.ROOT keeps lowercasing independent of the device language, so a letter such as
        // 'I' maps the same way everywhere.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        ArrayList arrayList = new ArrayList(lowerCase.length());
        for (int i = 0; i < lowerCase.length(); i++) {
            arrayList.add(String.valueOf(lowerCase.charAt(i)));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            // Characters absent from charMap are dropped, not replaced, so later characters shift
            // left. Example: "Hi!" with h→8, i→9 and no entry for "!" encodes as [8, 9, 0, …, 0].
            if (this.charMap.containsKey((String) obj)) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object obj2 = this.charMap.get((String) it.next());
            Intrinsics.checkNotNull(obj2);
            arrayList3.add(Integer.valueOf(((Number) obj2).intValue()));
        }
        float[][] fs = new float[][]{new float[20]};
        int i2 = 0;
        // Only the first 20 ids are used: longer words are cut off, and shorter ones leave
        // trailing zeros.
        for (Object obj3 : CollectionsKt.take(arrayList3, 20)) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            fs[0][i2] = ((Number) obj3).intValue();
            i2 = i3;
        }
        return fs;
    }
}

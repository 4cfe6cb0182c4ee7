/*
 * Collects static helpers for Compose image drawing, RoundingMode integer arithmetic, duration
 * conversion, ad beacon JSON parsing, WorkManager construction, system UI hiding and bitmap colour
 * averaging, alongside an abstract base whose instance methods serve barcode encoding and metadata
 * decoding. The static helpers share no state beyond the public lastRequest field. encode depends
 * on subclasses: toBooleanPattern supplies the module pattern and getDefaultMargin the fallback
 * margin, and each module is then stretched into columns of a fixed-height BitMatrix.
 * decodeWithCheck validates the buffer layout before handing it to the abstract decodeBuffer.
 * parseBeacon calls parseClickData for its optional "c" object, and both report unknown enum codes
 * as DetailedErrorCodeException carrying the raw value.
 */
package com.selrabex.fotoaikeyboard.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.work.impl.WorkDatabase;

import com.selrabex.common.utilities.base.di.apiModels.AiImageGenerateRequest;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.InspectableValueKt;
import com.selrabex.fotoaikeyboard.layout.SizeModifier;
import com.selrabex.fotoaikeyboard.callbacks.ClassNameKey;
import androidx.compose.runtime.ScopeUpdateScope;
import com.selrabex.fotoaikeyboard.drawing.RestartLambda;
import com.selrabex.fotoaikeyboard.insets.ModernInsetsHelper;
import com.selrabex.fotoaikeyboard.insets.LegacyInsetsHelper;
import com.selrabex.fotoaikeyboard.enums.EnumOrdinals;
import com.selrabex.fotoaikeyboard.insets.InsetsHelper;
import com.selrabex.fotoaikeyboard.concat.StringConcat;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the pattern, decoding and callback methods; every static helper works without
 * an instance.
 */
public abstract class AbstractBarcodeWriter implements com.selrabex.fotoaikeyboard.barcode.Writer2 {

    /**
     * Static and public, so one value is shared by every caller in the process.
     */
    public static AiImageGenerateRequest lastRequest;
    
    /**
     * Renders an image into the UI layout.
     */
    public static final void drawResource(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO imageResource, androidx.compose.ui.Modifier fontWeight, androidx.compose.runtime.Composer composer, int flags, int mask) {
        // Only imageResource is null-checked; the modifier may be replaced by the default further
        // down.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageResource, "imageResource");
        // Opens a restartable group so Compose can re-run just this function; it must be closed by
        // the endRestartGroup call below on both the skip and the draw paths.
        composer.startRestartGroup(1666152349);
        // Bits 1 to 3 of flags (mask 14) carry the caller's change state for imageResource; when
        // the caller left them at zero the composer is asked, giving 4 for changed or 2 for
        // unchanged.
        int changedFlags = (flags & 14) == 0 ? (composer.changed(imageResource) ? 4 : 2) | flags : flags;
        androidx.compose.ui.Modifier resolvedModifier = fontWeight;
        // Bit 2 of mask means the caller omitted the modifier, so it is marked as static (48)
        // rather than compared.
        if ((mask & 2) != 0) {
            changedFlags |= 48;
        } else if ((flags & 112) == 0) {
            // Otherwise the modifier's change state goes into bits 4 to 6 (mask 112): 32 if
            // changed, 16 if not.
            changedFlags |= composer.changed(fontWeight) ? 32 : 16;
        }
        // 18 is 2 | 16, i.e. both parameters reported unchanged; only then, and only while the
        // composer is skipping, is the body skipped and the previous output kept.
        if ((changedFlags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((mask & 2) != 0) {
                // The default modifier is substituted here, and resolvedModifier is what the
                // restart lambda captures.
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }
            // Width and height come from the resource's two float fields and fix the drawn size.
            float imgW = imageResource.Wja3o2vx62;
            float imgH = imageResource.eyd3OXAZgV;
            Function1 inspectorInfo = InspectableValueKt.getNoInspectorInfo();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resolvedModifier, "$this$size");
            // Minimum and maximum are both set to the same width and height, giving an exact size
            // rather than a range.
            SizeModifier sizeInfo = new SizeModifier(imgW, imgH, imgW, imgH, true);
            androidx.compose.ui.Modifier sizedModifier = resolvedModifier.then(sizeInfo);
            // Draws the resource's image field with the sized modifier; 48 is the change-flag
            // value passed on to that composable.
            com.selrabex.fotoaikeyboard.image.BaseService.drawImage(imageResource.HISPj7KHQ7_2, sizedModifier, null, null, null, null, 0.0f, null, 0, composer, 48);
        }
        // endRestartGroup returns null when nothing read inside the group can trigger a restart,
        // so the lambda is registered only when needed.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The lambda re-invokes this function with the same resource, resolved modifier, flags
            // and mask.
            restartScope.updateScope(new RestartLambda(imageResource, resolvedModifier, flags, mask, 1));
        }
    }

    /**
     * Compares the slice arr[startIndex, startIndex + length) with the whole list using
     * null-tolerant equals; for arr [a, b, c, d], startIndex 1, length 2 and list [b, c] the
     * result is true.
     */
    public static final boolean arraysMatch(Object[] arr, int startIndex, int length, List listRef) {
        int otherSize = listRef.size();
        // A length mismatch returns before any indexing, so an empty list matches only a
        // zero-length slice; a slice running past arr's end throws ArrayIndexOutOfBoundsException.
        if (length != otherSize) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(arr[startIndex + i], listRef.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a photo-picker request restricted to images only.
     */
    public static final androidx.activity.result.PickVisualMediaRequest createDefaultOptions() {
        androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly optArg = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        androidx.activity.result.PickVisualMediaRequest.Builder opts = new androidx.activity.result.PickVisualMediaRequest.Builder();
        opts.setMediaType(optArg);
        return opts.build();
    }

    public static final boolean sameValue(int a, int b) {
        return (a == b);
    }

    /**
     * Converts via whichever direction yields a whole-number factor, so the double result keeps
     * fractions that TimeUnit's truncating arithmetic would lose.
     */
    public static final double convertDuration(double amount, kotlin.time.DurationUnit sourceHolder, kotlin.time.DurationUnit targetHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceHolder, "sourceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetHolder, "targetUnit");
        TimeUnit target = targetHolder.getTimeUnit$kotlin_stdlib();
        TimeUnit source = sourceHolder.getTimeUnit$kotlin_stdlib();
        // TimeUnit.convert truncates, so this is at least 1 only when the target unit is the same
        // or smaller; seconds to milliseconds gives 1000 and 1.5 becomes 1500.0.
        long factorTarget = target.convert(1L, source);
        if (factorTarget > 0L) {
            return amount * factorTarget;
        } else {
            // For a larger target unit the inverse factor is used: 1500 milliseconds to seconds
            // gets factorTarget 0 and factorSource 1000, giving 1.5.
            long factorSource = source.convert(1L, target);
            return amount / factorSource;
        }
    }

    /**
     * True only when the x and y parts of all four packed corner radii equal the top-left x; each
     * nested test drops to false on the first difference.
     */
    public static final boolean isAllEqual(com.selrabex.fotoaikeyboard.geometry.RoundedRect rectInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rectInstance, "<this>");
        long tlRaw = rectInstance.topLeftCornerRadius;
        if (com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(tlRaw) == com.selrabex.fotoaikeyboard.geometry.CornerRadii.getY(tlRaw)) {
            if (com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(tlRaw) == com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(rectInstance.topRightCornerRadius)) {
                if (com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(tlRaw) == com.selrabex.fotoaikeyboard.geometry.CornerRadii.getY(rectInstance.topRightCornerRadius)) {
                    if (com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(tlRaw) == com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(rectInstance.bottomRightCornerRadius)) {
                        if (com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(tlRaw) == com.selrabex.fotoaikeyboard.geometry.CornerRadii.getY(rectInstance.bottomRightCornerRadius)) {
                            if (com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(tlRaw) == com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(rectInstance.bottomLeftCornerRadius)) {
                                if (com.selrabex.fotoaikeyboard.geometry.CornerRadii.getX(tlRaw) == com.selrabex.fotoaikeyboard.geometry.CornerRadii.getY(rectInstance.bottomLeftCornerRadius)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final androidx.work.impl.WorkManagerImpl initWorkManager(Context context, androidx.work.Configuration config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The configuration's executor is wrapped once and that wrapper is handed both to the
        // database factory (through its serial executor) and to WorkManagerImpl, so both share one
        // background queue.
        androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor trackerInstance = new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(config.getTaskExecutor());
        Context appCtx = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCtx, "context.applicationContext");
        androidx.work.impl.utils.SerialExecutor seqTask = trackerInstance.getBackgroundExecutor();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seqTask, "workTaskExecutor.serialTaskExecutor");
        // A resource boolean selects the test configuration for the database.
        boolean isTestEnv = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
        // WorkManager's own factory builds the database (in memory for the test configuration, else
        // the named file) with its migrations, on the serial executor.
        WorkDatabase dbInstance = WorkDatabase.create(appCtx, seqTask, isTestEnv);
        Context ctxLocal = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ctxLocal, "context.applicationContext");
        // The constructor creates the processor and the default schedulers itself.
        return new androidx.work.impl.WorkManagerImpl(context.getApplicationContext(), config, trackerInstance, dbInstance);
    }

    /**
     * Checks AdServices extension levels from newest to oldest: T-extension 11 or more, 5 or more,
     * exactly 4, then S-extension 11 or more, then 9 or more.
     */
    public static final AbstractBarcodeWriter fetchTopicsManager(Context appContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "context");
        int sdkVersion = Build.VERSION.SDK_INT;
        com.selrabex.fotoaikeyboard.adservices.TiramisuExtensionVersion tiramisuVersion = com.selrabex.fotoaikeyboard.adservices.TiramisuExtensionVersion.INSTANCE;
        // The T-extension level is only queried on API 33 and above; below that it counts as 0 so
        // every T tier is passed over.
        int extVer = sdkVersion >= 33 ? tiramisuVersion.getVersion() : 0;
        if (extVer >= 11) {
            Object serviceResource = appContext.getSystemService(android.adservices.topics.TopicsManager.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serviceResource, "context.getSystemService…opicsManager::class.java)");
            throw new ClassCastException();
        } else {
            extVer = sdkVersion >= 33 ? tiramisuVersion.getVersion() : 0;
            if (extVer >= 5) {
                Object serviceResource = appContext.getSystemService(android.adservices.topics.TopicsManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serviceResource, "context.getSystemService…opicsManager::class.java)");
                throw new ClassCastException();
            }
            extVer = sdkVersion >= 33 ? tiramisuVersion.getVersion() : 0;
            if (extVer == 4) {
                Object serviceResource = appContext.getSystemService(android.adservices.topics.TopicsManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serviceResource, "context.getSystemService…opicsManager::class.java)");
                throw new ClassCastException();
            }
            
            com.selrabex.fotoaikeyboard.adservices.SExtensionVersion android12Wrapper = com.selrabex.fotoaikeyboard.adservices.SExtensionVersion.INSTANCE;
            // The S-extension level is read only on API 31 and 32; any other level counts as 0.
            extVer = (sdkVersion == 31 || sdkVersion == 32) ? android12Wrapper.getVersion() : 0;
            if (extVer >= 11) {
               com.selrabex.fotoaikeyboard.topicsloader.TopicsServiceLoader topicsLoader = new com.selrabex.fotoaikeyboard.topicsloader.TopicsServiceLoader(appContext, 0);
               try {
                   topicsLoader.invoke(appContext);
                   throw null;
               } catch (NoClassDefFoundError err) {
                   StringBuilder dbg = new StringBuilder().append("Unable to find adservices code, check manifest for uses-library tag, versionS=");
                   int extVersion = 0;
                   if (sdkVersion == 31 || sdkVersion == 32) {
                       extVersion = android12Wrapper.getVersion();
                   }
                   String logMsg = dbg.append(extVersion).toString();
                   Log.d("TopicsManager", logMsg);
               }
            } else {
               extVer = (sdkVersion == 31 || sdkVersion == 32) ? android12Wrapper.getVersion() : 0;
               if (extVer >= 9) {
                   com.selrabex.fotoaikeyboard.topicsloader.TopicsServiceLoader fallbackLoader = new com.selrabex.fotoaikeyboard.topicsloader.TopicsServiceLoader(appContext, 1);
                   try {
                       fallbackLoader.invoke(appContext);
                       throw null;
                   } catch (NoClassDefFoundError err2) {
                       StringBuilder dbg = new StringBuilder().append("Unable to find adservices code, check manifest for uses-library tag, versionS=");
                       int extVersion = 0;
                       if (sdkVersion == 31 || sdkVersion == 32) {
                           extVersion = android12Wrapper.getVersion();
                       }
                       String logMsg = dbg.append(extVersion).toString();
                       Log.d("TopicsManager", logMsg);
                   }
               }
            }
        }
        // Reached when no tier applies; on API 30, for example, both levels are 0 and null is
        // returned.
        return null;
    }

    /**
     * Both bounds must be positive and min may equal max: (0, 3) fails the first test, (4, 2) the
     * second, and (2, 2) passes.
     */
    public static final void checkLineRange(int min, int max) {
        if (min <= 0 || max <= 0) {
            String msg = StringConcat.interleave("both minLines ", min, " and maxLines ", max, " must be greater than zero");
            throw new IllegalArgumentException(msg.toString());
        }
        if (min > max) {
            String msg2 = StringConcat.betweenValues(min, max, "minLines ", " must be less than or equal to maxLines ");
            throw new IllegalArgumentException(msg2.toString());
        }
    }

    /**
     * Averages the RGB of every pixel with non-zero alpha and returns an opaque colour; a null
     * bitmap returns -16777216, which is 0xFF000000 (alpha 255, RGB zero).
     */
    public static int averageColor(Bitmap bitmap) {
        Integer widthVal = bitmap != null ? bitmap.getWidth() : null;
        Integer heightVal = bitmap != null ? bitmap.getHeight() : null;
        Number size;
        if (widthVal != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(heightVal);
            size = Integer.valueOf(heightVal.intValue() * widthVal);
        } else {
            size = null;
        }
        int[] pixelBuffer = (size != null) ? new int[size.intValue()] : null;
        if (pixelBuffer == null) {
            return -16777216;
        }
        if (heightVal != null) {
            // A stride equal to the width copies the whole bitmap row by row into the buffer.
            bitmap.getPixels(pixelBuffer, 0, widthVal.intValue(), 0, 0, widthVal.intValue(), heightVal.intValue());
        }
        int validPixels = 0;
        long totalR = 0;
        long totalG = 0;
        long totalB = 0;
        int size2 = pixelBuffer.length;
        for (int ix = 0; ix < size2; ix++) {
            int pixelColor = pixelBuffer[ix];
            // Any non-zero alpha counts fully; partly transparent pixels are not weighted by their
            // alpha.
            if (Color.alpha(pixelColor) > 0) {
                totalR += Color.red(pixelColor);
                totalG += Color.green(pixelColor);
                totalB += Color.blue(pixelColor);
                validPixels++;
            }
        }
        // a fully transparent bitmap has no pixels to average
        if (validPixels == 0) {
            return -16777216;
        }
        
        // Integer division truncates: opaque (255,0,0) and (0,0,255) plus one transparent pixel
        // give 510/2 = 255? No: totals R 255, B 255 over 2 pixels give 127, 0, 127.
        int avgR = (int) (totalR / validPixels);
        int avgG = (int) (totalG / validPixels);
        int avgB = (int) (totalB / validPixels);
        // Packs the averages with alpha forced to 255; for 127, 0, 127 that is 0xFF7F007F.
        int avgColor = avgR << 16 & 0xff0000 | 0xff000000 | avgG << 8 & 0xff00 | avgB & 0xff;
        // Unpacks and repacks the same channels, so the value is unchanged and stays opaque.
        return avgColor & 0xff | ((avgColor >> 16 & 0xff) << 16 | 0xff000000 | (avgColor >> 8 & 0xff) << 8);
    }

    /**
     * The unchecked cast to T is erased at runtime, so err is thrown as-is while the compiler
     * treats T as unchecked; the RuntimeException return type lets callers write throw
     * rethrow(err).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }

    public static com.selrabex.fotoaikeyboard.model2.ItemGroup parseBeacon(JSONObject beaconObj)
            throws com.selrabex.fotoaikeyboard.exception.DetailedErrorCodeException, JSONException {
        // A missing or non-integer "t" throws JSONException before any matching.
        int typeRaw = beaconObj.getInt("t");
        int[] typeVals = EnumOrdinals.valuesOf(21);
        int paramIdx = 0;
        for (int beaconType : typeVals) {
            // The first of the 21 beacon types whose wire value equals "t" wins; no match falls
            // through to the unknown-beacon-type exception.
            if (com.selrabex.fotoaikeyboard.beacontype.BeaconTypes.toValue(beaconType) == typeRaw) {
                com.selrabex.fotoaikeyboard.model2.LocationStamp clickData = beaconObj.has("c") ? parseClickData(beaconObj.getJSONObject("c"))
                        : null;
                // Without "p" the params are an immutable empty list; with it each entry needs
                // string keys "k" and "v" or JSONException is thrown.
                List params = Collections.emptyList();
                if (beaconObj.has("p")) {
                    JSONArray paramArray = beaconObj.getJSONArray("p");
                    ArrayList paramList = new ArrayList();
                    params = paramList;
                    for (; paramIdx < paramArray.length(); paramIdx++) {
                        JSONObject paramObj = paramArray.getJSONObject(paramIdx);
                        String key = paramObj.getString("k");
                        String value = paramObj.getString("v");
                        paramList.add(new com.selrabex.fotoaikeyboard.model2.StringPair(key, value));
                    }
                }
                return new com.selrabex.fotoaikeyboard.model2.ItemGroup(beaconType, clickData, params);
            }
        }
        throw new com.selrabex.fotoaikeyboard.exception.DetailedErrorCodeException(com.selrabex.fotoaikeyboard.ad2.AdErrorCode.ENUM_UNKNOWN_BEACON_TYPE,
                typeRaw);
    }

    /**
     * Reads required "clkt", "str" and "tms" and optional "vty", "vct" and "ar", filling absent
     * optional values from LatLng.DEFAULT; {"clkt":2,"str":1,"tms":500} yields LocationStamp(2, 1,
     * 500, LatLng(DEFAULT.gridX, DEFAULT.gridY, DEFAULT.latitude)).
     */
    public static com.selrabex.fotoaikeyboard.model2.LocationStamp parseClickData(JSONObject clkObj) {
        try {
            int tRaw = clkObj.getInt("clkt");
            int[] clockVals = EnumOrdinals.valuesOf(2);
            int targetIdx = 0;
            for (int timeClock : clockVals) {
                int code;
                if (timeClock != 1) {
                    if (timeClock != 2) {
                        throw null;
                    }
                    code = 2;
                } else {
                    code = 1;
                }
                // The clock's wire code equals its ordinal (1 or 2); an unmatched "clkt" reaches
                // the unknown-clock-type exception.
                if (code == tRaw) {
                    int strRaw = clkObj.getInt("str");
                    for (int measureStrategy : EnumOrdinals.valuesOf(3)) {
                        int strCode;
                        if (measureStrategy != 1) {
                            if (measureStrategy != 2) {
                                if (measureStrategy != 3) {
                                    throw null;
                                }
                                strCode = 3;
                            } else {
                                strCode = 2;
                            }
                        } else {
                            strCode = 1;
                        }
                        // Strategies 1 to 3 also map to themselves; an unmatched "str" raises the
                        // unknown-measurement-strategy exception with the raw value.
                        if (strCode == strRaw) {
                            long tmsRaw = clkObj.getLong("tms");
                            com.selrabex.fotoaikeyboard.model2.LatLng coordObj = com.selrabex.fotoaikeyboard.model2.LatLng.DEFAULT;
                            int viewStatus = coordObj.gridX;
                            if (clkObj.has("vty")) {
                                int vtyRaw = clkObj.getInt("vty");
                                int[] statusVals = com.selrabex.fotoaikeyboard.enums.EnumOrdinals.valuesOf(2);
                                int statusCount = statusVals.length;
                                int k = 0;
                                while (true) {
                                    if (k >= statusCount) {
                                        throw new com.selrabex.fotoaikeyboard.exception.DetailedErrorCodeException(com.selrabex.fotoaikeyboard.ad2.AdErrorCode.ENUM_UNKNOWN_VIEWABILITY_TYPE,
                                                vtyRaw);
                                    }
                                    viewStatus = statusVals[k];
                                    // Each candidate viewability type is mapped through
                                    // AdJsonBuilder.typeCode; exhausting both candidates raises
                                    // the unknown-viewability-type exception.
                                    if (com.selrabex.fotoaikeyboard.viewcodes.AdJsonBuilder.typeCode(viewStatus) == vtyRaw) {
                                        break;
                                    }
                                    k++;
                                }
                            }
                            int viewActionTarget;
                            if (clkObj.has("vct")) {
                                int vctRaw = clkObj.getInt("vct");
                                int[] vctVals = com.selrabex.fotoaikeyboard.enums.EnumOrdinals.valuesOf(2);
                                int vctCount = vctVals.length;
                                while (true) {
                                    if (targetIdx >= vctCount) {
                                        throw new com.selrabex.fotoaikeyboard.exception.DetailedErrorCodeException(com.selrabex.fotoaikeyboard.ad2.AdErrorCode.ENUM_UNKNOWN_VIEWABILITY_CHECK_TARGET,
                                                vctRaw);
                                    }
                                    viewActionTarget = vctVals[targetIdx];
                                    // Same search for the check target via targetCode; targetIdx
                                    // starts at 0 because it is not touched earlier.
                                    if (com.selrabex.fotoaikeyboard.viewcodes.AdJsonBuilder.targetCode(viewActionTarget) == vctRaw) {
                                        break;
                                    }
                                    targetIdx++;
                                }
                            } else {
                                viewActionTarget = coordObj.gridY;
                            }
                            double arVal = clkObj.has("ar") ? clkObj.getDouble("ar") : coordObj.latitude;
                            return new com.selrabex.fotoaikeyboard.model2.LocationStamp(timeClock, measureStrategy, tmsRaw,
                                    new com.selrabex.fotoaikeyboard.model2.LatLng(viewStatus, viewActionTarget, arVal));
                        }
                    }
                    throw new com.selrabex.fotoaikeyboard.exception.DetailedErrorCodeException(com.selrabex.fotoaikeyboard.ad2.AdErrorCode.ENUM_UNKNOWN_MEASUREMENT_STRATEGY,
                            strRaw);
                }
            }
            throw new com.selrabex.fotoaikeyboard.exception.DetailedErrorCodeException(com.selrabex.fotoaikeyboard.ad2.AdErrorCode.ENUM_UNKNOWN_EVENT_CLOCK_TYPE,
                    tRaw);
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Floor is 31 minus the leading zeros and ceiling is 32 minus the leading zeros of value - 1:
     * for 10 that gives 3 and 4, and for 8 both give 3.
     */
    public static int log2(int value, RoundingMode roundingMode) {
        if (value <= 0) {
            throw new IllegalArgumentException(StringConcat.enclose(value, "x (", ") must be > 0"));
        }
        boolean isPowerOfTwo;
        switch (roundingMode) {
            case UNNECESSARY:
                isPowerOfTwo = (value > 0) & ((value - 1 & value) == 0);
                // UNNECESSARY accepts only exact powers of two; 8 passes and returns 3, 10 throws.
                if (!isPowerOfTwo) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(value - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                // For 11 the leading-zero count is 28 and the floor 3; 0xB504F333 >>> 28 is 11, so
                // 11 - 11 has a clear sign bit and 3 is kept, while 12 makes the difference
                // negative and rounds to 4.
                int numLeadingZeros = Integer.numberOfLeadingZeros(value);
                int log2Floor = 31 - numLeadingZeros;
                // -1257966797 is 0xB504F333, the bits of sqrt(2): values above it round up
                return log2Floor + (((-1257966797 >>> numLeadingZeros) - value) >>> 31);
            }
            default:
                throw new AssertionError();
        }
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String contents, int format, EnumMap enumMap) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        int defaultMargin = getDefaultMargin();
        com.google.zxing.EncodeHintType keyField = com.google.zxing.EncodeHintType.MARGIN;
        // A MARGIN hint is read through its toString, so a non-numeric hint throws
        // NumberFormatException.
        int useMargin = enumMap.containsKey(keyField) ? Integer.parseInt(enumMap.get(keyField).toString()) : defaultMargin;
        boolean[] dataSlice = toBooleanPattern(contents);
        int paddedWidth_2 = dataSlice.length;
        int moduleWidth = useMargin + paddedWidth_2;
        // The width is at least 200 pixels and the height is always 200.
        int paddedWidth = Math.max(200, moduleWidth);
        int paddedHeight_2 = Math.max(1, 200);
        // Integer scale per module; 95 modules with margin 10 give moduleWidth 105, multiple 1 and
        // leftPadding (200 - 95) / 2 = 52, while 50 modules give multiple 3 and leftPadding 25.
        int multiple = paddedWidth / moduleWidth;
        int leftPadding = (paddedWidth - (paddedWidth_2 * multiple)) / 2;
        com.google.zxing.common.BitMatrix matrixOut = new com.google.zxing.common.BitMatrix(paddedWidth, paddedHeight_2);
        int posX = leftPadding;
        for (int idx = 0; idx < paddedWidth_2; idx++) {
            if (dataSlice[idx]) {
                // A dark module fills a full-height block multiple pixels wide; light modules are
                // just skipped, leaving bits unset.
                matrixOut.setRegion(posX, 0, multiple, paddedHeight_2);
            }
            posX += multiple;
        }
        return matrixOut;
    }

    /**
     * Formats the slice arrData[beginIdx, beginIdx + totalLen) as "[a, b, c]"; capacity assumes
     * about three characters per element plus the brackets.
     */
    public static final String arrayToString(Object[] arrData, int beginIdx, int totalLen, kotlin.collections.builders.ListBuilder wrapperInstance) {
        StringBuilder builder = new StringBuilder((totalLen * 3) + 2);
        builder.append("[");
        
        for (int i = 0; i < totalLen; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object currentVal = arrData[i + beginIdx];
            // Compared by identity so a collection holding itself prints a marker instead of
            // recursing into its own toString.
            if (currentVal == wrapperInstance) {
                builder.append("(this Collection)");
            } else {
                builder.append(currentVal);
            }
        }
        builder.append("]");
        String finalStr = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(finalStr, "toString(...)");
        return finalStr;
    }

    public static final androidx.compose.ui.Modifier withProperties(androidx.compose.ui.Modifier baseWeight, boolean enableFlag, kotlin.jvm.functions.Function1 propTarget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseWeight, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(propTarget, "properties");
        // Delegates to Compose semantics, with enableFlag passed as the merge-descendants setting.
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(baseWeight, enableFlag, propTarget);
    }

    public static int divideRounded(int target, int divisor, RoundingMode roundingMode) {
        // Forces a NullPointerException on a null mode before any division takes place.
        roundingMode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int dividedVal = target / divisor;
        // Java division truncates toward zero and the remainder takes the sign of target, so -7 /
        // 2 gives -3 with remainder -1.
        int remainder = target - (divisor * dividedVal);
        if (remainder == 0) {
            return dividedVal;
        }
        
        // Sign bit of target XOR divisor: -1 when the exact quotient is negative, 0 otherwise.
        int variantIndictor = (target ^ divisor) >> 31;
        // +1 when the exact quotient is positive, -1 when it is negative
        int adjustStep = (variantIndictor | 1);
        
        switch (roundingMode) {
            case UNNECESSARY:
                // The remainder is already non-zero here, so this case always throws.
                if (!(remainder == 0)) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                return dividedVal;
            case DOWN:
                return dividedVal;
            case FLOOR:
                // For -7 / 2 FLOOR steps from -3 to -4, UP gives -4 and CEILING leaves -3.
                return (variantIndictor < 0) ? dividedVal + adjustStep : dividedVal;
            case UP:
                return dividedVal + adjustStep;
            case CEILING:
                return (adjustStep > 0) ? dividedVal + adjustStep : dividedVal;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int absRemainder = Math.abs(remainder);
                // Compares the remainder with the distance to the next quotient: positive means
                // past halfway, zero exactly half; 7 / 2 gives 1 - (2 - 1) = 0.
                int remDiff = absRemainder - (Math.abs(divisor) - absRemainder);
                boolean isHalf = remDiff == 0;
                // At exactly half, HALF_UP rounds away, HALF_EVEN rounds away only from an odd
                // quotient, HALF_DOWN keeps it; 7 / 2 gives 4, 4 and 3 respectively.
                boolean isScoped = isHalf ? (roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (dividedVal & 1) != 0)) : remDiff > 0;
                return isScoped ? dividedVal + adjustStep : dividedVal;
            }
            default:
                throw new AssertionError();
        }
    }

    public abstract boolean isSupported(androidx.media3.common.Format bufferQuality);

    /**
     * Receives a buffer already checked by decodeWithCheck to start at position 0 with an
     * unshifted backing array.
     */
    public abstract androidx.media3.common.Metadata decodeBuffer(com.selrabex.fotoaikeyboard.metadata.MetadataBuffer inData, ByteBuffer targetCache);

    public androidx.media3.common.Metadata decodeWithCheck(com.selrabex.fotoaikeyboard.metadata.MetadataBuffer config) {
        ByteBuffer rawBuf = config.data;
        java.util.Objects.requireNonNull(rawBuf);
        
        // Decoders may index the backing array directly, so position 0, a backing array and array
        // offset 0 are required; otherwise checkArgument throws IllegalArgumentException.
        androidx.media3.common.util.Assertions.checkArgument(rawBuf.position() == 0 && rawBuf.hasArray()
                && rawBuf.arrayOffset() == 0);
        
        // A buffer with the sign-bit flag (Integer.MIN_VALUE) yields null without decoding.
        return config.hasFlag(Integer.MIN_VALUE) ? null : this.decodeBuffer(config, rawBuf);
    }

    public abstract Object getOption(androidx.media3.common.Format optionsKey);

    /**
     * Used by encode only when no MARGIN hint is given; subclasses may override it.
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Each true element is one dark module, and the array length sets the module count in encode.
     */
    public abstract boolean[] toBooleanPattern(String formatDataStr);

    public abstract void onComplete(com.selrabex.fotoaikeyboard.pager.PagerHolder targetEntity);

    public abstract void onError(Throwable errInstance);

    public static ClassNameKey wrapSimpleName(Object refObj) {
        // Keys on the runtime class's simple name, so same-named classes from different packages
        // give equal text.
        Class<?> detectRef = refObj.getClass();
        String classInfo = detectRef.getSimpleName();
        return new ClassNameKey(classInfo);
    }

    /**
     * Writes runs of alternating values into the target, starting at offIdx; returns the total run length.
     */
    public static int fillAlternating(boolean[] boolArr, int offIdx, int[] intRun, boolean pixValue) {
        boolean tracker = pixValue;
        int cumulative = 0;
        // Runs {2, 1, 3} from offset 0 starting true fill T T F T T T and return 6; the array
        // needs room for offIdx plus the sum of all runs.
        for (int metric : intRun) {
            for (int segIdx = 0; segIdx < metric; segIdx++) {
                boolArr[offIdx + segIdx] = tracker;
            }
            cumulative += metric;
            // offIdx is a local copy, so the caller's offset is not advanced.
            offIdx += metric;
            tracker = !tracker;
        }
        return cumulative;
    }

    public static final void fillNull(Object[] target, int fromIdx, int toIdx) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "<this>");
        // Half-open range [fromIdx, toIdx); fromIdx at or above toIdx leaves the array untouched.
        for (int blankIn = fromIdx; blankIn < toIdx; blankIn++) {
            target[blankIn] = null;
        }
    }

    public static final long convertLongDuration(long rawTime, kotlin.time.DurationUnit sourceCfg, kotlin.time.DurationUnit targetCfg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceCfg, "sourceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetCfg, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates at Long.MAX_VALUE or Long.MIN_VALUE
        // on overflow, so 1500 milliseconds becomes 1 second.
        return targetCfg.getTimeUnit$kotlin_stdlib().convert(rawTime, sourceCfg.getTimeUnit$kotlin_stdlib());
    }

    public static final void hideSystemUi(Activity windowRef) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowRef, "<this>");
        View baseView = windowRef.getWindow().getDecorView();
        // API 30 and above go through an insets helper; older versions fall back to the view's
        // system-UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // First passes the window and false to MediationUtils.setFullscreen, before the helper
            // is built.
            com.selrabex.fotoaikeyboard.mediation2.MediationUtils.setFullscreen(windowRef.getWindow(), false);
            Window activeWindow = windowRef.getWindow();
            View decorView = windowRef.getWindow().getDecorView();
            androidx.core.view.SoftwareKeyboardControllerCompat controller = new androidx.core.view.SoftwareKeyboardControllerCompat(decorView);
            
            InsetsHelper flagSystem;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ModernInsetsHelper secureFeature = new ModernInsetsHelper(activeWindow.getInsetsController(), controller);
                // The helper also keeps the window itself, next to its insets controller.
                secureFeature.window = activeWindow;
                flagSystem = secureFeature;
            } else {
                flagSystem = new LegacyInsetsHelper(activeWindow, controller);
            }
            // 7: status, navigation and caption bars
            flagSystem.hide(7);
            flagSystem.applySwipeBehavior();
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseView, "hideSystemUI$lambda$0");
            // Sticky immersive mode together with fullscreen and hidden navigation keeps both bars
            // hidden on these older versions.
            baseView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
    
    public static void tintDrawable(Drawable drawableObj, int colorVal) {
        // The compat call handles tinting across API levels.
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawableObj, colorVal);
    }
}

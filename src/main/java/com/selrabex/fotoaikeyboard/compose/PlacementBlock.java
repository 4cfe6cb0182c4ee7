/*
 * Holds two unrelated one-argument callbacks, chosen by kind; each constructor fixes the kind and
 * what the three shared fields hold. Kind 0 is a layout placement block: it reads the owning
 * modifier's lazy animation value, converts it to an integer offset and places the measured child
 * there. Kind 1 writes a ByteBuffer to a FileChannel and keeps a shared byte counter. As long as
 * that counter starts at or below the limit, repeated calls never write past the limit in total.
 */
package com.selrabex.fotoaikeyboard.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import com.selrabex.fotoaikeyboard.geometry.OffsetCasts;
import com.selrabex.fotoaikeyboard.layout.DefaultLayerBlock;
import androidx.compose.ui.layout.Placeable;
import com.selrabex.fotoaikeyboard.layout.PlacementDefaults;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.Unit;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public final class PlacementBlock extends Lambda implements Function1 {
    // 0: places the measured content, 1: writes a buffer to a file channel up to a limit
    public final int kind;
    public final long size;
    public final Object owner;
    public final Object target;

    /**
     * Kind 1: owner is the running byte count shared between calls, target is the channel, and
     * size is the total byte limit.
     */
    public PlacementBlock(long limit, LongRef channelPosition, FileChannel fc) {
        super(1);
        this.kind = 1;
        this.size = limit;
        this.owner = channelPosition;
        this.target = fc;
    }

    /**
     * Kind 0: owner is the modifier, target is the measured child, and size is its width and
     * height packed by IntPacking.
     */
    public PlacementBlock(LazyAnimationModifier modifier, Placeable placeable, long packedSize) {
        super(1);
        this.kind = 0;
        this.owner = modifier;
        this.target = placeable;
        this.size = packedSize;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            long size = this.size;
            Object owner = this.owner;
            switch (kind) {
                case 0: {
                    Intrinsics.checkNotNullParameter((PlacementScope) arg, "$this$layout");
                    LazyAnimationModifier modifier = (LazyAnimationModifier) owner;
                    long offset = OffsetCasts.intOffset(modifier.lazyAnimation.animate(modifier.measureHelper,
                            new AnimationSpecLambda(modifier, size)).getValue());
                    int flags = PlacementDefaults.defaultFlags;
                    DefaultLayerBlock layerBlock = DefaultLayerBlock.INSTANCE;
                    PlacementScope.place((Placeable) target, offset, 0.0F, layerBlock);
                    return unit;
                }
                default: {
                    ByteBuffer byteBuffer = (ByteBuffer) arg;
                    Intrinsics.checkNotNullParameter(byteBuffer, "bb");
                    LongRef channelPosition = (LongRef) owner;
                    // Gives the bytes still allowed. For example, a limit of 100 with 70 already
                    // written leaves 30, so a 50-byte buffer is cut to its first 30 bytes.
                    long j = size - channelPosition.element;
                    long remaining = byteBuffer.remaining();
                    WritableByteChannel fc = (FileChannel) target;
                    if (j < remaining) {
                        int limit = byteBuffer.limit();
                        ((Buffer) byteBuffer).limit(byteBuffer.position() + ((int) j));
                        while (byteBuffer.hasRemaining()) {
                            fc.write(byteBuffer);
                        }
                        ((Buffer) byteBuffer).limit(limit);
                        channelPosition.element += j;
                    } else {
                        long j2 = 0L;
                        // The whole buffer fits, so the loop adds up what each write reports,
                        // since one write may take fewer bytes than remain.
                        while (byteBuffer.hasRemaining()) {
                            j2 += (long) fc.write(byteBuffer);
                        }
                        channelPosition.element += j2;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged through the unchecked invoke signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

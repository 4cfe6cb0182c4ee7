/*
 * Base class that derives bounded long and int draws from three primitives supplied by subclasses:
 * nextBits, nextRawInt and nextRawLong. Its static initializer picks defaultRandom, and
 * serializableRandom forwards to that choice.
 */
package com.selrabex.fotoaikeyboard.random.base;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.fotoaikeyboard.sdkversion.SdkVersion;
import com.selrabex.fotoaikeyboard.random.impl.ThreadLocalRandomSource;

public abstract class RandomSource {
    public static final SerializableRandom serializableRandom = new SerializableRandom();
    public static final RandomProvider defaultRandom;

    static {
        Integer num = SdkVersion.sdkInt;
        // ThreadLocalRandomProvider is used only when sdkInt is known and below 34. A null sdkInt
        // or 34 and above selects ThreadLocalRandomSource.
        defaultRandom = (num != null && num.intValue() < 34) ? new ThreadLocalRandomProvider() : new ThreadLocalRandomSource();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public abstract long nextRawLong();

    public long nextLong(long bound) {
        return nextLongBounded(bound);
    }

    public long nextLongBounded(long bound) {
        long m;
        if (bound <= 0) {
            String message = AppEventsHelper.boundMessage(0L, bound);
            throw new IllegalArgumentException(message.toString());
        }
        long j3 = bound - 1;
        // A power-of-two bound is handled by masking bits. For example, bound 8 gives nextBits(3)
        // with values 0 to 7. Bound 2^32 uses the low 32 bits of nextRawInt. Bound 2^40 builds the
        // value from nextBits(8) in the high half and a raw int in the low half.
        if ((bound & j3) == 0) {
            int intBound = (int) bound;
            int m2 = (int) (bound >>> 32);
            if (intBound != 0) {
                m = nextBits(31 - Integer.numberOfLeadingZeros(intBound));
            } else if (m2 == 1) {
                m = nextRawInt();
            } else {
                m = ((long) nextBits(31 - Integer.numberOfLeadingZeros(m2)) << 32) + (nextRawInt() & 4294967295L);
            }
            return m & j3;
        }
        long raw;
        long j4;
        do {
            // raw is a non-negative 63-bit value. The loop repeats when raw - j4 + bound - 1
            // overflows, which happens only when raw lies in the last, incomplete block of bound
            // values, so the result has no modulo bias.
            raw = nextRawLong() >>> 1;
            j4 = raw % bound;
        } while ((j3 + (raw - j4)) < 0);
        return j4;
    }

    public int nextIntRange(int origin, int bound) {
        int i = 0;
        if (bound <= origin) {
            String message = AppEventsHelper.boundMessage(origin, bound);
            throw new IllegalArgumentException(message.toString());
        }
        int t = bound - origin;
        // t equals Integer.MIN_VALUE when the range is exactly 2^31, for example origin -2^30 and
        // bound 2^30. MIN_VALUE & (MIN_VALUE - 1) is 0, so that case takes the nextBits(31) path.
        if (t > 0 || t == Integer.MIN_VALUE) {
            int i2 = t - 1;
            if ((t & i2) == 0) {
                // For example, origin 5 and bound 9 give t = 4, so nextBits(2) yields 0 to 3 and
                // the result is 5 to 8.
                i = nextBits(31 - Integer.numberOfLeadingZeros(t));
            } else {
                int t2;
                do {
                    t2 = nextRawInt() >>> 1;
                    i = t2 % t;
                } while ((i2 + (t2 - i)) < 0);
            }
            return origin + i;
        }
        // Any other negative t means the range overflowed an int, so whole ints are drawn until
        // one falls in [origin, bound).
        do {
            int r = nextRawInt();
            if (origin <= r && r < bound) {
                return r;
            }
        } while (true);
    }
}

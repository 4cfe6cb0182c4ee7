// Replacement for the Data Matrix error-correction step of the barcode library (not part of its public
// API): ECC200 Reed-Solomon check codewords over GF(256) (polynomial 0x12D, generator roots 2^1..2^n).
package com.selrabex.fotoaikeyboard.datamatrix;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCorrector {
    private static final int[] EXP = new int[512];
    private static final int[] LOG = new int[256];
    // Generator polynomial per check-codeword count, highest degree first (leading 1 left out)
    public static final Map<Integer, int[]> factorTable = new HashMap<>();

    static {
        int x = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = x;
            LOG[x] = i;
            x <<= 1;
            if (x >= 256) {
                x ^= 0x12D;
            }
        }
        for (int i = 255; i < 512; i++) {
            EXP[i] = EXP[i - 255];
        }
    }

    private static int multiply(int a, int b) {
        return a == 0 || b == 0 ? 0 : EXP[LOG[a] + LOG[b]];
    }

    private static synchronized int[] generator(int count) {
        int[] factors = factorTable.get(count);
        if (factors == null) {
            int[] poly = {1};
            for (int i = 1; i <= count; i++) {
                int[] next = new int[poly.length + 1];
                for (int j = 0; j < next.length; j++) {
                    int shifted = j < poly.length ? poly[j] : 0;
                    int scaled = j > 0 ? multiply(poly[j - 1], EXP[i]) : 0;
                    next[j] = shifted ^ scaled;
                }
                poly = next;
            }
            factors = new int[count];
            System.arraycopy(poly, 1, factors, 0, count);
            factorTable.put(count, factors);
        }
        return factors;
    }

    // The count check codewords of data (one codeword per char), highest degree first
    public static String createBlock(int count, String data) {
        int[] factors = generator(count);
        int[] remainder = new int[count];
        for (int i = 0; i < data.length(); i++) {
            int feedback = (data.charAt(i) & 0xFF) ^ remainder[0];
            for (int j = 0; j < count - 1; j++) {
                remainder[j] = remainder[j + 1] ^ multiply(feedback, factors[j]);
            }
            remainder[count - 1] = multiply(feedback, factors[count - 1]);
        }
        StringBuilder check = new StringBuilder(count);
        for (int value : remainder) {
            check.append((char) value);
        }
        return check.toString();
    }
}

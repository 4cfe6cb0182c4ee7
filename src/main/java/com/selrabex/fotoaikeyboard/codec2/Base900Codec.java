/*
 * Static helpers that turn bytes, digit strings and text into chars carrying numeric code values,
 * each appending to a caller-supplied StringBuilder. encodeBytes packs six bytes at a time into
 * five base-900 values. decodeNumeric converts runs of up to 44 decimal digits into base-900
 * values. encodeChunk maps text to per-character values through a small state machine and packs
 * them two per output char, using the two lookup tables that the static block builds once from the
 * two alphabets.
 */
package com.selrabex.fotoaikeyboard.codec2;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Base900Codec {

    public static final byte[] primaryAlphabet = new byte[]{};

    public static final byte[] secondaryAlphabet = new byte[]{};

    /**
     * Indexed by char code, so only chars 0 to 127 can be looked up; a larger char makes the
     * lookup throw ArrayIndexOutOfBoundsException. An entry of -1 means the char is not in that
     * alphabet.
     */
    public static final byte[] primaryDecodeTable = new byte[128];
    public static final byte[] secondaryDecodeTable = new byte[128];

    public static final Charset charset = StandardCharsets.ISO_8859_1;


    static {

        // Filled with -1 first, so chars absent from the alphabet read as not found. Only positive
        // alphabet bytes are entered, each mapping to its position in the alphabet.
        Arrays.fill(primaryDecodeTable, (byte) -1);
        int index;
        for (index = 0; index < primaryAlphabet.length; index++) {
            byte b = primaryAlphabet[index];
            if (b > 0) {
                primaryDecodeTable[b] = (byte) index;
            }
        }

        Arrays.fill(secondaryDecodeTable, (byte) -1);
        for (index = 0; index < secondaryAlphabet.length; index++) {
            byte b = secondaryAlphabet[index];
            if (b > 0) {
                secondaryDecodeTable[b] = (byte) index;
            }
        }
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || ch >= 'A' && ch <= 'Z';
    }

    public static boolean isLowerOrSpace(char ch) {
        return ch == ' ' || ch >= 'a' && ch <= 'z';
    }

    public static void encodeBytes(int count,
                                   int startIndex,
                                   StringBuilder output,
                                   byte[] data) {
        int groupIndex = 0;
        // The leading marker depends only on count and startIndex: a single byte at start index 0,
        // a multiple of six, or anything else. For example, count 7 takes the last marker.
        if (count == 1 && startIndex == 0) {
            output.append('\u0391');
        } else if (count % 6 == 0) {
            output.append('\u039c');
        } else {
            output.append('\u0385');
        }

        if (count >= 6) {
            char[] buffer = new char[5];
            // Each full group of six unsigned bytes forms a 48-bit value, and five base-900 digits
            // cover it because 900^5 exceeds 2^48. The digits come out least significant first and
            // are written in reverse.
            for (groupIndex = 0; count - groupIndex >= 6; groupIndex += 6) {
                long value = 0L;
                for (int i = 0; i < 6; i++) {
                    value = (value << 8) + (data[groupIndex + i] & 255);
                }
                for (int i = 0; i < 5; i++) {
                    buffer[i] = (char) (value % 900L);
                    value /= 900L;
                }
                for (int i = 4; i >= 0; i--) {
                    output.append(buffer[i]);
                }
            }
        }

        // Bytes after the last full group are written one char per byte, so count 7 gives the
        // marker, five digits, then one raw char. Bytes are read from data[0] on, and startIndex
        // only affects the marker.
        for (; groupIndex < count; groupIndex++) {
            output.append((char) (data[groupIndex] & 255));
        }
    }

    public static void decodeNumeric(int startIndex,
                                     int count,
                                     String numericString,
                                     StringBuilder result) {
        StringBuilder chunk = new StringBuilder(count / 3 + 1);
        BigInteger base = BigInteger.valueOf(900L);

        while (count > 0) {
            chunk.setLength(0);
            // Takes at most 44 digits per round. substring throws if count runs past the string's
            // end, and BigInteger throws on non-digits.
            int chunkLen = Math.min(44, count);
            // Prepending 1 keeps leading zeros. For example, the chunk "05" becomes 105 and yields
            // one char of value 105, while "000" becomes 1000 and is written as 1 then 100.
            String prefix = "1" + numericString.substring(startIndex, startIndex + chunkLen);
            BigInteger value = new BigInteger(prefix);

            BigInteger remainder;
            do {
                remainder = value.mod(base);
                chunk.append((char) remainder.intValue());
                value = value.divide(base);
            } while (!value.equals(BigInteger.ZERO));

            for (int i = chunk.length() - 1; i >= 0; i--) {
                result.append(chunk.charAt(i));
            }

            count -= chunkLen;
            startIndex += chunkLen;
        }
    }



    // state 0 handles upper-case letters, 1 lower-case letters, 2 the primary table,
    // any other value the secondary table; the final state is returned
    public static int encodeChunk(String input,
                                  int offset,
                                  int length,
                                  StringBuilder encoded,
                                  int state) {

        StringBuilder buffer = new StringBuilder(length);
        int index = 0;
        // Each branch either appends values and breaks to move to the next char, or switches state
        // and continues, which reprocesses the same char in the new state. For example, "Ab" from
        // state 0 gives 0, then 27 with a switch to state 1, then 1.
        while (true) {
            char ch = input.charAt(offset + index);
            byte[] sec = secondaryDecodeTable;
            byte[] pri = primaryDecodeTable;

            switch (state) {
                case 0:
                    if (isUpperOrSpace(ch)) {
                        if (ch == ' ') {
                            buffer.append((char) 26);
                        } else {
                            buffer.append((char) (ch - 'A'));
                        }
                    } else if (isLowerOrSpace(ch)) {
                        buffer.append((char) 27);
                        state = 1;
                        continue;
                    } else if (pri[ch] != -1) {
                        buffer.append((char) 28);
                        state = 2;
                        continue;
                    } else {
                        buffer.append((char) 29);
                        buffer.append((char) sec[ch]);
                    }
                    break;

                case 1:
                    if (isLowerOrSpace(ch)) {
                        if (ch == ' ') {
                            buffer.append((char) 26);
                        } else {
                            buffer.append((char) (ch - 97));
                        }
                    } else if (isUpperOrSpace(ch)) {
                        // An upper-case letter in state 1 is written after 27 without leaving
                        // state 1.
                        buffer.append((char) 27);
                        buffer.append((char) (ch - 65));
                    } else if (pri[ch] != -1) {
                        buffer.append((char) 28);
                        state = 2;
                        continue;
                    } else {
                        buffer.append((char) 29);
                        buffer.append((char) sec[ch]);
                    }
                    break;

                case 2:
                    if (pri[ch] != -1) {
                        buffer.append((char) pri[ch]);
                        break;
                    }
                    if (isUpperOrSpace(ch)) {
                        buffer.append((char) 28);
                        state = 0;
                        continue;
                    } else if (isLowerOrSpace(ch)) {
                        buffer.append((char) 27);
                        state = 1;
                        continue;
                    } else if (index + 1 < length && sec[input.charAt(offset + index + 1)] != -1) {
                        buffer.append((char) 25);
                        state = 3;
                        continue;
                    } else {
                        buffer.append((char) 29);
                        buffer.append((char) sec[ch]);
                    }
                    break;

                default:
                    // A char outside the secondary table appends 29, returns to state 0 and is
                    // reprocessed there.
                    if (sec[ch] == -1) {
                        buffer.append((char) 29);
                        state = 0;
                        continue;
                    }
                    buffer.append((char) sec[ch]);
                    break;
            }

            index++;
            // The first char is read before this check, so a length of 0 still processes one char.
            if (index >= length) {
                // flush buffer, packing each pair of values into one code
                int bufLen = buffer.length();
                char carry = 0;
                for (int i = 0; i < bufLen; i++) {
                    if (i % 2 == 0) {
                        carry = buffer.charAt(i);
                    } else {
                        // Pairs pack as first*30+second. For the "Ab" buffer 0, 27, 1 this writes
                        // 27, and the odd leftover 1 is padded with 29 to give 59.
                        char packed = (char) (carry * 30 + buffer.charAt(i));
                        encoded.append(packed);
                    }
                }
                if (bufLen % 2 != 0) {
                    encoded.append((char) (carry * 30 + 29));
                }

                return state;
            }
        }

    }
}

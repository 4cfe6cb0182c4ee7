/*
 * Implements two unrelated jobs on shared public fields, chosen by constructor. The X500Principal
 * constructor sets up a cursor reader over an RFC 2253 name. In that role readAttributeType reads
 * each attribute type and leaves pos at its value, and nextChar decodes the escape after a
 * backslash; both throw IllegalStateException on malformed input. The list constructor makes the
 * class a ListUpdateCallback that forwards changes to an AppConfig. It shifts every position by a
 * leading offset and turns edge inserts and removals into placeholder changes where the leading or
 * trailing counts allow.
 */
package com.selrabex.fotoaikeyboard.flow2;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListUpdateCallback;
import com.selrabex.fotoaikeyboard.config.AppConfig;

import javax.security.auth.x500.X500Principal;

/**
 * Serves two roles depending on the constructor: an RFC 2253 distinguished name reader
 * (endNorm is the name, itemMap its characters, startMin its length, pos the cursor)
 * or a list update forwarder (endNorm is the new list, itemMap the callback).
 */
public final class ListDiffer implements ListUpdateCallback {
    public final Object endNorm;
    public Object itemMap;
    public int startMin;
    public int pos;
    public int posMax;
    public int lastInsertState;
    public int lastRemoveState;

    /**
     * Only the name and its length are set here. itemMap must hold the name's characters as a
     * char[] before any read method runs, since every read casts it.
     */
    public ListDiffer(X500Principal x500Principal) {
        String name = x500Principal.getName("RFC2253");
        this.endNorm = name;
        this.startMin = name.length();
    }

    /**
     * The old list's size, position and storedCount become the leading offset (startMin), the
     * trailing count (pos) and the stored item count (posMax). oldList must be an ActiveSnapshot
     * or the cast fails. Both edge states start at 1, a value no edge conversion sets.
     */
    public ListDiffer(PagingOldList pagingOldList, ActiveSnapshot activeSnapshot, AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(pagingOldList, "oldList");
        this.endNorm = activeSnapshot;
        this.itemMap = appConfig;
        ActiveSnapshot activeSnapshot2 = (ActiveSnapshot) pagingOldList;
        this.startMin = activeSnapshot2.size;
        this.pos = activeSnapshot2.position;
        this.posMax = activeSnapshot2.storedCount;
        this.lastInsertState = 1;
        this.lastRemoveState = 1;
    }

    /**
     * Expects pos on a backslash. It steps to the next char and returns a listed special character
     * unchanged; any other char starts two hex digits read as a UTF-8 byte. Reaching the end right
     * after the backslash throws.
     */
    public final char nextChar() {
        int i = this.pos + 1;
        this.pos = i;
        int length = this.startMin;
        if (i == length) {
            throw new IllegalStateException("Unexpected end of DN: " + ((String) this.endNorm));
        }
        char c = ((char[]) this.itemMap)[i];
        switch (c) {
            case ' ':
            case '"':
            case '#':
            case '%':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '_':
                return c;
            default:
                break;
        }
        // Hex-escaped UTF-8: each continuation byte follows as another "\XX"
        int value = parseHexPair(i);
        this.pos++;
        if (value >= 128) {
            // Bytes 128..191 and bytes above 247 cannot start a sequence, so '?' is returned
            // instead.
            if (value < 192 || value > 247) {
                return '?';
            }
            int count;
            // A lead byte of 192..223 needs one more byte, 224..239 needs two and 240..247 needs
            // three; the mask keeps only the lead byte's payload bits.
            if (value <= 223) {
                value &= 0x1f;
                count = 1;
            } else if (value <= 239) {
                value &= 0xf;
                count = 2;
            } else {
                value &= 7;
                count = 3;
            }
            // Each extra byte must be written as its own backslash plus two hex digits and have
            // the 10xxxxxx form, or '?' is returned with pos left partway. Example: \C3\A9 gives
            // 0xC3 & 0x1f = 3, then (3 << 6) + (0xA9 & 0x3f) = 192 + 41 = 233, which is 'é'.
            for (int j = 0; j < count; j++) {
                int current = this.pos;
                int next = current + 1;
                this.pos = next;
                if (next == length || ((char[]) this.itemMap)[next] != '\\') {
                    return '?';
                }
                // current held the previous pair's last digit, so current + 2 skips the backslash
                // to the next pair's first digit; the pos++ below leaves pos on that pair's last
                // digit.
                current += 2;
                this.pos = current;
                int part = parseHexPair(current);
                this.pos++;
                if ((part & 0xc0) != 128) {
                    return '?';
                }
                value = (value << 6) + (part & 0x3f);
            }
        }
        // The cast to char keeps only the low 16 bits of the value.
        return (char) value;
    }

    /**
     * Reads the hex digits at i and i + 1, in either case, into 0..255 and does not move pos.
     * Fewer than two chars left, or any non-hex digit, throws. 'W' and '7' are 'a' - 10 and 'A' -
     * 10, so 'f' and 'F' both map to 15. Example: "4F" gives (4 << 4) + 15 = 79.
     */
    public final int parseHexPair(int i) {
        if (i + 1 >= this.startMin) {
            throw new IllegalStateException("Malformed DN: " + ((String) this.endNorm));
        }
        char[] cArr = (char[]) this.itemMap;
        char c = cArr[i];
        if (c >= '0' && c <= '9') {
            c = (char) (c - '0');
        } else if (c >= 'a' && c <= 'f') {
            c = (char) (c - 'W');
        } else {
            if (c < 'A' || c > 'F') {
                throw new IllegalStateException("Malformed DN: " + ((String) this.endNorm));
            }
            c = (char) (c - '7');
        }
        char c2 = cArr[i + 1];
        if (c2 >= '0' && c2 <= '9') {
            return (char) (c2 - '0') + ((char) (c << 4));
        }
        if (c2 >= 'a' && c2 <= 'f') {
            return ((char) (c << 4)) + ((char) (c2 - 'W'));
        }
        if (c2 < 'A' || c2 > 'F') {
            throw new IllegalStateException("Malformed DN: " + ((String) this.endNorm));
        }
        return ((char) (c << 4)) + ((char) (c2 - '7'));
    }

    /**
     * Skips spaces and returns null when the name is used up. Otherwise it marks the type's start
     * in posMax and its end in lastInsertState, and requires an '=' after optional spaces. It
     * leaves pos on the first non-space char of the value.
     */
    public final String readAttributeType() {
        int i;
        while (true) {
            i = this.pos;
            if (i >= this.startMin || ((char[]) this.itemMap)[i] != ' ') {
                break;
            }
            this.pos = i + 1;
        }
        if (i == this.startMin) {
            return null;
        }
        this.posMax = i;
        this.pos = i + 1;
        while (true) {
            int i2 = this.pos;
            if (i2 >= this.startMin) {
                break;
            }
            char c = ((char[]) this.itemMap)[i2];
            if (c == '=') {
                break;
            }
            if (c == ' ') {
                break;
            }
            this.pos = i2 + 1;
        }
        int i3 = this.pos;
        if (i3 >= this.startMin) {
            throw new IllegalStateException("Unexpected end of DN: " + ((String) this.endNorm));
        }
        this.lastInsertState = i3;
        if (((char[]) this.itemMap)[i3] == ' ') {
            while (true) {
                int i4 = this.pos;
                if (i4 >= this.startMin || ((char[]) this.itemMap)[i4] == '=') {
                    break;
                }
                if (((char[]) this.itemMap)[i4] != ' ') {
                    break;
                }
                this.pos++;
            }
            if (((char[]) this.itemMap)[this.pos] != '=' || this.pos == this.startMin) {
                throw new IllegalStateException("Unexpected end of DN: " + ((String) this.endNorm));
            }
        }
        this.pos++;
        while (true) {
            int i5 = this.pos;
            if (i5 >= this.startMin || ((char[]) this.itemMap)[i5] != ' ') {
                break;
            }
            this.pos = i5 + 1;
        }
        int i6 = this.lastInsertState;
        int i7 = this.posMax;
        if (i6 - i7 > 4) {
            char[] cArr2 = (char[]) this.itemMap;
            if (cArr2[i7 + 3] == '.' && (cArr2[i7] == 'O' || cArr2[i7] == 'o')) {
                char[] cArr3 = (char[]) this.itemMap;
                if (cArr3[this.posMax + 1] == 'I' || cArr3[this.posMax + 1] == 'i') {
                    char[] cArr4 = (char[]) this.itemMap;
                    int i8 = this.posMax;
                    if (cArr4[i8 + 2] == 'D' || cArr4[i8 + 2] == 'd') {
                        this.posMax = i8 + 4;
                    }
                }
            }
        }
        return new String((char[]) this.itemMap, this.posMax, this.lastInsertState - this.posMax);
    }

    /**
     * Positions are shifted by the current leading offset startMin.
     */
    @Override
    public final void onChanged(int i, int i2, Object obj) {
        ((AppConfig) this.itemMap).onChanged(i + this.startMin, i2, obj);
    }

    /**
     * An insert before posMax takes the front branch, and so does any insert after the end side
     * has turned items into placeholders. At 0 it first converts up to startMin leading
     * placeholders via onChanged and shrinks startMin, unless a front removal already converted
     * items. Inserts at or past posMax fill up to pos trailing placeholders the same way. Example:
     * with startMin 3, inserting 5 at 0 sends onChanged(0, 3), then onInserted(0, 2), and sets
     * startMin to 0.
     */
    @Override
    public final void onInserted(int i, int i2) {
        int i3 = this.posMax;
        ListChange listChange = ListChange.PLACEHOLDER_TO_ITEM;
        AppConfig appConfig = (AppConfig) this.itemMap;
        if (i < i3 || this.lastRemoveState == 2) {
            if (i > 0 || this.lastInsertState == 2) {
                appConfig.onInserted(this.startMin + i, i2);
            } else {
                int min = Math.min(i2, this.startMin);
                if (min > 0) {
                    this.lastInsertState = 3;
                    // 0 - min + startMin is the first of the last min leading slots, the ones next
                    // to the new items; with startMin 3 and min 2 it is slot 1.
                    appConfig.onChanged(0 - min + this.startMin, min, listChange);
                    this.startMin -= min;
                }
                int i4 = i2 - min;
                if (i4 > 0) {
                    appConfig.onInserted(this.startMin, i4);
                }
            }
        } else {
            int min2 = Math.min(i2, this.pos);
            if (min2 > 0) {
                this.lastRemoveState = 3;
                appConfig.onChanged(this.startMin + i, min2, listChange);
                this.pos -= min2;
            }
            int i5 = i2 - min2;
            if (i5 > 0) {
                appConfig.onInserted(i + min2 + this.startMin, i5);
            }
        }
        // posMax tracks the stored item count, so the edge tests in later calls see the new size.
        this.posMax += i2;
    }

    /**
     * Both positions get the same startMin shift, so the move distance is kept.
     */
    @Override
    public final void onMoved(int i, int i2) {
        ((AppConfig) this.itemMap).onMoved(i + this.startMin, i2 + this.startMin);
    }

    /**
     * Mirrors onInserted. A removal ending before posMax is handled at the front, and after a
     * front insert conversion a removal at 0 is forwarded as a plain removal. A removal reaching
     * the stored end instead turns items into trailing placeholders, bounded by how far the new
     * list's position exceeds pos.
     */
    @Override
    public final void onRemoved(int i, int i2) {
        int i3 = this.posMax;
        ListChange listChange = ListChange.ITEM_TO_PLACEHOLDER;
        ActiveSnapshot activeSnapshot = (ActiveSnapshot) this.endNorm;
        AppConfig appConfig = (AppConfig) this.itemMap;
        int i4 = 0;
        if (i + i2 < i3 || this.lastRemoveState == 3) {
            if (i > 0 || this.lastInsertState == 3) {
                appConfig.onRemoved(i + this.startMin, i2);
            } else {
                // A negative room clamps to 0. The removed part is sent at startMin before startMin
                // grows by the converted count.
                int min = Math.min(activeSnapshot.size - this.startMin, i2);
                if (min < 0) {
                    min = 0;
                }
                // Example: with new size 5 and startMin 2, removing 4 at 0 gives min 3, so
                // onRemoved(2, 1) and onChanged(2, 3) are sent and startMin becomes 5.
                int i5 = i2 - min;
                if (i5 > 0) {
                    appConfig.onRemoved(this.startMin, i5);
                }
                if (min > 0) {
                    this.lastInsertState = 2;
                    appConfig.onChanged(this.startMin, min, listChange);
                    this.startMin += min;
                }
            }
        } else {
            // Up to position - pos of the removed items become trailing placeholders in place,
            // clamped at 0. The rest are removed right after them, and pos grows by the converted
            // count.
            int min2 = Math.min(activeSnapshot.position - this.pos, i2);
            if (min2 >= 0) {
                i4 = min2;
            }
            int i6 = i2 - i4;
            if (i4 > 0) {
                this.lastRemoveState = 2;
                appConfig.onChanged(this.startMin + i, i4, listChange);
                this.pos += i4;
            }
            if (i6 > 0) {
                appConfig.onRemoved(i + i4 + this.startMin, i6);
            }
        }
        this.posMax -= i2;
    }
}

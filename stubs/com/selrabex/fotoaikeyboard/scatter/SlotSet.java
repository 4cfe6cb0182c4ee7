// Stand-in for androidx.collection's mutable scatter set, as the copied Compose snapshot code in callbacks.SwitchCallback
// (its insert step, private in collection 1.4) and callbacks.BackgroundTask (slots that Kotlin cannot read) use it:
// the elements by slot and one metadata byte a slot, eight to a long; a byte below 0x80 marks a full slot, 0x80 an empty
// one. The capacity is 2^n - 1 slots, so the metadata holds capacity / 8 + 2 longs and a scan of all groups but the last
// eight slots each and the last seven covers every slot.
package com.selrabex.fotoaikeyboard.scatter;

import java.util.Arrays;

public final class SlotSet {
    private static final long EMPTY = 0x80L;

    public Object[] elements;
    public long[] metadata;
    private int capacity;
    private int size;

    public SlotSet() {
        allocate(Integer.highestOneBit(Math.max(SlotSets.BASE_VALUE, 7)) * 2 - 1);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        elements = new Object[newCapacity];
        metadata = new long[newCapacity / 8 + 2];
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    private long byteAt(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void setByte(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    // The slot that holds the element, or the free slot it is to be written to (marked full here).
    public int findInsertIndex(Object element) {
        int hash = element == null ? 0 : element.hashCode() * 0xCC9E2D51;
        int index = (hash >>> 7) % capacity;
        while (byteAt(index) != EMPTY) {
            Object present = elements[index];
            if (present == element || (present != null && present.equals(element))) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            allocate(capacity * 2 + 1);
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < EMPTY) {
                    elements[findInsertIndex(old[i])] = old[i];
                }
            }
            return findInsertIndex(element);
        }
        setByte(index, hash & 0x7FL);
        size++;
        return index;
    }

    public boolean add(Object element) {
        int before = size;
        elements[findInsertIndex(element)] = element;
        return size != before;
    }
}

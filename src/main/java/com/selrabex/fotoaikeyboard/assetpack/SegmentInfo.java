/*
 * An immutable task record for one segment. It holds the segment's index, byte offset and path,
 * plus the BaseTask identifier and name.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.task.BaseTask;

public final class SegmentInfo extends BaseTask {
    public final int index;
    public final long offset;
    public final String path;
    
    public SegmentInfo(int identifier, String name, int index, String path, long offset) {
        super(identifier, name);
        this.index = index;
        this.offset = offset;
        this.path = path;
    }
}

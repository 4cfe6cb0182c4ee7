/*
 * An immutable task record for one page. It holds the page's index, size and timestamp, plus the
 * identifier and name passed to BaseTask.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.task.BaseTask;

public final class PageRecord extends BaseTask {
    public final int pageIndex;
    public final int pageSize;
    public final long timestamp;
    
    public PageRecord(int identifier, int pageIndex, int pageSize, long timestamp, String name) {
        super(identifier, name);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.timestamp = timestamp;
    }
}

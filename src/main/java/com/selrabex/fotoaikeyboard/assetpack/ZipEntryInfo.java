/*
 * Holds a method code, a size taken from fileLength and a comment on top of BaseTask's priority
 * and description.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.tasks.BaseTask;

public final class ZipEntryInfo extends BaseTask {

	public final int method;

	public final long size;

    public final String comment;

	public ZipEntryInfo(int entryPriority, String description, int method, String comment, long fileLength) {
		super(entryPriority, description);

        this.method = method;
		this.size = fileLength;
        this.comment = comment;

	}

}

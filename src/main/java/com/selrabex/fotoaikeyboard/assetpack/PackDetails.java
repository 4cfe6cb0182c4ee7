package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.task.BaseTask;

/**
 * Task details holding a pack status, a size and two string values.
 */
public final class PackDetails extends BaseTask {
	public final int status;

	public final long size;

	public final String path;

	public final String name;

	/**
	 * All four pack fields are final and set only here, so a PackDetails never changes after
	 * construction.
	 */
	public PackDetails(final int taskId, final String taskName,
						final int status, final long size, final String path, final String name) {
		super(taskId, taskName);
		this.status = status;
		this.size = size;
		this.path = path;
		this.name = name;
	}
}

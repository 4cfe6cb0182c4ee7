/*
 * Declares asset-pack status hooks: two return Play services Tasks for pack information or one
 * pack's status, and the rest report session status, pack lists, per-pack status and errors, or
 * reset.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;

public interface PackStatusCallback {

	Task fetchPackInfos(final HashMap statuses);

	Task fetchPackStatus(final int statusCode, final int errorCode, final String packName,
								 final String message);

	void setSessionStatus(final int code);

	void reportPackList(final List details);

	void reportPackStatus(final int code, final int statusCode, final String packName,
							  final String message);

	void notifyError(final int code, final String message);

	void reset();
}

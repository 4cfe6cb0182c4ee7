/*
 * View model with no members of its own beyond those AdViewModel provides.
 */
package com.selrabex.fotoaikeyboard.backgroundmodel;

import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

public final class PreviewController extends AdViewModel {
}

/*
 * An AdViewModel subclass with no members of its own.
 */
package com.selrabex.fotoaikeyboard.notification;

import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

public final class NotificationWorkerStub extends AdViewModel {
}

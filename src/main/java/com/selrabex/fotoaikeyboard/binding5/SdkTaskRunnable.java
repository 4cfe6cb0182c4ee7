/*
 * Performs the task chosen by taskType; only 25 does any work. Kind 25 writes a file named
 * dao.fileName inside fileStore.rootDir. It writes into a temp file in that same directory, syncs
 * it to storage, renames it onto the target, and then makes the target readable by all users.
 * Failures are caught, so run always returns normally.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.util.Log;

import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Five's cached-file write (kind 25) split off TaskRunnable; nothing builds it. */
public final class SdkTaskRunnable implements Runnable {
  public final Object payload;
  public final int taskType;

  public SdkTaskRunnable(Object payload, int taskType) {
    this.taskType = taskType;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 25: {
        DownloadedThemeDaoImpl dao = (DownloadedThemeDaoImpl) payload;
        FileStore fileStore = (FileStore) dao.fileStore;
        byte[] data = new byte[0];
        // This is a null check: a null fileStore throws NullPointerException before any file work.
        fileStore.getClass();
        File temp = new File((File) fileStore.rootDir, (String) dao.fileName);
        FileOutputStream fos = null;
        try {
          // The temp file sits in the same directory as the target, so the rename stays on one
          // filesystem.
          File tmp = File.createTempFile("tmp", null, (File) fileStore.rootDir);
          fos = new FileOutputStream(tmp);
          fos.write(data);
          fos.flush();
          // Forcing the data to storage before the rename means the target name only ever points
          // at fully written content.
          fos.getFD().sync();
          // setReadable runs only after a successful rename. Its false argument grants read access
          // to every user, not just the owner.
          if (!tmp.renameTo(temp)) {
            AdErrorCode error = AdErrorCode.ASSERTION_ERROR;
            new StringBuilder("File path: ").append(temp.getAbsolutePath());
          } else if (!temp.setReadable(true, false)) {
            AdErrorCode error = AdErrorCode.ASSERTION_ERROR;
            new StringBuilder("File path: ").append(temp.getAbsolutePath());
          }
        } catch (SecurityException e) {
          AdErrorCode error = AdErrorCode.ASSERTION_ERROR;
          new StringBuilder("File path: ").append(temp.getAbsolutePath());
        } catch (IOException e) {
          AdErrorCode error = AdErrorCode.ASSERTION_ERROR;
          new StringBuilder("File path: ").append(temp.getAbsolutePath());
        } finally {
          // fos stays null when createTempFile throws, so no close is attempted then.
          if (fos != null) {
            try {
              fos.close();
            } catch (IOException e) {
              Log.getStackTraceString(e);
            }
          }
        }
        return;
      }
    }
  }
}

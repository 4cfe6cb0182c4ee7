/*
 * Runs one stage of a resumable HTTP download into a cache, chosen by step. Step 1 checks the
 * response code and Content-Range, opens a writer at the right offset, then posts step 2. Step 2
 * reads one chunk, hands it to the writer's handler and reposts itself on the task's handler until
 * the stream ends or fails. Step 0 detaches the job's callback and writer, re-enqueues the job and
 * finishes the task. The pending, ready, attempts and callback fields of the job are shared across
 * handlers and are only touched under job.lock.
 */
package com.selrabex.fotoaikeyboard.download;

import android.os.Handler;

import com.selrabex.fotoaikeyboard.auxiliaryresource.DownloadJob;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.binding5.TaskRunnable;
import com.selrabex.fotoaikeyboard.httpconnection.HttpStreamConnection;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.media.ChunkWriteTask;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.task.DefaultTask;

import java.util.regex.Pattern;

public final class DownloadRunnable implements Runnable {
  public final int step;
  public final AdCache task;

  public DownloadRunnable(AdCache task, int step) {
    this.step = step;
    this.task = task;
  }

  @Override
  public final void run() {
    // Any step other than 0 or 1 falls through to reading, so step 2 and unknown values behave the
    // same.
    switch (step) {
      case 0:
        releaseCacheFile();
        return;
      case 1:
        handleResponse();
        return;
      case 2:
      default:
        readResponseData();
        return;
    }
  }

  private final void releaseCacheFile() {
    AdCache task = this.task;
    DownloadJob job = (DownloadJob) task.job;
    DefaultTask pending;
    // Taking and clearing pending under the lock means no later read finds this writer, so chunks
    // cannot be posted to it after it is closed.
    synchronized (job.lock) {
      job.callback = null;
      pending = job.pending;
      job.pending = null;
    }
    // The taken writer is notified on its own handler, not on this thread.
    if (pending != null) pending.handler.post(new TaskRunnable(pending, 26));
    job.enqueue();
    task.finish();
  }

  private final void handleResponse() {
    AdCache task = this.task;
    // A failed status read ends the task through onError, with no writer opened.
    AdResult result = ((HttpStreamConnection) task.connection).getResponseCode();
    if (!result.success) {
      task.onError((AdError2) result.error);
      return;
    }
    int statusCode = ((Integer) result.value).intValue();
    switch (statusCode) {
      case 206:
        {
          HttpStreamConnection connection = (HttpStreamConnection) task.connection;
          String contentRangeHeader = null;
          // If reading the header throws, the value stays null, which parseRangeGroup turns into
          // -1, so the start-position error is reported.
          try {
            contentRangeHeader = connection.connection.getHeaderField("Content-Range");
          } catch (Throwable th) {
          }
          Pattern pattern = ContentRangeParser.contentRangePattern;
          int rangeStart = ContentRangeParser.parseRangeGroup(contentRangeHeader, pattern, 1);
          if (rangeStart < 0) {
            task.onError(
                new AdError2(
                    AdErrorCode.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_START_POSITION_UNAVAILABLE_FOR_206,
                    null,
                    null));
            return;
          }

          int rangeEnd = ContentRangeParser.parseRangeGroup(contentRangeHeader, pattern, 2);
          if (rangeEnd < 0) {
            task.onError(
                new AdError2(
                    AdErrorCode.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_END_POSITION_UNAVAILABLE_FOR_206,
                    null,
                    null));
            return;
          }

          int contentLength =
              ContentRangeParser.parseRangeGroup(
                  contentRangeHeader, ContentRangeParser.totalLengthPattern, 1);
          if (contentLength < 0) {
            task.onError(
                new AdError2(
                    AdErrorCode
                        .HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_WHOLE_LENGTH_UNAVAILABLE_FOR_206,
                    null,
                    null));
            return;
          }

          // The partial response must not start beyond what is already cached
          AdError2 rangeMismatch = null;
          DownloadJob job = (DownloadJob) task.job;
          synchronized (job.lock) {
            // With attempts 500, a header "bytes 600-999/1000" leaves a gap and aborts. "bytes
            // 400-999/1000" opens the writer at offset 400.
            if (job.attempts < rangeStart) {
              rangeMismatch =
                  new AdError2(
                      AdErrorCode.AUXILIARY_RESOURCE_CACHE_DISCONTINUOUS_RESPONSE_DATA,
                      null,
                      null);
            }
          }

          if (rangeMismatch != null) {
            job.abortWith(rangeMismatch);
          } else {
            AdResult writerResult = job.scheduler.openWriter(rangeStart, job);
            if (!writerResult.success) {
              job.fail((AdError2) writerResult.error);
            } else {
              synchronized (job.lock) {
                job.pending = (DefaultTask) writerResult.value;
                // The job is ready only when the range reaches the last byte: "bytes 500-999/1000"
                // gives 999 + 1 == 1000.
                job.ready = (rangeEnd + 1 == contentLength);
              }
            }
          }

          ((Handler) task.handler).post(new DownloadRunnable(task, 2));
          return;
        }
      case 416:
        {
          HttpStreamConnection connection = (HttpStreamConnection) task.connection;
          String contentRangeHeader = null;
          try {
            contentRangeHeader = connection.connection.getHeaderField("Content-Range");
          } catch (Throwable th) {
          }
          int contentLength =
              ContentRangeParser.parseRangeGroup(
                  contentRangeHeader, ContentRangeParser.totalLengthPattern, 1);
          if (contentLength < 0) {
            task.onError(
                new AdError2(
                    AdErrorCode
                        .HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_WHOLE_LENGTH_UNAVAILABLE_FOR_416,
                    null,
                    null));
            return;
          }

          // Range not satisfiable: the cached file is complete only if it has the whole length
          DownloadJob job = (DownloadJob) task.job;
          boolean fileSizeMatch = false;
          synchronized (job.lock) {
            // With attempts 1000 and a total of 1000, the cached file counts as complete and ready
            // is set. Any other count fails the job.
            fileSizeMatch = job.attempts == contentLength;
            if (fileSizeMatch) {
              job.ready = true;
            }
          }

          if (!fileSizeMatch) {
            ((DownloadJob) task.job)
                .fail(
                    new AdError2(
                        AdErrorCode
                            .AUXILIARY_RESOURCE_CACHE_RANGE_RESPONSE_ERROR_MISMATCH_DOWNLOADED_FILE_SIZE,
                        null,
                        null));
          }

          ((DownloadJob) task.job).cancel();
          task.finish();
          return;
        }
      default:
        {
          // Integer division gives the class: 200 gives 2 and 304 gives 3. 206 and 416 never get
          // here.
          int responseCodeCategory = statusCode / 100;
          if (responseCodeCategory == 2) {
            DownloadJob job = (DownloadJob) task.job;
            // Another 2xx, such as 200, sends the full body, so writing restarts at offset 0 and
            // the job is marked ready.
            AdResult writerResult = job.scheduler.openWriter(0, job);
            if (!writerResult.success) {
              job.fail((AdError2) writerResult.error);
            } else {
              synchronized (job.lock) {
                job.pending = (DefaultTask) writerResult.value;
                job.ready = true;
              }
            }

            ((Handler) task.handler).post(new DownloadRunnable(task, 2));
            return;
          }

          // Codes outside 3xx to 5xx, such as 1xx, get the generic unexpected-code error.
          AdError2 error =
              responseCodeCategory == 3
                  ? new AdError2(
                      AdErrorCode.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_3XX, null, null)
                  : responseCodeCategory == 4
                      ? new AdError2(
                          AdErrorCode.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_4XX,
                          null,
                          null)
                      : responseCodeCategory == 5
                          ? new AdError2(
                              AdErrorCode.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_5XX,
                              null,
                              null)
                          : new AdError2(
                              AdErrorCode.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE,
                              null,
                              null);
          task.onError(error);
        }
        return;
    }
  }

  private final void readResponseData() {
    AdCache task = this.task;
    // A fresh array on each call keeps a chunk already posted to the writer from being overwritten
    // by the next read.
    byte[] buffer = new byte[8192];
    AdResult result = ((HttpStreamConnection) task.connection).read(buffer);
    if (!result.success) {
      task.onError((AdError2) result.error);
      return;
    }

    int bytesRead = ((Integer) result.value).intValue();
    DownloadJob job = (DownloadJob) task.job;
    // A negative count marks end of stream. The job is cancelled and the task finished without
    // reposting, which ends the read loop.
    if (bytesRead < 0) {
      job.cancel();
      task.finish();
      return;
    }

    DefaultTask pending;
    // pending is read under the lock because step 0 may clear it from another thread.
    synchronized (job.lock) {
      pending = job.pending;
    }

    if (pending == null) {
      job.abortWith(
          new AdError2(
              AdErrorCode.AUXILIARY_RESOURCE_CACHE_RECEIVE_DATA_UNEXPECTED_WRITER_CLOSE,
              null,
              null));
    } else {
      // bytesRead is passed so only the filled prefix of the buffer is written. A short read of
      // 100 bytes writes 100, not 8192.
      pending.handler.post(new ChunkWriteTask(pending, buffer, bytesRead, 7, false));
    }

    ((Handler) task.handler).post(new DownloadRunnable(task, 2));
  }
}

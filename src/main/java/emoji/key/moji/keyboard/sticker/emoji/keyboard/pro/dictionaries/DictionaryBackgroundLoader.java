/*
 * Runs Dictionary.loadDictionary on AsyncTask's shared thread pool and reports back to a Listener.
 * The started callback runs synchronously on the caller's thread before the task is queued. The
 * done or failed callback is later posted to the main looper, so listeners always receive the
 * outcome on the main thread.
 */
package emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads a dictionary on the thread pool and reports the outcome on the main thread.
 */
public class DictionaryBackgroundLoader {

    public interface Listener {
        void onDictionaryLoadingStarted(Dictionary dictionary);

        void onDictionaryLoadingDone(Dictionary dictionary);

        void onDictionaryLoadingFailed(Dictionary dictionary, Throwable th);
    }

    public static void loadDictionaryInBackground(Listener listener, Dictionary dictionary) {
        Handler handler = new Handler(Looper.getMainLooper());
        listener.onDictionaryLoadingStarted(dictionary);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                dictionary.loadDictionary();
                handler.post(() -> listener.onDictionaryLoadingDone(dictionary));
            } catch (Throwable th) {
                handler.post(() -> listener.onDictionaryLoadingFailed(dictionary, th));
            }
        });
    }
}

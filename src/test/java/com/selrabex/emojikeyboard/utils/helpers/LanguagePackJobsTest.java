package com.selrabex.emojikeyboard.utils.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.brasatix.theme_keyboard.activity.OldDiyCatalogTest;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The keyboard's language pack (DownloadLanguageWorker): run as WorkManager runs it, it fetches the server's pack into the folder the dictionary reads. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePackJobsTest {
    Application app;
    StubServer server;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start(new File("stubs/server-data"), StubServer.PORT);
    }

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** As WorkManager builds and runs the worker. */
    static ListenableWorker.Result run(Application app) {
        return new DownloadLanguageWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork();
    }

    @Test
    public void theWorkerDownloadsTheServersPackWhereTheDictionaryReadsIt() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm.getNetworkCapabilities(cm.getActiveNetwork())).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        assertEquals(ListenableWorker.Result.success(), run(app));
        File words = new File(app.getFilesDir(), "language/en.txt");
        File zip = new File(app.getFilesDir(), "language/language.zip");
        OldDiyCatalogTest.await(() -> words.isFile() && !zip.exists());
        assertEquals("the 1000", Files.readAllLines(words.toPath()).get(0));
        assertEquals(Collections.singletonList(words.getAbsolutePath()), (List<?>) WordManipulation.getWords(new WordManipulation(app)));
    }

    @Test
    public void withoutANetworkTheWorkerFails() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        assertEquals(ListenableWorker.Result.failure(), run(app));
    }
}

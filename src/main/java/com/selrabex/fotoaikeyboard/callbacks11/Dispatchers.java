/*
 * Static Java handles to kotlinx's Main, Default and IO dispatchers, each read once when the class
 * loads. The other names are aliases that point to the same three objects.
 */
package com.selrabex.fotoaikeyboard.callbacks11;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Dispatchers {
    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
    public static final MainCoroutineDispatcher MAIN = Main;
    public static final MainCoroutineDispatcher main = Main;
    public static final MainCoroutineDispatcher dispatcher = Main;
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = Default;
    public static final CoroutineDispatcher defaultDispatcher = Default;
    /**
     * In kotlinx, IO shares threads with Default but allows more blocking tasks at once.
     */
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    /** LocaleSetupCoroutine reads the saved app language on it. */
    public static final CoroutineDispatcher instance = IO;
}

/*
 * Holds a single static java.util.Timer, created when the class is first loaded.
 */
package com.selrabex.fotoaikeyboard.ui;

import java.util.Timer;

public abstract class TimerHolder {

    public static Timer timer = new Timer();
}

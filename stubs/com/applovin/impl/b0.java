// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

public class b0 {
    public static void Wja3o2vx62(b0 target, SensorEventListener listener, Sensor sensor, int rate) {}
}

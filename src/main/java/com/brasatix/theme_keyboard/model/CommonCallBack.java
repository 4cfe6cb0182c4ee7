/*
 * Result callback: onLoaded receives the loaded value, and the other two report a network or
 * server failure.
 */
package com.brasatix.theme_keyboard.model;

public interface CommonCallBack<T> {
    void onLoaded(T response);

     void onNetworkError();

     void onServerError();

}

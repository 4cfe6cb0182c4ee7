// Stand-in for the callback by which Material's snackbar queue (not public in the library) shows
// and dismisses a bar.
package com.selrabex.fotoaikeyboard.listener;

public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}

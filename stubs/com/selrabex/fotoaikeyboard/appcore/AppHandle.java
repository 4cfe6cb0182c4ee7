// Stand-in for the Firebase app as Firebase Cloud Messaging's copied token store code reads it: its name and the
// check that it is not deleted.
package com.selrabex.fotoaikeyboard.appcore;

public final class AppHandle {
    public final String name;
    public boolean deleted;

    public AppHandle(String name) {
        this.name = name;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}

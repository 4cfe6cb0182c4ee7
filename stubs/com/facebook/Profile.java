// Stand-in for the Facebook SDK core: a signed-in user's profile.
package com.facebook;

import android.net.Uri;

public final class Profile {
    public final String id, firstName, middleName, lastName, name;
    public final Uri linkUri, pictureUri;

    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }
}

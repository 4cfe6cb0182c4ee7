// Stand-in for Firebase's non-public library-version record (moved into this package by the renaming): the
// name and version of one library, the qualifier under which the component registrars collect them.
package com.selrabex.fotoaikeyboard.adapters;

public abstract class AdQualifier {
    public abstract String getLibraryName();

    public abstract String getVersion();
}

/*
 * Enumerates three HTTP method names: GET, POST and DELETE.
 */
package com.facebook;

public enum OooOooO {
    GET,
    POST,
    DELETE;

    OooOooO() {
    }
}

// Stand-in for the Facebook SDK's in-app purchase product types (moved into this package by the
// renaming).
package com.selrabex.fotoaikeyboard.billing;

public enum PurchaseType {
    INAPP,
    SUBS
}

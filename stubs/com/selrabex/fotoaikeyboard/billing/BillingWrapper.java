// Stand-in for the Facebook SDK's in-app purchase auto-logging wrapper (moved into this package by
// the renaming): analytics record nothing, so it never runs.
package com.selrabex.fotoaikeyboard.billing;

public final class BillingWrapper {
}

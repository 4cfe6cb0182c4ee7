// Stand-in for the Five ad SDK's load request record (moved into this package by the renaming); no ad fills.
package com.selrabex.fotoaikeyboard.adrequest;

public final class AdRequest {
}

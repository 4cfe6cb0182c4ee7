// Stand-in for the Five ad SDK's holder of a load request (moved into this package by the renaming); no ad fills.
package com.selrabex.fotoaikeyboard.adholder;

import com.selrabex.fotoaikeyboard.adrequest.AdRequest;

public final class AdRequestHolder {
    public AdRequest request;
}

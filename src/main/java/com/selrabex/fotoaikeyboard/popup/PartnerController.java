package com.selrabex.fotoaikeyboard.popup;

/** An ad popup's controller: the navigator that opens the links the popup's buttons carry. */
public final class PartnerController {
    public final Object controller;

    public PartnerController(Object controller) {
        this.controller = controller;
    }
}

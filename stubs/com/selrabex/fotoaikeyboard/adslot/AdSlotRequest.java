// Stand-in for the Five ad SDK's slot load request (moved into this package by the renaming); no ad fills.
package com.selrabex.fotoaikeyboard.adslot;

public final class AdSlotRequest {
    public AdSlot owner;
}

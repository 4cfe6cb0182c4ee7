// Stand-in for the Five ad SDK's ad slot record (moved into this package by the renaming); no ad fills.
package com.selrabex.fotoaikeyboard.adslot;

public final class AdSlot {
}

// Stand-in for the Five ad SDK's loaded ad package (moved into this package by the renaming): no ad loads,
// so none is made.
package com.selrabex.fotoaikeyboard.adcache;

public final class AdPackRequest {
}

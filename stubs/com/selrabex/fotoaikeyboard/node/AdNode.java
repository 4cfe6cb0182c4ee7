package com.selrabex.fotoaikeyboard.node;

/** Stand-in for a shape corner treatment that the Five ad SDK copy's adcontrol.AdController mode 1 keeps: it draws nothing. */
public interface AdNode {
}

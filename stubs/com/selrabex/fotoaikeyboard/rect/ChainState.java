package com.selrabex.fotoaikeyboard.rect;

import com.selrabex.fotoaikeyboard.node.AdNode;

/** Stand-in for the default corner treatment of adcontrol.AdController mode 1: it draws nothing. */
public final class ChainState implements AdNode {
}

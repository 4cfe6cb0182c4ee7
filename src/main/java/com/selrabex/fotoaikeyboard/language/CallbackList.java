/*
 * An ArrayList subtype with no members of its own.
 */
package com.selrabex.fotoaikeyboard.language;

import java.util.ArrayList;

public final class CallbackList extends ArrayList {}

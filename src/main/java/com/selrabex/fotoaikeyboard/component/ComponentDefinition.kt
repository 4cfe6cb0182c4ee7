/*
 * Gives Firebase's wildcard Component type a shorter alias for component registration code.
 */
package com.selrabex.fotoaikeyboard.component

typealias ComponentDefinition = com.google.firebase.components.Component<*>

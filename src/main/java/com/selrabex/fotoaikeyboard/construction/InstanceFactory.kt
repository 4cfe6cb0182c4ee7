/*
 * Short alias for Gson's ObjectConstructor, which creates instances during deserialisation.
 */
package com.selrabex.fotoaikeyboard.construction

typealias InstanceFactory = com.google.gson.internal.ObjectConstructor<Any?>

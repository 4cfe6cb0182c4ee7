// Stand-in for kotlinx.serialization's non-public enum descriptor as the copied descriptor code in
// adapter.CatalogAction reads it: the names of its elements.
package com.selrabex.fotoaikeyboard.serialnames

class ElementNames(@JvmField val names: Array<String>)

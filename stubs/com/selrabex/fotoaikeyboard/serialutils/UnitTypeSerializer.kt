// Stand-in for kotlinx.serialization's non-public Unit serializer, which the copied descriptor builder in
// settings.ActionRunner names: Unit as an object.
package com.selrabex.fotoaikeyboard.serialutils

import com.selrabex.fotoaikeyboard.serialization.EmptyAnnotationSerializer

class UnitTypeSerializer : EmptyAnnotationSerializer("kotlin.Unit", Unit)

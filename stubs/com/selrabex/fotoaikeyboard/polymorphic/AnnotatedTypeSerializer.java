// Stand-in for the serialization library's non-public serializer whose descriptor the copied descriptor builder of
// callbacks5.LambdaDispatcher (case 24) builds without annotations.
package com.selrabex.fotoaikeyboard.polymorphic;

public final class AnnotatedTypeSerializer {
}

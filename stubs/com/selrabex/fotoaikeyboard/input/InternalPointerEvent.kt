package com.selrabex.fotoaikeyboard.input

/**
 * Stand-in for Compose's non-public InternalPointerEvent: the platform event behind a pointer event, and the
 * changes it carries by pointer id.
 */
class InternalPointerEvent(
    @JvmField val changes: Map<Long, PointerChange>,
    @JvmField val pointerInputEvent: Any?
)

package com.selrabex.fotoaikeyboard.events

/** The event handlers of a rendered ad; each names the events it handles. */
class ActivityHolder(@JvmField val eventHandlers: Set<*>)

package com.selrabex.fotoaikeyboard.flow2

import java.util.concurrent.CancellationException

/**
 * Ends the collection of a flow early; owner tells whose collection it ends.
 */
class FlowCancellation(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

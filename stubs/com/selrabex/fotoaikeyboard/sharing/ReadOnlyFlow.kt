// Stand-in for kotlinx.coroutines' non-public read-only shared flow, which the copied sharing in api2.AiImageGenerator
// names: the shared flow's values and replay cache without its emitting side.
package com.selrabex.fotoaikeyboard.sharing

import kotlinx.coroutines.flow.SharedFlow

class ReadOnlyFlow(shared: SharedFlow<Any?>) : SharedFlow<Any?> by shared

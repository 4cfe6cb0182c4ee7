// Stand-in for RecyclerView's non-public full-span record of StaggeredGridLayoutManager, which the
// copied span lookup in util3.MultiTypeHolder names: a position and its gap direction.
package com.selrabex.fotoaikeyboard.spans

class SpanItem {
    var type = 0
    var gapDir = 0
    var hasUnwantedGapAfter = false
}

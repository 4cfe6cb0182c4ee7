package com.selrabex.fotoaikeyboard.zipfs

import okio.Path

/** One central-directory entry of a zip: its path under the root and its local header's offset. */
class ScoredWord(val canonicalPath: Path, val isDirectory: Boolean, val offset: Long)

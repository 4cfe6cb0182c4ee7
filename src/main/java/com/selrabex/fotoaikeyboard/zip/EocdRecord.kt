package com.selrabex.fotoaikeyboard.zip

/** The end-of-central-directory values a zip index needs: how many entries, and where they start. */
class EocdRecord(val entryCount: Long, val centralDirectoryOffset: Long, val commentByteCount: Int)

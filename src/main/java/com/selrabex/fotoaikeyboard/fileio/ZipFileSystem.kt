package com.selrabex.fotoaikeyboard.fileio

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.openZip

/**
 * A zip archive read as a file system; okio opens the archive at zipPath and serves its entries.
 */
class ZipFileSystem(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, *>) :
    ForwardingFileSystem(fileSystem.openZip(zipPath))

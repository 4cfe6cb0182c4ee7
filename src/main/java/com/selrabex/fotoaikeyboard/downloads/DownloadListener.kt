/*
 * A function that receives a downloaded File and may return any value, or null.
 */
package com.selrabex.fotoaikeyboard.downloads

import java.io.File

typealias DownloadListener = (File) -> Any?

/*
 * Image compression by constraints. Compression keeps constraints in the order they are added.
 * default_ adds a DefaultConstraint, which decodes the image scaled down by a power of two and
 * writes it once in the chosen format and quality.
 */
package com.selrabex.common.utilities.feedback.custom.compress.constraint

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.Keep
import java.io.File

@Keep
interface Constraint {
    fun isSatisfied(imageFile: File): Boolean
    fun satisfy(imageFile: File): File
}

@Keep
class Compression {
    val constraints: MutableList<Constraint> = mutableListOf()

    fun constraint(constraint: Constraint) {
        constraints.add(constraint)
    }
}

/**
 * Scales the image down by powers of two until it fits width x height, then writes it once in
 * the given format and quality.
 */
class DefaultConstraint(
    private val width: Int,
    private val height: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) : Constraint {
    private var done = false

    /**
     * This becomes true after the first satisfy call, even one that fails to decode, so the work
     * is done at most once.
     */
    override fun isSatisfied(imageFile: File): Boolean = done

    override fun satisfy(imageFile: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sample = 1
        // The sample doubles while halving still leaves both sides at or above the target. For a
        // 4000x3000 image with a 1000x1000 target: sample 2 gives 2000 and 1500, which are kept,
        // while 4 would give 750 for the height, so the loop stops at 2.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        done = true
        // If the image cannot be decoded, the original file is returned unchanged.
        if (bitmap == null) return imageFile
        val ext = when (format) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }
        // Keeps the same folder and base name with the format's extension. A.jpeg input written as
        // JPEG becomes a.jpg, and the original is deleted. A same-named result is overwritten in
        // place.
        val result = File(imageFile.parentFile, imageFile.nameWithoutExtension + "." + ext)
        if (result != imageFile) imageFile.delete()
        result.outputStream().use { bitmap.compress(format, quality, it) }
        return result
    }
}

fun Compression.default_(width: Int, height: Int, format: Bitmap.CompressFormat, quality: Int) {
    constraint(DefaultConstraint(width, height, format, quality))
}

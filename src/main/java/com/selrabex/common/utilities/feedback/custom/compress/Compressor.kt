/*
 * Copies an image into a "compressor" folder under the app cache, overwriting any earlier copy
 * with the same name, and reshapes that copy on the given dispatcher. Constraints gathered by the
 * Compression builder run in list order; the final file is returned.
 */
package com.selrabex.common.utilities.feedback.custom.compress

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression
import com.selrabex.common.utilities.feedback.custom.compress.constraint.default_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

@Keep
object Compressor {

    suspend fun compress(
        context: Context,
        imageFile: File,
        dispatcher: CoroutineContext = Dispatchers.IO,
        constraint: Compression.() -> Unit = { default_(612, 816, Bitmap.CompressFormat.JPEG, 80) }
    ): File = withContext(dispatcher) {

        val constrain = Compression().apply(constraint)

        // Work on a copy in the cache so the source image stays untouched
        var result = imageFile.copyTo(
            File(context.cacheDir, "compressor" + File.separator + imageFile.name),
            true
        )
        // Each constraint's satisfy step is repeated on the newest file until that constraint
        // accepts it, and only then does the next constraint start.
        constrain.constraints.forEach { item ->
            while (!item.isSatisfied(result)) {
                result = item.satisfy(result)
            }
        }

        return@withContext result
    }
}

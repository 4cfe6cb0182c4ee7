package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.util.Xml
import com.moloco.sdk.internal.AdStateBase
import com.moloco.sdk.internal.ResultWrapper
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingGroup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

/**
 * VastXmlParser handles the parsing of VAST XML documents into structured data models.
 */
internal class VastXmlParser {
    
    /**
     * Parses VAST XML string into a structured tracking group.
     * 
     * @param vastXml The raw VAST XML string to parse
     * @return AdStateBase containing either the parsed tracking group or an error
     */
    suspend fun parseVast(
        vastXml: String
    ): AdStateBase = try {
        vastXml.reader().use { reader ->
            val parser = Xml.newPullParser().apply {
                // With namespace processing off, tag names are reported exactly as written,
                // prefixes included.
                setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                setInput(reader)
            }
            // Parsing runs on IO inside the use block, so the reader stays open until parsing
            // ends.
            val trackingGroup: TrackingGroup? = withContext(
                Dispatchers.IO,
                VastParsingCoroutine(parser, null),
            )
            if (trackingGroup != null) {
                ResultWrapper(trackingGroup)
            } else {
                // A null result means no usable tag was found, which is a separate error from
                // malformed XML.
                ValueWrapper(AdLoadError.VAST_AD_LOAD_NO_XML_TAG_ERROR)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception from setup or parsing becomes a parse error.
        ValueWrapper(AdLoadError.VAST_AD_LOAD_XML_PARSE_ERROR)
    }
}

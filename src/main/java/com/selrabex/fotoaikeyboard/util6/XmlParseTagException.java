/*
 * XML parse errors for tags and attributes that are not allowed where they appear. Each builds on
 * XmlParseException, so the parser position is added to the message.
 */
package com.selrabex.fotoaikeyboard.util6;

import android.content.res.XmlResourceParser;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParseTagException extends XmlParseException {
    public XmlParseTagException(final XmlResourceParser parser,
            final String tag, final String hostTag, final int xmlParserEventType) {
        // START_TAG selects the start-tag wording; every other event type is reported as an
        // illegal end tag.
        super(parser,
                TextHelper.concatFour((xmlParserEventType == XmlPullParser.START_TAG
                  ? "Illegal start tag "
                  : "Illegal end tag "
                ),
                tag,
                " in ",
                hostTag
                ));
    }

    public XmlParseTagException(
            final XmlResourceParser parser,
            final String attr
            ) {
        super(parser, "Tag Row has illegal attribute ".concat(attr));
    }

    public XmlParseTagException(final XmlPullParser parser, final String msg) {
        super(parser, msg);
    }
}

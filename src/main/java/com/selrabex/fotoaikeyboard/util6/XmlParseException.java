/*
 * An XmlPullParserException whose message can carry the parser's position: one constructor adds "
 * at " and getPositionDescription to msg, the other keeps msg as is.
 */
package com.selrabex.fotoaikeyboard.util6;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public class XmlParseException extends XmlPullParserException {
    public XmlParseException(final XmlPullParser parser, final String msg) {
        super(TextBuilders.buildStrings2(msg, " at ")
                .append(parser.getPositionDescription()).toString());
    }

    public XmlParseException(final String msg) {
        super(msg);
    }
}

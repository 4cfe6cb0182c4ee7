// Stand-in for the Moloco SDK: the handler of an ad's click-through links. No ad is shown, so no link is opened.
package com.selrabex.fotoaikeyboard.adview;

public interface ExternalLinkHandler {
}

/*
 * Rewrites a parsed bid response so each ad markup template, and its optional alternate template,
 * has the ${AUCTION_PRICE} macro replaced by that markup's own price. The method builds new
 * ItemList, MarkupGroup and AdMarkup objects and leaves the input unchanged.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import com.moloco.sdk.internal.ortb.model.AdMarkup;
import com.moloco.sdk.internal.ortb.model.ItemList;
import com.moloco.sdk.internal.ortb.model.MarkupGroup;

import java.util.ArrayList;

public abstract class AuctionMacros {
   /**
    * The dollar sign and braces are escaped, so the pattern matches only the literal text
    * ${AUCTION_PRICE}.
    */
   public static final Regex AUCTION_PRICE_MACRO = new Regex("\\$\\{AUCTION_PRICE\\}");

   // Fills the ${AUCTION_PRICE} macro in each bid's templates with that bid's own price.
   public static final ItemList replaceAuctionPrice(ItemList $this$replaceAuctionPrice) {
      Intrinsics.checkNotNullParameter($this$replaceAuctionPrice, "<this>");
      Iterable groupList;
      // Each result list is sized to the source size when the source is a Collection, or to 10
      // otherwise.
      ArrayList markupGroupList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupList = $this$replaceAuctionPrice.items, 10));
      for (MarkupGroup markupGroup : (Iterable<MarkupGroup>) groupList) {
         Iterable markupList = markupGroup.markups;
         ArrayList replacedMarkups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markupList, 10));
         for (AdMarkup markup : (Iterable<AdMarkup>) markupList) {
            float price = markup.price;
            Float boxedPrice = price;
            String template = markup.template;
            Intrinsics.checkNotNullParameter(template, "<this>");
            String priceStr = boxedPrice.toString();
            String altPriceStr = "";
            if (priceStr == null) {
               priceStr = "";
            }
            Regex macro = AUCTION_PRICE_MACRO;
            // Every match is replaced with the price's Float.toString form; for example,
            // "p=${AUCTION_PRICE}" with price 2.5 gives "p=2.5". Such strings contain no dollar
            // sign or backslash, so the replacement is taken literally.
            String replacedTemplate = macro.replace(template, priceStr);
            String altTemplate = markup.altTemplate;
            String replacedAltTemplate;
            // A null altTemplate stays null rather than becoming an empty string.
            if (altTemplate != null) {
               String altPrice = Float.valueOf(price).toString();
               if (altPrice != null) {
                  altPriceStr = altPrice;
               }
               replacedAltTemplate = macro.replace(altTemplate, altPriceStr);
            } else {
               replacedAltTemplate = null;
            }
            // The price and meta carry over unchanged into the new markup.
            replacedMarkups.add(new AdMarkup(replacedTemplate, price, replacedAltTemplate, markup.meta));
         }
         markupGroupList.add(new MarkupGroup(replacedMarkups));
      }
      return new ItemList(markupGroupList);
   }
}

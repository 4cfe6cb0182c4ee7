/*
 * Immutable bundle of the data for one campaign creative: ids, priority, weight and expiry,
 * display texts and URLs, creative keys, player settings, and raw lists of targets, variants,
 * rules and extras. The only logic is findVariant. It maps a target name to a variant id through
 * the targets list, then looks that id up in the variants list.
 */
package com.selrabex.fotoaikeyboard.telemetry;

import com.facebook.internal.OooOo0;
import com.selrabex.fotoaikeyboard.creative.CreativeType;
import com.selrabex.fotoaikeyboard.player.MoviePlayerConfig;
import com.selrabex.fotoaikeyboard.model2.ItemGroup;
import com.selrabex.fotoaikeyboard.model2.StatusInfo;
import com.selrabex.fotoaikeyboard.infoicon.InformationIcon;
import com.selrabex.fotoaikeyboard.player2.PlayerInfo;
import com.selrabex.fotoaikeyboard.response.SlotInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CampaignData {
    public final Long campaignId;
    public final CampaignCreativeId creativeId;
    public final String title;
    public final String category;
    public final Long expiry;
    public final Integer priority;
    /**
     * weight is the only primitive number; campaignId, priority and expiry are boxed and can hold
     * null.
     */
    public final int weight;
    public final MoviePlayerConfig target;
    public final String url;
    public final CreativeKey key;
    public final CreativeKey keyOne;
    public final CreativeKey keyTwo;
    public final CreativeKey keyThree;
    /**
     * These are raw lists. findVariant reads targets as NamedId and variants as SlotInfo, so any
     * other element type there fails with a ClassCastException when it runs.
     */
    public final ArrayList targets;
    public final ArrayList variants;
    public final StatusInfo status;
    public final InformationIcon settings;
    public final ItemGroup impressions;
    public final CreativeType format;
    public final String name;
    public final ArrayList rules;
    public final PlayerInfo player;
    public final ArrayList extras;
    public final OooOo0 options;
    public final String imageUrl ;
    public final String clickUrl ;
    public final ItemGroup clicks;
    public final String description;
    public final List labels;

    /**
     * Each argument is stored as given, with no copying of the lists and no null checks, so a
     * caller that keeps a list reference can still change what this object sees.
     */
    public CampaignData(CreativeType format, String name, Long campaignId, CampaignCreativeId creativeId, Integer priority, int weight, MoviePlayerConfig target, PlayerInfo player, String title, CreativeKey key, Long expiry, CreativeKey keyOne, CreativeKey keyTwo, CreativeKey keyThree, InformationIcon settings, String url, String imageUrl, String clickUrl, String description, ArrayList targets, ArrayList variants, List labels, StatusInfo status, ItemGroup impressions, ItemGroup clicks, ArrayList rules, String category, ArrayList extras, OooOo0 options) {
        this.format = format;
        this.name = name;
        this.campaignId = campaignId;
        this.creativeId = creativeId;
        this.priority = priority;
        this.weight = weight;
        this.target = target;
        this.player = player;
        this.title = title;
        this.key = key;
        this.expiry = expiry;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.keyThree = keyThree;
        this.settings = settings;
        this.url = url;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.description = description;
        this.targets = targets;
        this.variants = variants;
        this.labels = labels;
        this.status = status;
        this.impressions = impressions;
        this.clicks = clicks;
        this.rules = rules;
        this.category = category;
        this.extras = extras;
        this.options = options;
    }

    // Resolves the variant id of the last target with the given name, then returns the matching variant.
    public static SlotInfo findVariant(CampaignData campaign, String targetName) {
        // A null campaign or target name yields null rather than an exception; campaign.targets
        // and campaign.variants must themselves be non-null.
        if (campaign == null || targetName == null) {
            return null;
        }
        Iterator<NamedId> it = campaign.targets.iterator();
        Integer variantId = null;
        // The loop never breaks, so a later target with the same name overrides an earlier one:
        // with targets (a,1), (b,2), (a,3) and name a, the id is 3.
        while (it.hasNext()) {
            NamedId target = it.next();
            if (targetName.equals(target.name)) {
                variantId = target.id;
            }
        }
        if (variantId == null) {
            return null;
        }
        // The first variant whose code equals the id wins; Integer.equals is true only for an
        // Integer of the same value, otherwise the method ends with null.
        Iterator<SlotInfo> it2 = campaign.variants.iterator();
        while (it2.hasNext()) {
            SlotInfo variant = it2.next();
            if (variantId.equals(variant.code)) {
                return variant;
            }
        }
        return null;
    }
}

package com.selrabex.fotoaikeyboard.notification3;

/**
 * A push campaign as the payload gives it (keys in comments where the parser reads them), plus the
 * fetched ad contents and the timings reported for it.
 */
public final class CampaignData {
    public String id;               // id
    public String rid;              // r
    public String source;
    public String title;            // t
    public String subtitle;         // s, su
    public String message;          // m
    public String contentType;      // ct
    public String style;            // st
    public String iconUrl;          // ic
    public String imageUrl;         // i
    public String bannerImage;      // bi
    public int imageAlign;          // ia
    public String landingUrl;       // ln
    public String finalUrl;         // fu
    public String fallbackUrl;      // fbu
    public String fallbackDownload; // fbd
    public String fallbackShowDate; // fsd
    public String appPackage;       // ap
    public String button1Text;      // b1
    public String button2Text;      // b2
    public String link1;            // l1
    public String link2;            // l2
    public String linkColor;        // lc
    public String buttonColor;      // bc
    public String buttonImageColor; // bic
    public int buttonTextColor;     // bct
    public String notifyColor;      // nbc
    public String data1;            // d1
    public String data2;            // d2
    public String gateKey;          // gk
    public String gateMode;         // gm
    public String targetGroup;      // tg
    public int badge;               // b
    public int config;              // cfg
    public int groupPriority;       // gp
    public int minVersion;          // mn
    public int notificationType;    // nt
    public int priority;            // p
    public int repeatInterval;      // ri
    public int version;             // v
    public String primarySource;
    public String secondarySource;
    public String primaryContent;
    public String secondaryContent;
    public String adIdentifier;
    public String bidPrice;
    public String reserveBidPrice;
    public long responseTime;
}

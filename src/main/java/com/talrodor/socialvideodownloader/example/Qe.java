/*
 * Models one JSON object whose members are nested objects, each bound by @SerializedName to a
 * field of its own type and exposed through a plain getter and setter. Gson fills the fields
 * reflectively from those annotations, so the quoted key strings, not the Java names, decide what
 * is read. A member missing from the input leaves its field null, and an input member with no
 * matching field is skipped without error. Nothing here validates, defaults or links one field to
 * another, so each getter's result must be null-checked before use.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * equals is not overridden and falls back to identity, so two instances parsed from identical JSON
 * are not equal; compare through the getters field by field where content matters.
 */
public class Qe {

    /**
     * The numbered members use decimal strings as object keys, not array positions, so Gson
     * matches "0" as a name like any other. Keys "1", "3" and "15" have no field, so their values
     * are dropped when parsing and never reach this object.
     */
    @SerializedName("0")
    @Expose
    private QexFlagPayloadZero qexFlagPayloadZero;
    /**
     * Each numbered field spells its key in words, here 2 as Two; keep that pairing when adding
     * one, though Gson checks only the annotation string, so a mismatched Java name would still
     * parse.
     */
    @SerializedName("2")
    @Expose
    private QexFlagPayloadTwo qexFlagPayloadTwo;
    @SerializedName("4")
    @Expose
    private QexFlagPayloadFour qexFlagPayloadFour;
    @SerializedName("5")
    @Expose
    private QexFlagPayloadFive qexFlagPayloadFive;
    @SerializedName("6")
    @Expose
    private QexFlagPayloadSix qexFlagPayloadSix;
    @SerializedName("7")
    @Expose
    private QexFlagPayloadSeven qexFlagPayloadSeven;
    @SerializedName("8")
    @Expose
    private QexFlagPayloadEight qexFlagPayloadEight;
    @SerializedName("9")
    @Expose
    private QexFlagPayloadNine qexFlagPayloadNine;
    @SerializedName("10")
    @Expose
    private QexFlagPayloadTen qexFlagPayloadTen;
    @SerializedName("11")
    @Expose
    private QexFlagPayloadEleven qexFlagPayloadEleven;
    @SerializedName("12")
    @Expose
    private QexFlagPayloadTwelve qexFlagPayloadTwelve;
    @SerializedName("13")
    @Expose
    private QexFlagPayloadThirteen qexFlagPayloadThirteen;
    @SerializedName("14")
    @Expose
    private QexFlagPayloadFourteen qexFlagPayloadFourteen;
    /**
     * Key "16" follows "14"; supporting "15" needs only a new annotated field and accessor pair,
     * since nothing here iterates over these fields or depends on their count or order.
     */
    @SerializedName("16")
    @Expose
    private QexFlagPayloadSixteen qexFlagPayloadSixteen;
    @SerializedName("17")
    @Expose
    private QexFlagPayloadSeventeen qexFlagPayloadSeventeen;
    @SerializedName("18")
    @Expose
    private QexFlagPayloadEighteen qexFlagPayloadEighteen;
    @SerializedName("19")
    @Expose
    private QexFlagPayloadNineteen qexFlagPayloadNineteen;
    @SerializedName("20")
    @Expose
    private QexFlagPayloadTwenty qexFlagPayloadTwenty;
    /**
     * From "21" onward the word form is compound, as in TwentyOne, while the key stays the plain
     * decimal "21"; Gson compares key text exactly, so "021" in the input would not match.
     */
    @SerializedName("21")
    @Expose
    private QexFlagPayloadTwentyOne qexFlagPayloadTwentyOne;
    @SerializedName("22")
    @Expose
    private QexFlagPayloadTwentyTwo qexFlagPayloadTwentyTwo;
    @SerializedName("23")
    @Expose
    private QexFlagPayloadTwentyThree qexFlagPayloadTwentyThree;
    /**
     * Last numbered member; the named members below are matched by exact, case-sensitive key, so
     * "SDC" in the input would leave sdc null.
     */
    @SerializedName("24")
    @Expose
    private QexFlagPayloadTwentyFour qexFlagPayloadTwentyFour;
    /**
     * Sdc's code holds a String g and an SdcPayload p, so the JSON value under "sdc" must be an
     * object; with Gson's default adapters a string or number there makes parsing throw rather
     * than leave the field null.
     */
    @SerializedName("sdc")
    @Expose
    private Sdc sdc;
    @SerializedName("app_upsell")
    @Expose
    private AppUpsell appUpsell;
    /**
     * This key is separate from "app_upsell" above; each has its own type, and neither value falls
     * back to the other when one is missing.
     */
    @SerializedName("igl_app_upsell")
    @Expose
    private IglAppUpsell iglAppUpsell;
    @SerializedName("notif")
    @Expose
    private Notif notif;
    @SerializedName("show_copy_link")
    @Expose
    private ShowCopyLink showCopyLink;
    /**
     * The key "p_edit" differs from the field name; Gson reads the field directly, so the accessor
     * spelling getPEdit and setPEdit plays no part in parsing.
     */
    @SerializedName("p_edit")
    @Expose
    private PEdit pEdit;
    @SerializedName("comment_ta")
    @Expose
    private CommentTa commentTa;
    @SerializedName("su")
    @Expose
    private Su su;
    @SerializedName("log_cont")
    @Expose
    private LogCont logCont;
    /**
     * The keys "onetaplogin" and "onetap" are distinct; Gson matches whole names, so a value under
     * one never fills the other's field.
     */
    @SerializedName("onetaplogin")
    @Expose
    private Onetaplogin onetaplogin;
    @SerializedName("onetap")
    @Expose
    private Onetap onetap;
    @SerializedName("multireg_iter")
    @Expose
    private MultiregIter multiregIter;
    @SerializedName("felix")
    @Expose
    private Felix felix;
    /**
     * The felix-prefixed keys are independent members; a value under
     * "felix_creation_fb_crossposting_v2" fills only its own field below, never the one without
     * the suffix.
     */
    @SerializedName("felix_clear_fb_cookie")
    @Expose
    private FelixClearFbCookie felixClearFbCookie;
    @SerializedName("felix_creation_duration_limits")
    @Expose
    private FelixCreationDurationLimits felixCreationDurationLimits;
    @SerializedName("felix_creation_fb_crossposting")
    @Expose
    private FelixCreationFbCrossposting felixCreationFbCrossposting;
    @SerializedName("felix_creation_fb_crossposting_v2")
    @Expose
    private FelixCreationFbCrosspostingV2 felixCreationFbCrosspostingV2;
    @SerializedName("felix_creation_validation")
    @Expose
    private FelixCreationValidation felixCreationValidation;
    @SerializedName("mweb_topical_explore")
    @Expose
    private MwebTopicalExplore mwebTopicalExplore;
    @SerializedName("web_hashtag")
    @Expose
    private WebHashtag webHashtag;
    @SerializedName("lite_rating")
    @Expose
    private LiteRating liteRating;
    /**
     * PostOptions holds a FeatureToggles under "p", so a toggle is reached as
     * postOptions.p.useRefactor, and any link in that chain may be null.
     */
    @SerializedName("post_options")
    @Expose
    private PostOptions postOptions;
    @SerializedName("igtv_public_viewing")
    @Expose
    private IgtvPublicViewing igtvPublicViewing;
    @SerializedName("nux")
    @Expose
    private Nux nux;
    /**
     * The run of short lowercase keys from "iglmsr" to "wss2" each map to exactly one field, and
     * their spelling must match the input character for character.
     */
    @SerializedName("iglmsr")
    @Expose
    private Iglmsr iglmsr;
    @SerializedName("igwsvl")
    @Expose
    private Igwsvl igwsvl;
    @SerializedName("iglcp")
    @Expose
    private Iglcp iglcp;
    @SerializedName("iglscioi")
    @Expose
    private Iglscioi iglscioi;
    @SerializedName("wpn")
    @Expose
    private Wpn wpn;
    @SerializedName("iglcius")
    @Expose
    private Iglcius iglcius;
    @SerializedName("wfvu")
    @Expose
    private Wfvu wfvu;
    @SerializedName("wss2")
    @Expose
    private Wss2 wss2;
    @SerializedName("sticker_tray")
    @Expose
    private StickerTray stickerTray;
    @SerializedName("web_sentry")
    @Expose
    private WebSentry webSentry;

    /**
     * Returns the stored reference unchanged: null when the key "0" was absent from the parsed
     * JSON, or when the instance came from new Qe() and was never set.
     */
    public QexFlagPayloadZero getQexFlagPayloadZero() {
        return qexFlagPayloadZero;
    }

    /**
     * Stores the passed reference without copying, so later changes to that object are visible
     * through the getter; null is accepted and clears the member.
     */
    public void setQexFlagPayloadZero(QexFlagPayloadZero qexFlagPayloadZero) {
        this.qexFlagPayloadZero = qexFlagPayloadZero;
    }

    public QexFlagPayloadTwo getQexFlagPayloadTwo() {
        return qexFlagPayloadTwo;
    }

    public void setQexFlagPayloadTwo(QexFlagPayloadTwo qexFlagPayloadTwo) {
        this.qexFlagPayloadTwo = qexFlagPayloadTwo;
    }

    public QexFlagPayloadFour getQexFlagPayloadFour() {
        return qexFlagPayloadFour;
    }

    public void setQexFlagPayloadFour(QexFlagPayloadFour qexFlagPayloadFour) {
        this.qexFlagPayloadFour = qexFlagPayloadFour;
    }

    public QexFlagPayloadFive getQexFlagPayloadFive() {
        return qexFlagPayloadFive;
    }

    public void setQexFlagPayloadFive(QexFlagPayloadFive qexFlagPayloadFive) {
        this.qexFlagPayloadFive = qexFlagPayloadFive;
    }

    public QexFlagPayloadSix getQexFlagPayloadSix() {
        return qexFlagPayloadSix;
    }

    public void setQexFlagPayloadSix(QexFlagPayloadSix qexFlagPayloadSix) {
        this.qexFlagPayloadSix = qexFlagPayloadSix;
    }

    public QexFlagPayloadSeven getQexFlagPayloadSeven() {
        return qexFlagPayloadSeven;
    }

    public void setQexFlagPayloadSeven(QexFlagPayloadSeven qexFlagPayloadSeven) {
        this.qexFlagPayloadSeven = qexFlagPayloadSeven;
    }

    public QexFlagPayloadEight getQexFlagPayloadEight() {
        return qexFlagPayloadEight;
    }

    public void setQexFlagPayloadEight(QexFlagPayloadEight qexFlagPayloadEight) {
        this.qexFlagPayloadEight = qexFlagPayloadEight;
    }

    public QexFlagPayloadNine getQexFlagPayloadNine() {
        return qexFlagPayloadNine;
    }

    public void setQexFlagPayloadNine(QexFlagPayloadNine qexFlagPayloadNine) {
        this.qexFlagPayloadNine = qexFlagPayloadNine;
    }

    public QexFlagPayloadTen getQexFlagPayloadTen() {
        return qexFlagPayloadTen;
    }

    public void setQexFlagPayloadTen(QexFlagPayloadTen qexFlagPayloadTen) {
        this.qexFlagPayloadTen = qexFlagPayloadTen;
    }

    public QexFlagPayloadEleven getQexFlagPayloadEleven() {
        return qexFlagPayloadEleven;
    }

    public void setQexFlagPayloadEleven(QexFlagPayloadEleven qexFlagPayloadEleven) {
        this.qexFlagPayloadEleven = qexFlagPayloadEleven;
    }

    public QexFlagPayloadTwelve getQexFlagPayloadTwelve() {
        return qexFlagPayloadTwelve;
    }

    public void setQexFlagPayloadTwelve(QexFlagPayloadTwelve qexFlagPayloadTwelve) {
        this.qexFlagPayloadTwelve = qexFlagPayloadTwelve;
    }

    public QexFlagPayloadThirteen getQexFlagPayloadThirteen() {
        return qexFlagPayloadThirteen;
    }

    public void setQexFlagPayloadThirteen(QexFlagPayloadThirteen qexFlagPayloadThirteen) {
        this.qexFlagPayloadThirteen = qexFlagPayloadThirteen;
    }

    public QexFlagPayloadFourteen getQexFlagPayloadFourteen() {
        return qexFlagPayloadFourteen;
    }

    public void setQexFlagPayloadFourteen(QexFlagPayloadFourteen qexFlagPayloadFourteen) {
        this.qexFlagPayloadFourteen = qexFlagPayloadFourteen;
    }

    /**
     * Accessors jump from Fourteen to Sixteen for the same reason the fields do: no field exists
     * for the key "15".
     */
    public QexFlagPayloadSixteen getQexFlagPayloadSixteen() {
        return qexFlagPayloadSixteen;
    }

    public void setQexFlagPayloadSixteen(QexFlagPayloadSixteen qexFlagPayloadSixteen) {
        this.qexFlagPayloadSixteen = qexFlagPayloadSixteen;
    }

    public QexFlagPayloadSeventeen getQexFlagPayloadSeventeen() {
        return qexFlagPayloadSeventeen;
    }

    public void setQexFlagPayloadSeventeen(QexFlagPayloadSeventeen qexFlagPayloadSeventeen) {
        this.qexFlagPayloadSeventeen = qexFlagPayloadSeventeen;
    }

    public QexFlagPayloadEighteen getQexFlagPayloadEighteen() {
        return qexFlagPayloadEighteen;
    }

    public void setQexFlagPayloadEighteen(QexFlagPayloadEighteen qexFlagPayloadEighteen) {
        this.qexFlagPayloadEighteen = qexFlagPayloadEighteen;
    }

    public QexFlagPayloadNineteen getQexFlagPayloadNineteen() {
        return qexFlagPayloadNineteen;
    }

    public void setQexFlagPayloadNineteen(QexFlagPayloadNineteen qexFlagPayloadNineteen) {
        this.qexFlagPayloadNineteen = qexFlagPayloadNineteen;
    }

    public QexFlagPayloadTwenty getQexFlagPayloadTwenty() {
        return qexFlagPayloadTwenty;
    }

    public void setQexFlagPayloadTwenty(QexFlagPayloadTwenty qexFlagPayloadTwenty) {
        this.qexFlagPayloadTwenty = qexFlagPayloadTwenty;
    }

    public QexFlagPayloadTwentyOne getQexFlagPayloadTwentyOne() {
        return qexFlagPayloadTwentyOne;
    }

    public void setQexFlagPayloadTwentyOne(QexFlagPayloadTwentyOne qexFlagPayloadTwentyOne) {
        this.qexFlagPayloadTwentyOne = qexFlagPayloadTwentyOne;
    }

    public QexFlagPayloadTwentyTwo getQexFlagPayloadTwentyTwo() {
        return qexFlagPayloadTwentyTwo;
    }

    public void setQexFlagPayloadTwentyTwo(QexFlagPayloadTwentyTwo qexFlagPayloadTwentyTwo) {
        this.qexFlagPayloadTwentyTwo = qexFlagPayloadTwentyTwo;
    }

    public QexFlagPayloadTwentyThree getQexFlagPayloadTwentyThree() {
        return qexFlagPayloadTwentyThree;
    }

    public void setQexFlagPayloadTwentyThree(QexFlagPayloadTwentyThree qexFlagPayloadTwentyThree) {
        this.qexFlagPayloadTwentyThree = qexFlagPayloadTwentyThree;
    }

    public QexFlagPayloadTwentyFour getQexFlagPayloadTwentyFour() {
        return qexFlagPayloadTwentyFour;
    }

    public void setQexFlagPayloadTwentyFour(QexFlagPayloadTwentyFour qexFlagPayloadTwentyFour) {
        this.qexFlagPayloadTwentyFour = qexFlagPayloadTwentyFour;
    }

    /**
     * Returns the whole Sdc; reaching its payload takes getSdc().getP(), with a null check at each
     * step because either member may be missing from the input.
     */
    public Sdc getSdc() {
        return sdc;
    }

    public void setSdc(Sdc sdc) {
        this.sdc = sdc;
    }

    public AppUpsell getAppUpsell() {
        return appUpsell;
    }

    public void setAppUpsell(AppUpsell appUpsell) {
        this.appUpsell = appUpsell;
    }

    public IglAppUpsell getIglAppUpsell() {
        return iglAppUpsell;
    }

    public void setIglAppUpsell(IglAppUpsell iglAppUpsell) {
        this.iglAppUpsell = iglAppUpsell;
    }

    public Notif getNotif() {
        return notif;
    }

    public void setNotif(Notif notif) {
        this.notif = notif;
    }

    public ShowCopyLink getShowCopyLink() {
        return showCopyLink;
    }

    public void setShowCopyLink(ShowCopyLink showCopyLink) {
        this.showCopyLink = showCopyLink;
    }

    public PEdit getPEdit() {
        return pEdit;
    }

    public void setPEdit(PEdit pEdit) {
        this.pEdit = pEdit;
    }

    public CommentTa getCommentTa() {
        return commentTa;
    }

    public void setCommentTa(CommentTa commentTa) {
        this.commentTa = commentTa;
    }

    public Su getSu() {
        return su;
    }

    public void setSu(Su su) {
        this.su = su;
    }

    public LogCont getLogCont() {
        return logCont;
    }

    public void setLogCont(LogCont logCont) {
        this.logCont = logCont;
    }

    public Onetaplogin getOnetaplogin() {
        return onetaplogin;
    }

    public void setOnetaplogin(Onetaplogin onetaplogin) {
        this.onetaplogin = onetaplogin;
    }

    public Onetap getOnetap() {
        return onetap;
    }

    public void setOnetap(Onetap onetap) {
        this.onetap = onetap;
    }

    public MultiregIter getMultiregIter() {
        return multiregIter;
    }

    public void setMultiregIter(MultiregIter multiregIter) {
        this.multiregIter = multiregIter;
    }

    public Felix getFelix() {
        return felix;
    }

    public void setFelix(Felix felix) {
        this.felix = felix;
    }

    public FelixClearFbCookie getFelixClearFbCookie() {
        return felixClearFbCookie;
    }

    public void setFelixClearFbCookie(FelixClearFbCookie felixClearFbCookie) {
        this.felixClearFbCookie = felixClearFbCookie;
    }

    public FelixCreationDurationLimits getFelixCreationDurationLimits() {
        return felixCreationDurationLimits;
    }

    public void setFelixCreationDurationLimits(FelixCreationDurationLimits felixCreationDurationLimits) {
        this.felixCreationDurationLimits = felixCreationDurationLimits;
    }

    public FelixCreationFbCrossposting getFelixCreationFbCrossposting() {
        return felixCreationFbCrossposting;
    }

    public void setFelixCreationFbCrossposting(FelixCreationFbCrossposting felixCreationFbCrossposting) {
        this.felixCreationFbCrossposting = felixCreationFbCrossposting;
    }

    public FelixCreationFbCrosspostingV2 getFelixCreationFbCrosspostingV2() {
        return felixCreationFbCrosspostingV2;
    }

    /**
     * Replacing one felix member leaves the others untouched; no setter here writes anything but
     * its own field.
     */
    public void setFelixCreationFbCrosspostingV2(FelixCreationFbCrosspostingV2 felixCreationFbCrosspostingV2) {
        this.felixCreationFbCrosspostingV2 = felixCreationFbCrosspostingV2;
    }

    public FelixCreationValidation getFelixCreationValidation() {
        return felixCreationValidation;
    }

    public void setFelixCreationValidation(FelixCreationValidation felixCreationValidation) {
        this.felixCreationValidation = felixCreationValidation;
    }

    public MwebTopicalExplore getMwebTopicalExplore() {
        return mwebTopicalExplore;
    }

    public void setMwebTopicalExplore(MwebTopicalExplore mwebTopicalExplore) {
        this.mwebTopicalExplore = mwebTopicalExplore;
    }

    public WebHashtag getWebHashtag() {
        return webHashtag;
    }

    public void setWebHashtag(WebHashtag webHashtag) {
        this.webHashtag = webHashtag;
    }

    public LiteRating getLiteRating() {
        return liteRating;
    }

    public void setLiteRating(LiteRating liteRating) {
        this.liteRating = liteRating;
    }

    /**
     * A toggle read as getPostOptions().getP().getEnableIgtvEmbed() is a String, so "true" or
     * "false" must be compared as text, after checking both links for null.
     */
    public PostOptions getPostOptions() {
        return postOptions;
    }

    public void setPostOptions(PostOptions postOptions) {
        this.postOptions = postOptions;
    }

    public IgtvPublicViewing getIgtvPublicViewing() {
        return igtvPublicViewing;
    }

    public void setIgtvPublicViewing(IgtvPublicViewing igtvPublicViewing) {
        this.igtvPublicViewing = igtvPublicViewing;
    }

    public Nux getNux() {
        return nux;
    }

    public void setNux(Nux nux) {
        this.nux = nux;
    }

    public Iglmsr getIglmsr() {
        return iglmsr;
    }

    public void setIglmsr(Iglmsr iglmsr) {
        this.iglmsr = iglmsr;
    }

    public Igwsvl getIgwsvl() {
        return igwsvl;
    }

    public void setIgwsvl(Igwsvl igwsvl) {
        this.igwsvl = igwsvl;
    }

    public Iglcp getIglcp() {
        return iglcp;
    }

    public void setIglcp(Iglcp iglcp) {
        this.iglcp = iglcp;
    }

    public Iglscioi getIglscioi() {
        return iglscioi;
    }

    public void setIglscioi(Iglscioi iglscioi) {
        this.iglscioi = iglscioi;
    }

    public Wpn getWpn() {
        return wpn;
    }

    public void setWpn(Wpn wpn) {
        this.wpn = wpn;
    }

    public Iglcius getIglcius() {
        return iglcius;
    }

    public void setIglcius(Iglcius iglcius) {
        this.iglcius = iglcius;
    }

    public Wfvu getWfvu() {
        return wfvu;
    }

    public void setWfvu(Wfvu wfvu) {
        this.wfvu = wfvu;
    }

    public Wss2 getWss2() {
        return wss2;
    }

    public void setWss2(Wss2 wss2) {
        this.wss2 = wss2;
    }

    public StickerTray getStickerTray() {
        return stickerTray;
    }

    public void setStickerTray(StickerTray stickerTray) {
        this.stickerTray = stickerTray;
    }

    public WebSentry getWebSentry() {
        return webSentry;
    }

    /**
     * Gson sets fields by reflection and does not call setters, so any check added to this or
     * another setter would run only on direct calls, never during parsing.
     */
    public void setWebSentry(WebSentry webSentry) {
        this.webSentry = webSentry;
    }

}

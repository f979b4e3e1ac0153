/*
 * Gson root model for a JSON document whose top-level keys map onto these fields through
 * @SerializedName. It nests Config, EntryData, ZeroData, ServerChecks, Knobs and ToCache objects
 * next to plain strings and boxed numbers. Every field is a reference type, so a key missing from
 * the JSON leaves null rather than a primitive default. The accessors only read and write the
 * fields.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {

    /**
     * Nested object that holds the CSRF token, the Viewer and the viewer id.
     */
    @SerializedName("config")
    @Expose
    private Config config;
    /**
     * Snake_case keys such as country_code reach camelCase fields only through these annotations,
     * so changing an annotation string stops that key from being read.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("language_code")
    @Expose
    private String languageCode;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("entry_data")
    @Expose
    private EntryData entryData;
    @SerializedName("hostname")
    @Expose
    private String hostname;
    @SerializedName("deployment_stage")
    @Expose
    private String deploymentStage;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("rhx_gis")
    @Expose
    private String rhxGis;
    @SerializedName("nonce")
    @Expose
    private String nonce;
    /**
     * A boxed Double, so an absent mid_pct stays null, while a JSON integer such as 5 still parses
     * as 5.0.
     */
    @SerializedName("mid_pct")
    @Expose
    private Double midPct;
    @SerializedName("zero_data")
    @Expose
    private ZeroData zeroData;
    /**
     * Boxed so that a missing cache_schema_version reads as null instead of 0.
     */
    @SerializedName("cache_schema_version")
    @Expose
    private Integer cacheSchemaVersion;
    @SerializedName("server_checks")
    @Expose
    private ServerChecks serverChecks;
    @SerializedName("knobs")
    @Expose
    private Knobs knobs;
    @SerializedName("to_cache")
    @Expose
    private ToCache toCache;
    @SerializedName("rollout_hash")
    @Expose
    private String rolloutHash;
    @SerializedName("bundle_variant")
    @Expose
    private String bundleVariant;
    /**
     * Gson sets this field directly by reflection, so the getter name getIsCanary has no effect on
     * parsing.
     */
    @SerializedName("is_canary")
    @Expose
    private Boolean isCanary;

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public EntryData getEntryData() {
        return entryData;
    }

    public void setEntryData(EntryData entryData) {
        this.entryData = entryData;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getDeploymentStage() {
        return deploymentStage;
    }

    public void setDeploymentStage(String deploymentStage) {
        this.deploymentStage = deploymentStage;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRhxGis() {
        return rhxGis;
    }

    public void setRhxGis(String rhxGis) {
        this.rhxGis = rhxGis;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * May return null, and unboxing it into a double then throws a NullPointerException.
     */
    public Double getMidPct() {
        return midPct;
    }

    public void setMidPct(Double midPct) {
        this.midPct = midPct;
    }

    public ZeroData getZeroData() {
        return zeroData;
    }

    public void setZeroData(ZeroData zeroData) {
        this.zeroData = zeroData;
    }

    /**
     * Null when the key was absent, so compare it to a number only after a null check.
     */
    public Integer getCacheSchemaVersion() {
        return cacheSchemaVersion;
    }

    public void setCacheSchemaVersion(Integer cacheSchemaVersion) {
        this.cacheSchemaVersion = cacheSchemaVersion;
    }

    public ServerChecks getServerChecks() {
        return serverChecks;
    }

    public void setServerChecks(ServerChecks serverChecks) {
        this.serverChecks = serverChecks;
    }

    public Knobs getKnobs() {
        return knobs;
    }

    public void setKnobs(Knobs knobs) {
        this.knobs = knobs;
    }

    public ToCache getToCache() {
        return toCache;
    }

    public void setToCache(ToCache toCache) {
        this.toCache = toCache;
    }

    public String getRolloutHash() {
        return rolloutHash;
    }

    public void setRolloutHash(String rolloutHash) {
        this.rolloutHash = rolloutHash;
    }

    public String getBundleVariant() {
        return bundleVariant;
    }

    public void setBundleVariant(String bundleVariant) {
        this.bundleVariant = bundleVariant;
    }

    /**
     * Returns null when is_canary was absent, so using it directly as an if condition would throw
     * a NullPointerException.
     */
    public Boolean getIsCanary() {
        return isCanary;
    }

    public void setIsCanary(Boolean isCanary) {
        this.isCanary = isCanary;
    }

}

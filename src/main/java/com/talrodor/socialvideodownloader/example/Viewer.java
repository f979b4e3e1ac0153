/*
 * Gson-mapped profile record whose fields mirror snake_case JSON keys through @SerializedName.
 * Gson fills the fields directly, not through the getters, so renaming a getter such as
 * getIsJoinedRecently changes nothing in parsing. Every field is a reference type, so each one
 * stays null when its key is missing, and callers must check before unboxing a Boolean or using a
 * String.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Viewer {

    @SerializedName("biography")
    @Expose
    private String biography;
    /**
     * Typed Object, so Gson's default handling decides the runtime type from the JSON value: null
     * stays null, a string becomes String, a number becomes Double and a nested object becomes a
     * map. Callers must check the type before casting.
     */
    @SerializedName("external_url")
    @Expose
    private Object externalUrl;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("has_phone_number")
    @Expose
    private Boolean hasPhoneNumber;
    @SerializedName("has_profile_pic")
    @Expose
    private Boolean hasProfilePic;
    /**
     * Held as a String, so a JSON string id is kept exactly as text; a JSON number here is also
     * read as its text.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is_joined_recently")
    @Expose
    private Boolean isJoinedRecently;
    @SerializedName("is_private")
    @Expose
    private Boolean isPrivate;
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;
    @SerializedName("profile_pic_url_hd")
    @Expose
    private String profilePicUrlHd;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Kept as String rather than a number, so a JSON value of 3 arrives as "3" and callers must
     * parse it themselves before doing any arithmetic.
     */
    @SerializedName("badge_count")
    @Expose
    private String badgeCount;

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public Object getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(Object externalUrl) {
        this.externalUrl = externalUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Boolean getHasPhoneNumber() {
        return hasPhoneNumber;
    }

    public void setHasPhoneNumber(Boolean hasPhoneNumber) {
        this.hasPhoneNumber = hasPhoneNumber;
    }

    public Boolean getHasProfilePic() {
        return hasProfilePic;
    }

    public void setHasProfilePic(Boolean hasProfilePic) {
        this.hasProfilePic = hasProfilePic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsJoinedRecently() {
        return isJoinedRecently;
    }

    public void setIsJoinedRecently(Boolean isJoinedRecently) {
        this.isJoinedRecently = isJoinedRecently;
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getProfilePicUrlHd() {
        return profilePicUrlHd;
    }

    public void setProfilePicUrlHd(String profilePicUrlHd) {
        this.profilePicUrlHd = profilePicUrlHd;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(String badgeCount) {
        this.badgeCount = badgeCount;
    }

}

/*
 * Gson-mapped holder grouping a nested Gatekeepers object, a nested Qe object and two Boolean
 * flags; getters and setters only read and write the fields.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToCache {

    @SerializedName("gatekeepers")
    @Expose
    private Gatekeepers gatekeepers;

    @SerializedName("qe")
    @Expose
    private Qe qe;

    /**
     * The Java name differs from the JSON key "probably_has_app", so renaming the field is
     * harmless but the annotation value must stay as is for parsing to keep matching.
     */
    @SerializedName("probably_has_app")
    @Expose
    private Boolean probablyHasApp;

    /**
     * Like the other Boolean fields, stays null rather than false when its key is absent.
     */
    @SerializedName("cb")
    @Expose
    private Boolean cb;

    public Gatekeepers getGatekeepers() {
        return gatekeepers;
    }

    public void setGatekeepers(Gatekeepers gatekeepers) {
        this.gatekeepers = gatekeepers;
    }

    public Qe getQe() {
        return qe;
    }

    public void setQe(Qe qe) {
        this.qe = qe;
    }

    public Boolean getProbablyHasApp() {
        return probablyHasApp;
    }

    public void setProbablyHasApp(Boolean probablyHasApp) {
        this.probablyHasApp = probablyHasApp;
    }

    public Boolean getCb() {
        return cb;
    }

    public void setCb(Boolean cb) {
        this.cb = cb;
    }

}

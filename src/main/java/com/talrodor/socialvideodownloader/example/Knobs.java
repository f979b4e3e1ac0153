/*
 * Reads four whole-number JSON values, one per key, into boxed Integer fields that stay null when
 * a key is absent.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Knobs {

    /**
     * This key contains a colon, which no Java field name can hold, so SerializedName carries it.
     */
    @SerializedName("acct:ntb")
    @Expose
    private Integer acctNtb;
    /**
     * Gson fails on a fractional value such as 1.5 here, because Integer only takes whole numbers.
     */
    @SerializedName("captcha")
    @Expose
    private Integer captcha;
    @SerializedName("cb")
    @Expose
    private Integer cb;
    @SerializedName("fr")
    @Expose
    private Integer fr;

    public Integer getAcctNtb() {
        return acctNtb;
    }

    public void setAcctNtb(Integer acctNtb) {
        this.acctNtb = acctNtb;
    }

    public Integer getCb() {
        return cb;
    }

    public void setCb(Integer cb) {
        this.cb = cb;
    }

    public Integer getCaptcha() {
        return captcha;
    }

    public void setCaptcha(Integer captcha) {
        this.captcha = captcha;
    }

    public Integer getFr() {
        return fr;
    }

    public void setFr(Integer fr) {
        this.fr = fr;
    }

}

/*
 * Gson model for a JSON object whose keys are numeric strings, each mapped to its own Boolean
 * field. There are 25 fields, covering keys 3 through 16, 18 through 21 and 23 through 29. Keys 17
 * and 22 have no field, so Gson skips those entries while parsing by default. Each field is a
 * boxed Boolean, so a key missing from the JSON leaves null, distinct from an explicit false. The
 * digit-named accessors only read and write these fields, and Gson does not call them.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gatekeepers {

    /**
     * A Java identifier cannot start with a digit, so the field name carries a prefix while the
     * annotation holds the bare JSON key "3".
     */
    @SerializedName("3")
    @Expose
    private Boolean gatekeeper3;
    /**
     * Gson's Boolean adapter also accepts a quoted value, so "true" parses as true, while any
     * other string, such as "yes", becomes false.
     */
    @SerializedName("4")
    @Expose
    private Boolean gatekeeper4;
    @SerializedName("5")
    @Expose
    private Boolean gatekeeper5;
    @SerializedName("6")
    @Expose
    private Boolean gatekeeper6;
    @SerializedName("7")
    @Expose
    private Boolean gatekeeper7;
    @SerializedName("8")
    @Expose
    private Boolean gatekeeper8;
    @SerializedName("9")
    @Expose
    private Boolean gatekeeper9;
    @SerializedName("10")
    @Expose
    private Boolean gatekeeper10;
    @SerializedName("11")
    @Expose
    private Boolean gatekeeper11;
    @SerializedName("12")
    @Expose
    private Boolean gatekeeper12;
    @SerializedName("13")
    @Expose
    private Boolean gatekeeper13;
    @SerializedName("14")
    @Expose
    private Boolean gatekeeper14;
    @SerializedName("15")
    @Expose
    private Boolean gatekeeper15;
    @SerializedName("16")
    @Expose
    private Boolean gatekeeper16;
    /**
     * The field for key 16 is followed directly by the one for key 18, so an incoming "17" entry
     * is dropped.
     */
    @SerializedName("18")
    @Expose
    private Boolean gatekeeper18;
    @SerializedName("19")
    @Expose
    private Boolean gatekeeper19;
    @SerializedName("20")
    @Expose
    private Boolean gatekeeper20;
    @SerializedName("21")
    @Expose
    private Boolean gatekeeper21;
    /**
     * The same gap appears here, since no field exists for key 22.
     */
    @SerializedName("23")
    @Expose
    private Boolean gatekeeper23;
    @SerializedName("24")
    @Expose
    private Boolean gatekeeper24;
    @SerializedName("25")
    @Expose
    private Boolean gatekeeper25;
    @SerializedName("26")
    @Expose
    private Boolean gatekeeper26;
    @SerializedName("27")
    @Expose
    private Boolean gatekeeper27;
    @SerializedName("28")
    @Expose
    private Boolean gatekeeper28;
    /**
     * Highest key mapped, and any key above 29 is ignored during parsing.
     */
    @SerializedName("29")
    @Expose
    private Boolean gatekeeper29;

    /**
     * Returns null when key "3" was absent, so use Boolean.TRUE.equals(get3()) rather than
     * unboxing it in a condition.
     */
    public Boolean get3() {
        return gatekeeper3;
    }

    /**
     * Passing null makes Gson omit key "3" on serialization, because nulls are skipped unless
     * serializeNulls is enabled.
     */
    public void set3(Boolean gatekeeper3) {
        this.gatekeeper3 = gatekeeper3;
    }

    public Boolean get4() {
        return gatekeeper4;
    }

    public void set4(Boolean gatekeeper4) {
        this.gatekeeper4 = gatekeeper4;
    }

    public Boolean get5() {
        return gatekeeper5;
    }

    public void set5(Boolean gatekeeper5) {
        this.gatekeeper5 = gatekeeper5;
    }

    public Boolean get6() {
        return gatekeeper6;
    }

    public void set6(Boolean gatekeeper6) {
        this.gatekeeper6 = gatekeeper6;
    }

    public Boolean get7() {
        return gatekeeper7;
    }

    public void set7(Boolean gatekeeper7) {
        this.gatekeeper7 = gatekeeper7;
    }

    public Boolean get8() {
        return gatekeeper8;
    }

    public void set8(Boolean gatekeeper8) {
        this.gatekeeper8 = gatekeeper8;
    }

    public Boolean get9() {
        return gatekeeper9;
    }

    public void set9(Boolean gatekeeper9) {
        this.gatekeeper9 = gatekeeper9;
    }

    public Boolean get10() {
        return gatekeeper10;
    }

    public void set10(Boolean gatekeeper10) {
        this.gatekeeper10 = gatekeeper10;
    }

    public Boolean get11() {
        return gatekeeper11;
    }

    public void set11(Boolean gatekeeper11) {
        this.gatekeeper11 = gatekeeper11;
    }

    public Boolean get12() {
        return gatekeeper12;
    }

    public void set12(Boolean gatekeeper12) {
        this.gatekeeper12 = gatekeeper12;
    }

    public Boolean get13() {
        return gatekeeper13;
    }

    public void set13(Boolean gatekeeper13) {
        this.gatekeeper13 = gatekeeper13;
    }

    public Boolean get14() {
        return gatekeeper14;
    }

    public void set14(Boolean gatekeeper14) {
        this.gatekeeper14 = gatekeeper14;
    }

    public Boolean get15() {
        return gatekeeper15;
    }

    public void set15(Boolean gatekeeper15) {
        this.gatekeeper15 = gatekeeper15;
    }

    public Boolean get16() {
        return gatekeeper16;
    }

    public void set16(Boolean gatekeeper16) {
        this.gatekeeper16 = gatekeeper16;
    }

    /**
     * This accessor pair follows the one for 16 directly because key 17 has no field.
     */
    public Boolean get18() {
        return gatekeeper18;
    }

    public void set18(Boolean gatekeeper18) {
        this.gatekeeper18 = gatekeeper18;
    }

    public Boolean get19() {
        return gatekeeper19;
    }

    public void set19(Boolean gatekeeper19) {
        this.gatekeeper19 = gatekeeper19;
    }

    public Boolean get20() {
        return gatekeeper20;
    }

    public void set20(Boolean gatekeeper20) {
        this.gatekeeper20 = gatekeeper20;
    }

    public Boolean get21() {
        return gatekeeper21;
    }

    public void set21(Boolean gatekeeper21) {
        this.gatekeeper21 = gatekeeper21;
    }

    /**
     * Follows the accessors for 21, skipping 22, which has no field.
     */
    public Boolean get23() {
        return gatekeeper23;
    }

    public void set23(Boolean gatekeeper23) {
        this.gatekeeper23 = gatekeeper23;
    }

    public Boolean get24() {
        return gatekeeper24;
    }

    public void set24(Boolean gatekeeper24) {
        this.gatekeeper24 = gatekeeper24;
    }

    public Boolean get25() {
        return gatekeeper25;
    }

    public void set25(Boolean gatekeeper25) {
        this.gatekeeper25 = gatekeeper25;
    }

    public Boolean get26() {
        return gatekeeper26;
    }

    public void set26(Boolean gatekeeper26) {
        this.gatekeeper26 = gatekeeper26;
    }

    public Boolean get27() {
        return gatekeeper27;
    }

    public void set27(Boolean gatekeeper27) {
        this.gatekeeper27 = gatekeeper27;
    }

    public Boolean get28() {
        return gatekeeper28;
    }

    public void set28(Boolean gatekeeper28) {
        this.gatekeeper28 = gatekeeper28;
    }

    /**
     * Last getter in the set, and like the others it may return null.
     */
    public Boolean get29() {
        return gatekeeper29;
    }

    /**
     * The setter for key 29 only stores the value, with no validation.
     */
    public void set29(Boolean gatekeeper29) {
        this.gatekeeper29 = gatekeeper29;
    }

}

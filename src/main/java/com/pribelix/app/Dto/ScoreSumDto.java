/*
 * Mutable holder for a date string, three integer fields (sya, tyu, par) and a memo, exposed
 * through plain getters and setters with defaults set at construction.
 */
package com.pribelix.app.Dto;

public class ScoreSumDto {

    private String date;
    private int sya = 0;
    private int tyu = 0;
    /**
     * Starts at -1, while sya and tyu start at 0. The memo starts empty rather than null, and the
     * date starts null.
     */
    private int par = -1;
    private String memo = "";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSya() {
        return sya;
    }

    public void setSya(int sya) {
        this.sya = sya;
    }

    public int getTyu() {
        return tyu;
    }

    public void setTyu(int tyu) {
        this.tyu = tyu;
    }

    public int getPar() {
        return par;
    }

    public void setPar(int par) {
        this.par = par;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}

/*
 * Plain data holder for six String values and two Integer values. Each can be read and written
 * through getters and setters as well as directly through its public fields. Nothing is validated
 * or derived.
 */
package com.player.challenge.minigames.onlinegames.Model;

public class been_Ads {

    /**
     * The last two arguments are both Integer, app_version before ad_position, so swapping them
     * still compiles; ad_position is declared first among the fields.
     */
    public been_Ads(String admob_interstitial, String admob_native, String admob_banner, String fb_interstitial, String fb_banner, String fb_native, Integer app_version,Integer ad_position) {
        this.admob_interstitial = admob_interstitial;
        this.admob_native = admob_native;
        this.admob_banner = admob_banner;
        this.fb_interstitial = fb_interstitial;
        this.fb_banner = fb_banner;
        this.fb_native = fb_native;
        this.app_version = app_version;
        this.ad_position = ad_position;
    }

    /**
     * Leaves every field null, so callers must set the fields or handle null.
     */
    public been_Ads() {


    }

    /**
     * Returns a boxed Integer; unboxing an unset value to int throws NullPointerException.
     */
    public Integer getAd_position() {
        return ad_position;
    }

    public void setAd_position(Integer ad_position) {
        this.ad_position = ad_position;
    }

    public Integer ad_position;
    public String admob_interstitial;
    public String admob_native;
    public String admob_banner;
    public String fb_interstitial;
    public String fb_banner;
    public String fb_native;
    public Integer app_version;

    public String getAdmob_interstitial() {
        return admob_interstitial;
    }

    public String getAdmob_native() {
        return admob_native;
    }

    public String getAdmob_banner() {
        return admob_banner;
    }

    public String getFb_interstitial() {
        return fb_interstitial;
    }

    public String getFb_banner() {
        return fb_banner;
    }

    public String getFb_native() {
        return fb_native;
    }

    public Integer getApp_version() {
        return app_version;
    }

    public void setAdmob_interstitial(String admob_interstitial) {
        this.admob_interstitial = admob_interstitial;
    }

    public void setAdmob_native(String admob_native) {
        this.admob_native = admob_native;
    }

    public void setAdmob_banner(String admob_banner) {
        this.admob_banner = admob_banner;
    }

    public void setFb_interstitial(String fb_interstitial) {
        this.fb_interstitial = fb_interstitial;
    }

    public void setFb_banner(String fb_banner) {
        this.fb_banner = fb_banner;
    }

    public void setFb_native(String fb_native) {
        this.fb_native = fb_native;
    }

    /**
     * Like every setter here, this stores the value as given, including null.
     */
    public void setApp_version(Integer app_version) {
        this.app_version = app_version;
    }
}

/*
 * Carries device and user details that Gson writes out as JSON, one key per @SerializedName field.
 * Only a few fields have initial values. The rest stay null, false or 0 until the caller sets
 * them.
 */
package com.cydeno.authentication.ui.model;

import com.google.gson.annotations.SerializedName;

public class UserModel {

    /**
     * LOGIN_DEVICE and DEVICE_PLATFORM start as fixed strings and go out with those values unless
     * a caller overwrites them.
     */
    @SerializedName("LOGIN_DEVICE")
    public String loginDevice = "MOBILE";

    @SerializedName("DEVICE_PLATFORM")
    public String devicePlatform = "ANDROID";

    @SerializedName("DEVICE_TOKEN")
    public String firebaseToken;

    /**
     * These start as empty strings rather than null. Under Gson's default settings, which leave
     * out null fields, their keys are therefore still written.
     */
    @SerializedName("IMEI")
    public String imei = "";

    @SerializedName("MOBILE")
    public String mobileNumber = "";

    @SerializedName("COUNTRYCODE")
    public String countryCode = "";

    @SerializedName("DEVICE_INFO")
    public String deviceInfo;

    @SerializedName("TC_SIGN")
    public String tcSignature;

    @SerializedName("TC_PAYLOAD")
    public String tcPayload;

    @SerializedName("NAME")
    public String name;

    @SerializedName("USER_TOKEN")
    public String token;

    @SerializedName("REGISTRATIONID")
    public String encodedId;

    @SerializedName("DOB")
    public String dob;

    @SerializedName("REFERRAL_CODE")
    public String referralCode;

    @SerializedName("REFERRER_ID")
    public String referrerId;

    @SerializedName("AVATAR_ID")
    public String avatarId;

    @SerializedName("PROFILE_IMAGE")
    public String profileImage;

    /**
     * INTERESTS is a single String here, unlike the integer list under the same key in
     * LoginResponse, so the caller must build that string itself.
     */
    @SerializedName("INTERESTS")
    public String interests;

    @SerializedName("UDID")
    public String udid;

    @SerializedName("AD_SOURCE")
    public String adSource;

    @SerializedName("REFERRAL_FROM")
    public String referralFrom;

    @SerializedName("VIA_TRUECALLER")
    public boolean viaTruecaller;

    @SerializedName("VIA_FACEBOOK")
    public boolean viaAccountKit;

    @SerializedName("SUBSCRIPTION_STATUS")
    public int subscriptionStatus;

    @SerializedName("FREE_TRIAL_END")
    public long freeTrailEndDate;

    @SerializedName("MAC_ADDRESS")
    public String mac_address = "";

    @SerializedName("CAPTCHA_TOKEN")
    public String captchaToken;

    @SerializedName("TC_ACCESS_TOKEN")
    public String accessToken;

    /**
     * KEY_TYPE goes out as 2 unless reassigned.
     */
    @SerializedName("KEY_TYPE")
    public int fbNewKey = 2;

    @SerializedName("FB_TOKEN")
    public String accountKitToken ;

    @SerializedName("EMAIL")
    public String email;

    @SerializedName("AD_CAMPAIGN_ID")
    public String adCampaignID;

    @SerializedName("GAID")
    public String gaid;

    @SerializedName("MOBILE_VERIFY")
    public boolean isMobileVerify;

    @SerializedName("IS_MANUAL_REFERRAL_APPLIED")
    public boolean isManualReferral;

}

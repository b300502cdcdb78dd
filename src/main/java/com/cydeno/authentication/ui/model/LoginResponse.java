/*
 * Holds the login reply that Gson fills from JSON, each field taking the value under its
 * @SerializedName key, along with whatever BaseErrorModel declares. Java names often differ from
 * their keys, so match server fields by the annotation string.
 */
package com.cydeno.authentication.ui.model;

import com.google.gson.annotations.SerializedName;
import com.velvonix.tictokgame.BaseErrorModel;
import com.velvonix.tictokgame.network.RouteHeadersModel;

import java.util.ArrayList;

public class LoginResponse extends BaseErrorModel {

    @SerializedName("USER_TOKEN")
    public String token;

    @SerializedName("CYDENO_TV_TOKEN")
    public String appToken;

    @SerializedName("PRIVACY_VERSION")
    public int termsPrivacyVer;

    /**
     * The explicit 0L here and the false below equal Java's own defaults, so an absent key reads
     * the same as an explicit zero or false.
     */
    @SerializedName("USER_TOKEN_EXP")
    public long timeStamp = 0L;

    @SerializedName("USERID")
    public String userId;

    @SerializedName("NAME")
    public String name;

    @SerializedName("EMAIL")
    public String email;

    @SerializedName("MOBILE")
    public String mobileNumber;

    @SerializedName("CITY")
    public String city;

    @SerializedName("STATEID")
    public int stateId;

    @SerializedName("SUBSCRIPTION_STATUS")
    public int subscriptionStatus;

    @SerializedName("FREE_TRIAL_END")
    public long freeTrailEndDate;

    @SerializedName("REGISTRATIONID")
    public String encodedId;

    @SerializedName("FB_IMAGE")
    public String profilePic;

    @SerializedName("REFER_CODE")
    public String referralCode;

    @SerializedName("NEW_REGISTRATION")
    public boolean isNewUser;

    @SerializedName("NEW_LOGIN")
    public boolean newLogin;

    @SerializedName("USE_APP")
    public boolean otherAppAlreadyUsed = false;

    /**
     * Here INTERESTS is a list of integers, while UserModel sends the same key as a single String.
     */
    @SerializedName("INTERESTS")
    public ArrayList<Integer> interestList;

    @SerializedName("MOBILE_VERIFY")
    public boolean isMobileVerify;

    @SerializedName("ROUTE_HEADERS")
    public ArrayList<RouteHeadersModel> routeHeaders;

}

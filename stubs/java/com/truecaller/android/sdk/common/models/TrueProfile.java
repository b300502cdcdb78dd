// Stand-in for the Truecaller SDK (com.truecaller.android:truecaller-sdk), which Maven Central does not serve.
package com.truecaller.android.sdk.common.models;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String email;
    public String countryCode;
    public String avatarUrl;
    public String accessToken;
}

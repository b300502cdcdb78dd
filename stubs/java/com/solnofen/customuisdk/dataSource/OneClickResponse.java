// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.dataSource;

import android.os.Parcel;
import android.os.Parcelable;

/** The one-click (saved card) enrolment outcome carried with a transaction result. */
public class OneClickResponse implements Parcelable {
    private final boolean enrolled;
    private final String message;

    public OneClickResponse(boolean enrolled, String message) {
        this.enrolled = enrolled;
        this.message = message;
    }

    protected OneClickResponse(Parcel in) {
        enrolled = in.readByte() != 0;
        message = in.readString();
    }

    public boolean isEnrolled() { return enrolled; }

    public String getMessage() { return message; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enrolled ? 1 : 0));
        dest.writeString(message);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<OneClickResponse> CREATOR = new Creator<OneClickResponse>() {
        @Override
        public OneClickResponse createFromParcel(Parcel in) { return new OneClickResponse(in); }

        @Override
        public OneClickResponse[] newArray(int size) { return new OneClickResponse[size]; }
    };
}

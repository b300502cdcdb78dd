/*
 * Immutable result built by native code from a nextPage string, a list of UserState entries and a
 * totalOccupancy count, all returned by the getters as given.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;

public class WhoNowResult {
    @CalledByNative
    public WhoNowResult(String nextPage, ArrayList<UserState> userStateList, int totalOccupancy) {
        this.nextPage = nextPage;
        this.totalOccupancy = totalOccupancy;
        // The list is stored by reference; totalOccupancy is a separate value and is not computed
        // from the list size here.
        this.userStateList = userStateList;
    }

    public String getNextPage() {
        return nextPage;
    }

    public int getTotalOccupancy() {
        return totalOccupancy;
    }

    public ArrayList<UserState> getUserStateList() {
        return userStateList;
    }

    @Override
    public String toString() {
        return "WhoNowResult { totalOccupancy: " + totalOccupancy + ", nextPage: " + nextPage
                + ", userStateList" + userStateList + "}";
    }

    private final String nextPage;
    private final int totalOccupancy;
    private final ArrayList<UserState> userStateList;
}

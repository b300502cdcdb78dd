package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;

/**
 * One page of an online-users query, built by native code.
 */
public class GetOnlineUsersResult {
    /**
     * The page cursor to get the query results in the next query.
     */
    private final String nextPage;
    /**
     * The total number of online users of the query results.
     */
    private final int totalOccupancy;
    /**
     * The list of the online user states.
     */
    private final ArrayList<UserState> userStateList;

    @CalledByNative
    public GetOnlineUsersResult(String nextPage, ArrayList<UserState> userStateList, int totalOccupancy) {
        this.nextPage = nextPage;
        this.totalOccupancy = totalOccupancy;
        // The list is kept by reference, so getUserStateList returns the caller's list itself.
        this.userStateList = userStateList;
    }


    /**
     * Get the page cursor to get the query results in the next query.
     */
    public String getNextPage() {
        return nextPage;
    }

    /**
     * Get the total number of online users of the query results.
     */
    public int getTotalOccupancy() {
        return totalOccupancy;
    }


    /**
     * Get user state list
     */
    public ArrayList<UserState> getUserStateList() {
        return userStateList;
    }

    /**
     * Get get online users result into a string
     */
    @Override
    public String toString() {
        return "GetOnlineUsersResult {"
                + " totalOccupancy: " + totalOccupancy
                + ", nextPage: " + nextPage
                + ", userStateList" + userStateList
                + "}";
    }

}

/*
 * Holds the options for a query of online users, which native code reads through the annotated
 * getters. Two flags choose whether user IDs and user states are returned, and a page cursor
 * selects the page. The cursor starts empty unless the three-argument constructor or setPage
 * supplies one.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class GetOnlineUsersOptions {
    /**
     * Enables/Disables returning the user ID list
     */
    private boolean includeUserId;
    /**
     * Enables/Disables returning the user state list
     */
    private boolean includeState;
    /**
     * The page cursor in the result; "" by default.
     */
    private String page;

    /**
     * Defaults: user IDs included, states left out, page cursor empty.
     */
    public GetOnlineUsersOptions() {
        page = "";
        includeUserId = true;
        includeState = false;
    }

    /**
     * Only the two flags come from the caller; the page cursor still starts empty.
     */
    public GetOnlineUsersOptions(boolean includeUserId, boolean includeState) {
        page = "";
        this.includeUserId = includeUserId;
        this.includeState = includeState;
    }

    public GetOnlineUsersOptions(boolean includeUserId, boolean includeState, String page) {
        this.includeUserId = includeUserId;
        this.includeState = includeState;
        // The cursor is stored as given, with no check on its value.
        this.page = page;
    }

    @CalledByNative
    public boolean getIncludeState() {
        return includeState;
    }

    @CalledByNative
    public boolean getIncludeUserId() {
        return includeUserId;
    }

    @CalledByNative
    public String getPage() {
        return page;
    }


    public void setIncludeState(boolean includeState) {
        this.includeState = includeState;
    }

    public void setIncludeUserId(boolean includeUserId) {
        this.includeUserId = includeUserId;
    }

    public void setPage(String page) {
        this.page = page;
    }


    /**
     * Get the options of get online users into a string.
     */
    @Override
    public String toString() {
        return "GetOnlineUsersOptions {"
                + "includeUserId: " + includeUserId
                + ", includeState: " + includeState
                + ", page: " + page
                + "}";
    }
}

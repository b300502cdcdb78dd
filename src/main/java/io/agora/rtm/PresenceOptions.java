package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

/**
 *  PresenceOptions.
 */
public class PresenceOptions {
    /** <p> Whether to include the user IDs of the subscribers in the query result.
        <ul><li>`true`: Include subscriber user IDs.</li>
        <li>`false`: Do not include subscriber user IDs.</li></ul></p> */
    private boolean includeUserId;
    /** <p> Whether to include the state of the subscribed users in the query result.
        <ul><li>`true`: Include subscriber state.</li>
        <li>`false`: Do not include subscriber state.</li></ul></p> */
    private boolean includeState;
    /** <p> (Optional) The page to search. Use the page parameter to specify the page to search. If the page is incorrect,
        null is returned. If the page parameter is not specified, the first page is returned.</p> */
    private String page;

    /**
     * includeUserId defaults to true but includeState to false. page starts as an empty string,
     * not null.
     */
    public PresenceOptions() {
        this.includeUserId = true;
        this.includeState = false;
        this.page = "";
    }

    /**
    * Constructs PresenceOptions.
    *
    * @param includeUserId    Whether to include the user IDs of the subscribers in the query result. True: Include subscriber user IDs. False: Do not include subscriber user IDs.
    * @param includeState     Whether to include the state of the subscribed users in the query result. True: Include subscriber state. False: Do not include subscriber state.
    */
    public PresenceOptions(boolean includeUserId, boolean includeState) {
        // page gets the same empty value as in the no-argument constructor.
        this.includeUserId = includeUserId;
        this.includeState = includeState;
        this.page = "";
    }

    /**
    * Constructs PresenceOptions.
    *
    * @param includeUserId    Whether to include the user IDs of the subscribers in the query result. True: Include subscriber user IDs. False: Do not include subscriber user IDs.
    * @param includeState     Whether to include the state of the subscribed users in the query result. True: Include subscriber state. False: Do not include subscriber state.
    * @param page             (Optional) The page to search. Use the page parameter to specify the page to search. If the page is incorrect, null is returned. If the page parameter is not specified, the first page is returned.
    */
    public PresenceOptions(boolean includeUserId, boolean includeState, String page) {
        // page is stored as given, with no check, so null can reach native code through getPage.
        this.includeUserId = includeUserId;
        this.includeState = includeState;
        this.page = page;
    }

    @CalledByNative
    public boolean getIncludeState() {
        return this.includeState;
    }

    @CalledByNative
    public boolean getIncludeUserId() {
        return this.includeUserId;
    }

    /**
     * Native code reads this value directly, including an empty string or null.
     */
    @CalledByNative
    public String getPage() {
        return this.page;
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

    @Override
    public String toString() {
        return "PresenceOptions {includeUserId: " + includeUserId
                + ", includeState: " + includeState
                + ", page: " + page + "}";
    }
}

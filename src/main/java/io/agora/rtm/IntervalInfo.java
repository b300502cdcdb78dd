package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;
import java.util.Arrays;

public class IntervalInfo {
    /**
     * The user list that has joined the message channel since the previous function call
     */
    private final ArrayList<String> joinUserList;
    /**
     * The user list that has left the message channel since the previous function call
     */
    private final ArrayList<String> leaveUserList;
    /**
     * The user list that has timeout the message channel since the previous function call
     */
    private final ArrayList<String> timeoutUserList;
    /**
     * List of user states since the previous function call
     */
    private final ArrayList<UserState> userStateList;

    /**
     * Parameter order must match the native caller.
     */
    @CalledByNative
    public IntervalInfo(String[] joinUserList,
                        String[] leaveUserList,
                        String[] timeoutUserList,
                        UserState[] userStateList) {
        // Each array is copied into a new ArrayList, so later changes to the array are not seen
        // here. An empty array gives an empty list, and a null array throws NullPointerException
        // from Arrays.asList.
        this.joinUserList = new ArrayList<>(Arrays.asList(joinUserList));
        this.leaveUserList = new ArrayList<>(Arrays.asList(leaveUserList));
        this.timeoutUserList = new ArrayList<>(Arrays.asList(timeoutUserList));
        this.userStateList = new ArrayList<>(Arrays.asList(userStateList));
    }

    /**
     * Get the user list that has joined the message channel since the previous function call
     */
    public ArrayList<String> getJoinUserList() {
        // The stored list itself is returned, so changes a caller makes show up in later calls and
        // in toString.
        return joinUserList;
    }

    /**
     * Get the user list that has left the message channel since the previous function call
     */
    public ArrayList<String> getLeaveUserList() {
        return leaveUserList;
    }

    /**
     * Get the user list that has timeout the message channel since the previous function call
     */
    public ArrayList<String> getTimeoutUserList() {
        return timeoutUserList;
    }

    /**
     * Get the list of user states since the previous function call
     */
    public ArrayList<UserState> getUserStateList() {
        return userStateList;
    }

    /**
     * Get the changes information in the presence status list between two calls into a string
     */
    @Override
    public String toString() {
        return "IntervalInfo {"
                + "joinUserList: " + joinUserList
                + ", leaveUserList: " + leaveUserList
                + ", timeoutUserList: " + timeoutUserList
                + ", userStateList: " + userStateList
                + "}";
    }
}

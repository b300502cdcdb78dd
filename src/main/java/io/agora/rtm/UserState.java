/*
 * Pairs a user ID with a map of that user's state strings, both passed in by native code and
 * returned as stored.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.HashMap;

public class UserState {
    @CalledByNative
    public UserState(String userId, HashMap<String, String> states) {
        this.userId = userId;
        // The map is kept by reference, so writes through getStates change this object.
        this.states = states;
    }

    public HashMap<String, String> getStates() {
        return states;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "UserState {"
                + "userId: " + userId
                + ", states: " + states
                + "}";
    }

    private final String userId;
    private final HashMap<String, String> states;

}

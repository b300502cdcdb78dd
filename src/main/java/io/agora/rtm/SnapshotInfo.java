/*
 * Wraps user states from a native array in a list that getUserStateList hands out directly.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;
import java.util.Arrays;

public class SnapshotInfo {
    @CalledByNative
    public SnapshotInfo(UserState[] array) {
        // Copies into a fresh ArrayList, so later changes to the array do not show here; a null
        // array throws NullPointerException.
        userStateList = new ArrayList<>(Arrays.asList(array));
    }

    public ArrayList<UserState> getUserStateList() {
        return userStateList;
    }

    @Override
    public String toString() {
        return "SnapshotInfo {"
                + "userStateList: " + userStateList
                + "}";
    }

    private final ArrayList<UserState> userStateList;
}

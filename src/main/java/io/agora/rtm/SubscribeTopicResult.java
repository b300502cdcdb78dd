/*
 * Result of a topic subscription built by native code, holding two user lists: one for users that
 * succeeded and one for users that failed.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;

public class SubscribeTopicResult {
    @CalledByNative
    public SubscribeTopicResult(ArrayList<String> succeedUsers, ArrayList<String> failedUsers) {
        // Both lists are kept by reference and the getters return them unchanged, so callers share
        // the native-built lists.
        this.succeedUsers = succeedUsers;
        this.failedUsers = failedUsers;
    }

    public ArrayList<String> getFailedUsers() {
        return failedUsers;
    }

    public ArrayList<String> getSucceedUsers() {
        return succeedUsers;
    }

    @Override
    public String toString() {
        return "SubscribeTopicResult {" + "succeedUsers: " + succeedUsers
                + ", failedUsers: "+ failedUsers + "}";
    }

    private final ArrayList<String> succeedUsers;
    private final ArrayList<String> failedUsers;
}

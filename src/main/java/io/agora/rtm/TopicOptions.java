/*
 * Holds a user list for topic subscription, settable from Java as a list or from native code as an
 * array.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;
import java.util.Arrays;

public class TopicOptions {
    public void setUsers(ArrayList<String> users) {
        // Stores the given list itself, whereas the array overload builds a new list.
        this.users = users;
    }

    @CalledByNative
    public void setUsers(String[] array) {
        users = new ArrayList<>(Arrays.asList(array));
    }

    @CalledByNative
    public ArrayList<String> getUsers() {
        return users;
    }

    @Override
    public String toString() {
        return "TopicOptions {" + "users: " + users + "}";
    }

    // -----------------------private---------------------
    private ArrayList<String> users = new ArrayList<String>();
}

// Stand-in for Firebase Realtime Database's DataSnapshot (not served on Maven Central).
// A snapshot of an empty node: it holds no value.
package com.google.firebase.database;

public class DataSnapshot {
    public <T> T getValue(Class<T> valueType) {
        return null;
    }
}

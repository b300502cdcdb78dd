// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served on Maven Central).
// There is no realtime database here: references take listeners but no data ever arrives.
package com.google.firebase.database;

public class FirebaseDatabase {
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase(url);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(url, "");
    }
}

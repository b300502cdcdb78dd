/*
 * Holds one preference key string in a static field that is not final, so any code can reassign
 * it.
 */
package com.velvonix.tictokgame.data.Perferences;

public class Key {
    public static String firstFirebaseIdSentKey = "first_firebase_id_send_to_server";
}

/*
 * Stores two flags and one counter in shared preferences, reached through a lazily created static
 * instance. initialize must run before getInstance returns anything but null. Later initialize
 * calls keep the first instance and ignore their context. Setters write through apply(), and the
 * getters read the same SharedPreferences object, so the next get in this process sees the value
 * just set.
 */
package com.cydeno.baazi.utils.Perferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the single preferences file "melvonor_pref". Each getter supplies its own default when a
 * key is absent.
 */
public class MelvoNorPref extends BasePref {

    public static MelvoNorPref instance;
    public final SharedPreferences preferences;

    public MelvoNorPref(Context context) {
        preferences = context.getSharedPreferences("melvonor_pref", Context.MODE_MULTI_PROCESS);
    }

    public static MelvoNorPref getInstance() {
        return instance;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new MelvoNorPref(context);
        }
    }

    public int getAgoraNudgeCount() {
        return preferences.getInt("AGORA_NUDGE_COUNT_WHEN_ALL_MUTED", 0);
    }

    public void incrementAgoraNudgeCount() {
        // Reads, then writes the value plus one. A stored 4 becomes 5, and an absent key reads as
        // 0 and becomes 1.
        int currentCount = getAgoraNudgeCount();
        preferences.edit().putInt("AGORA_NUDGE_COUNT_WHEN_ALL_MUTED", currentCount + 1).apply();
    }

    public boolean isTextChatEnabled() {
        return preferences.getBoolean("textChatEnabled", true);
    }

    public void setTextChatEnabled(boolean enabled) {
        preferences.edit().putBoolean("textChatEnabled", enabled).apply();
    }

    public boolean isStartControlAnimationPlayed() {
        return preferences.getBoolean("isStartControlAnimationPlayed", false);
    }

    public void markStartControlAnimationPlayed() {
        preferences.edit().putBoolean("isStartControlAnimationPlayed", true).apply();
    }
}

// Stand-in for Freshchat's support chat SDK, which Maven Central doesn't serve. It keeps the user
// with its properties and each conversation's messages by tag, and shows them on a plain screen.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Freshchat {
    private static Freshchat instance;
    private String userId;
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    // A null tag is the general conversation.
    private final Map<String, List<String>> conversations = new LinkedHashMap<>();

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    /** Identifies the user: the id and properties replace the ones kept before. */
    public synchronized void setUser(String id, Map<String, String> properties) {
        userId = id;
        userProperties.clear();
        userProperties.putAll(properties);
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }

    /** Adds the message to the conversation of the tag, without showing it. */
    public synchronized void sendMessage(String tag, String message) {
        messages(tag).add(message);
    }

    /** Shows the conversation of the tag: its title (if any), its tag and its messages. */
    public synchronized void showConversation(Context context, String tag, String title) {
        ArrayList<String> lines = new ArrayList<>();
        if (title != null) lines.add(title);
        addConversation(lines, tag);
        show(context, lines);
    }

    /** Shows every conversation of the user, each with its tag and its messages. */
    public synchronized void showConversations(Context context) {
        ArrayList<String> lines = new ArrayList<>();
        for (String tag : conversations.keySet()) addConversation(lines, tag);
        show(context, lines);
    }

    /** Shows the FAQ under its title. */
    public void showFaqs(Context context, String title) {
        ArrayList<String> lines = new ArrayList<>();
        lines.add(title);
        show(context, lines);
    }

    private List<String> messages(String tag) {
        List<String> messages = conversations.get(tag);
        if (messages == null) {
            messages = new ArrayList<>();
            conversations.put(tag, messages);
        }
        return messages;
    }

    private void addConversation(List<String> lines, String tag) {
        if (tag != null) lines.add("#" + tag);
        lines.addAll(messages(tag));
    }

    // The lines travel in the intent, so the screen shows them in whichever process it runs.
    private static void show(Context context, ArrayList<String> lines) {
        Intent intent = new Intent(context, FreshchatActivity.class)
                .putStringArrayListExtra(FreshchatActivity.EXTRA_LINES, lines);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

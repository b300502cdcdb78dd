/*
 * Wraps the platform RemoteAction constructor in a static method. It passes the icon, title,
 * content description and pending intent straight through in that order and returns a new action
 * on each call.
 */
package com.cydeno.zoTV.utils;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class RemoteActionFactory {
    public static RemoteAction createRemoteAction(Icon icon,
                                           CharSequence title,
                                           CharSequence contentDescription,
                                           PendingIntent intent) {
        return new RemoteAction(icon, title, contentDescription, intent);
    }
}

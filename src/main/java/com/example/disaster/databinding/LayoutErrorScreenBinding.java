/*
 * Holds the AppCompat views of the error screen layout (a title, an icon, a message and an action
 * text), each final and set once by the constructor.
 */
package com.example.disaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutErrorScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The order is title, icon, message, action. Callers pass views by position, so the three
     * AppCompatTextView parameters must stay in this order.
     */
    public LayoutErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageView icon, AppCompatTextView messageText,
        AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.messageText = messageText;
        this.actionText = actionText;
    }
}

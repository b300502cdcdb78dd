/*
 * Holds final references to the eleven views of the app update layout: an icon, a progress bar, a
 * list, a constraint Group and seven text views. Each field is set once in the constructor.
 * DisasterAppUpdateLayoutBindingImpl chooses which inflated view goes into which parameter and
 * later fills three of the texts in executeBindings.
 */
package com.example.disaster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DisasterAppUpdateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations, and the subclass passes
     * array slots by position. Reordering them here would silently swap views that share a type,
     * such as the TextViews, because the code would still compile.
     */
    public DisasterAppUpdateLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Group group, ImageView icon, TextView titleText, ProgressBar progressBar,
        RecyclerView list, TextView actionText, TextView messageText, TextView infoText,
        TextView statusText, TextView detailText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.icon = icon;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.list = list;
        this.actionText = actionText;
        this.messageText = messageText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}

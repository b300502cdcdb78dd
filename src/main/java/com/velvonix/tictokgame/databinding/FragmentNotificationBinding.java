/*
 * Holds typed references to the notification list screen: a progress bar, a filter list, the
 * notification list and the empty-state text. The constructor stores each view once, and because
 * both lists share a type, only argument order decides which is which.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentNotificationBinding
extends ViewDataBinding {
 @NonNull
 public final ProgressBar pbNotification;

 @NonNull
 public final RecyclerView rvFilter;

 @NonNull
 public final RecyclerView rvNotification;

 @NonNull
 public final CydenoTextView tvNoNotification;

 public FragmentNotificationBinding(Object _bindingComponent, View _root,
     int _localFieldCount, ProgressBar pbNotification, RecyclerView rvFilter,
     RecyclerView rvNotification, CydenoTextView tvNoNotification) {
     super(_bindingComponent, _root, _localFieldCount);
     this.pbNotification = pbNotification;
     this.rvFilter = rvFilter;
     this.rvNotification = rvNotification;
     this.tvNoNotification = tvNoNotification;
 }
}

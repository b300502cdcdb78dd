/*
 * Holds typed references to the two named views of the notification activity layout, a
 * RecyclerView and a text view, which the constructor stores once for callers to use directly.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentNotificationActivityBinding
extends ViewDataBinding {
 @NonNull
 public final RecyclerView concatRecyclerView;

 @NonNull
 public final CydenoTextView messageView;

 public FragmentNotificationActivityBinding(Object _bindingComponent, View _root,
     int _localFieldCount, RecyclerView concatRecyclerView, CydenoTextView messageView) {
     super(_bindingComponent, _root, _localFieldCount);
     this.concatRecyclerView = concatRecyclerView;
     this.messageView = messageView;
 }
}

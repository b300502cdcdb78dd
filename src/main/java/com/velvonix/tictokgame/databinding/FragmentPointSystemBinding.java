/*
 * Holds typed references to the point system screen: two RecyclerViews, one for points and one for
 * point tags, and a heading text. Both lists share a type, so constructor argument order decides
 * which is which.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentPointSystemBinding
extends ViewDataBinding {
 @NonNull
 public final RecyclerView recyclerViewPoints;

 @NonNull
 public final RecyclerView recyclerViewPointsTag;

 @NonNull
 public final CydenoTextView textView;

 public FragmentPointSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     RecyclerView recyclerViewPoints, RecyclerView recyclerViewPointsTag, CydenoTextView textView) {
     super(_bindingComponent, _root, _localFieldCount);
     this.recyclerViewPoints = recyclerViewPoints;
     this.recyclerViewPointsTag = recyclerViewPointsTag;
     this.textView = textView;
 }
}

/*
 * Holds final references to a RecyclerView and a TextView, set once by the subclass's super call
 * with the RecyclerView first.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCarousel;
    @NonNull
    public final TextView tvContent;
public FragmentPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvCarousel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarousel = rvCarousel;
    this.tvContent = tvContent;
}

}

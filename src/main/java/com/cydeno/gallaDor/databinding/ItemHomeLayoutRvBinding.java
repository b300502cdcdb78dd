/*
 * Holds a title text, a see-all image and a RecyclerView for one list item layout. A concrete
 * subclass passes the three views in through the constructor, whose order (list, image, title)
 * differs from the field order. No inflate methods are declared here.
 */
package com.cydeno.gallador.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemHomeLayoutRvBinding extends ViewDataBinding {
    @NonNull
    public final ImageView seeAll;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final CydenoTextView titleText;

    public ItemHomeLayoutRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView itemList, ImageView seeAll, CydenoTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.seeAll = seeAll;
        this.titleText = titleText;
    }
}

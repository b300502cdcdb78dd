/*
 * Exposes the root LinearLayoutCompat of the search-in-progress layout as a public field, set once
 * from the view the implementing subclass passes in from its binding array.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutZopSearchInProgressBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat zopSearchInProgressLayout;

    public LayoutZopSearchInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat zopSearchInProgressLL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zopSearchInProgressLayout = zopSearchInProgressLL;
    }
}

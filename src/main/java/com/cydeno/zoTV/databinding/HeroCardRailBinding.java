/*
 * Abstract holder for a rail layout's background View and RecyclerView, each stored once as a
 * final non-null field after the parent receives the binding component, root and local field
 * count.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeroCardRailBinding extends ViewDataBinding {

    public HeroCardRailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgEllipseViewBottom
        , androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgEllipseViewBottom = bgEllipseViewBottom;
        this.rv = rv;
    }

    @NonNull
    public final View bgEllipseViewBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

}

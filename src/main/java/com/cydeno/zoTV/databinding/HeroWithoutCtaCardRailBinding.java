/*
 * Abstract holder for a titled rail: a RecyclerView, a see-all ImageView, a GradientTextView title
 * and a vertical bar View. Each is stored once as a final non-null field, and subclasses must pass
 * them in exactly this parameter order.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeroWithoutCtaCardRailBinding extends ViewDataBinding {

    public HeroWithoutCtaCardRailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.ImageView seeAll
        , com.velvonix.tictokgame.core.GradientTextView title
        , android.view.View verticalBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.seeAll = seeAll;
        this.title = title;
        this.verticalBar = verticalBar;
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.ImageView seeAll;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView title;
    @NonNull
    public final android.view.View verticalBar;

}

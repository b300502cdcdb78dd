/*
 * Holds direct references to the six views of the inbox screen, stored once in the constructor as
 * final public fields so callers can reach them without lookups. A subclass supplies the views by
 * position, and the base ViewDataBinding receives the component, root and local field count before
 * any view is stored. The constructor's parameter order, not the field order, fixes which view
 * lands in which field.
 */
package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GallaDorInboxViewBinding extends ViewDataBinding {
    @NonNull
    public final BackButton vBack;
    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabLayout vTab;
    @NonNull
    public final CydenoTextView titleText;

    public GallaDorInboxViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , CydenoTextView titleText
        , BackButton vBack
        , TabLayout vTab
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.vBack = vBack;
        this.vTab = vTab;
        this.dividerView = dividerView;
    }
}

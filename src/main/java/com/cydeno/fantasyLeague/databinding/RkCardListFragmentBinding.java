/*
 * Holds final references to the views of a card-list screen, including a RecyclerView, a title, a
 * group and an included empty-list binding that is itself a ViewDataBinding rather than a view.
 * Every field is set once in the constructor, after ViewDataBinding receives the component, root
 * and local field count. A subclass locates the views and passes them in.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkCardListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final RecyclerView cardsListView;
    @NonNull
    public final RkMyMatchesEmptyListViewBinding listEmptyView;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final View bottomSpacer;
    /**
     * Arguments are positional and three of them share the type View, so a swapped pair still
     * compiles.
     */
    public RkCardListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BackButton backButton, RecyclerView cardsListView, RkMyMatchesEmptyListViewBinding listEmptyView,
        CydenoTextView titleText, View dividerView, Group contentGroup, View bottomSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cardsListView = cardsListView;
        this.listEmptyView = listEmptyView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.contentGroup = contentGroup;
        this.bottomSpacer = bottomSpacer;
    }

}

/*
 * Abstract data binding base that keeps six views of the past-arena layout in final fields for
 * callers to reach. A subclass such as FragmentPastArenaBindingImpl supplies the views through the
 * constructor and does the binding work.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentPastArenaBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backBtn;
    @NonNull
    public final ConstraintLayout sticky;
    @NonNull
    public final CydenoTextView header;
    @NonNull
    public final RecyclerView pastRv;
    @NonNull
    public final CydenoTextView listTitle;
    @NonNull
    public final View noHistory;

    /**
     * Views come in positional order after the local field count. Swapping two CydenoTextView
     * arguments still compiles but puts header and listTitle in each other's fields.
     */
    public FragmentPastArenaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BackButton backBtn, ConstraintLayout sticky, CydenoTextView header, RecyclerView pastRv, CydenoTextView listTitle, View noHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.sticky = sticky;
        this.header = header;
        this.pastRv = pastRv;
        this.listTitle = listTitle;
        this.noHistory = noHistory;

    }

}

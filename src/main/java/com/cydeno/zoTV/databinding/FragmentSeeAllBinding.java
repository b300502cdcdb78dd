/*
 * Declares the typed view references for the see-all screen layout: a back button, a ranking list,
 * a top banner view and a title. The constructor stores each given view in a final field, and no
 * data variables or included bindings are declared.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentSeeAllBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;
    @NonNull
    public final RecyclerView recyclerViewRanking;
    @NonNull
    public final View topBanner;
    @NonNull
    public final CydenoTextView tvTitle;
    public FragmentSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButton backButton, RecyclerView recyclerViewRanking, View topBanner, CydenoTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerViewRanking = recyclerViewRanking;
        this.topBanner = topBanner;
        this.tvTitle = tvTitle;
    }

}

/*
 * Exposes fourteen views of a prize list layout and one view model slot. The constructor stores
 * each view once from arguments a subclass supplies, including three prize texts, a progress bar
 * and a seek bar. setViewModel is left abstract for a subclass, while getViewModel reads the
 * bindable field back.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.tournament.ui.prizeList.FragmentPrizeListViewModel;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentTournamentPrizeListBinding extends ViewDataBinding {
    @Bindable
    public FragmentPrizeListViewModel mViewModel;
    @NonNull
    public final ImageView imageView;
    /**
     * divider and separator are typed as plain View, so only View methods apply to them without a
     * cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final BackButton ivBack;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView emptyText;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View separator;
    /**
     * The SeekBar and ProgressBar are held as references only; their values are not set in this
     * class.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final CydenoTextView firstPrizeText;
    @NonNull
    public final CydenoTextView secondPrizeText;
    @NonNull
    public final CydenoTextView thirdPrizeText;

    public FragmentTournamentPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , View divider
        , BackButton ivBack
        , CydenoTextView titleText
        , ProgressBar progressBar
        , CydenoTextView subtitleText
        , CydenoTextView emptyText
        , CydenoTextView footerText
        , RecyclerView recyclerView
        , View separator
        , SeekBar seekBar
        , CydenoTextView firstPrizeText
        , CydenoTextView secondPrizeText
        , CydenoTextView thirdPrizeText
    ) {
        // super runs before the fourteen assignments, so no view field can be read during base
        // class setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.ivBack = ivBack;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.seekBar = seekBar;
        this.firstPrizeText = firstPrizeText;
        this.secondPrizeText = secondPrizeText;
        this.thirdPrizeText = thirdPrizeText;
    }
    /**
     * Abstract here; how the view model is stored and rebound is up to the subclass.
     */
    public abstract void setViewModel(@Nullable FragmentPrizeListViewModel viewModel);

    @Nullable
    public FragmentPrizeListViewModel getViewModel() {
        // Returns the field as is, which is null when no view model has been stored.
        return mViewModel;
    }

}

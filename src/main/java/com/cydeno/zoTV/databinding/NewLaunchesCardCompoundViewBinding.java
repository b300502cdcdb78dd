package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

/**
 * Binding of new_launches_card_compound_view.xml (NewLaunchesCardView). Views are passed in the
 * order NewLaunchesCardCompoundViewBindingImpl hands them to this constructor.
 */
public abstract class NewLaunchesCardCompoundViewBinding extends ViewDataBinding {
    @NonNull
    public final View cardBg;
    @NonNull
    public final View episodesBgView;
    @NonNull
    public final View separator;
    @NonNull
    public final ConstraintLayout itemRoot;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivEpisodeNoIcon;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivTitleIcon;
    @NonNull
    public final CydenoTextView title;
    @NonNull
    public final CydenoTextView subTitle;
    @NonNull
    public final CydenoTextView movieGenre1;
    @NonNull
    public final CydenoTextView movieGenre2;
    @NonNull
    public final CydenoTextView tvEpisodeNumber;

    protected NewLaunchesCardCompoundViewBinding(Object bindingComponent, View root, int localFieldCount,
            View cardBg, View episodesBgView, View separator, ConstraintLayout itemRoot,
            AppCompatImageView ivArrow, AppCompatImageView ivEpisodeNoIcon, AppCompatImageView ivIcon,
            AppCompatImageView ivTitleIcon, CydenoTextView title, CydenoTextView subTitle,
            CydenoTextView movieGenre1, CydenoTextView movieGenre2, CydenoTextView tvEpisodeNumber) {
        super(bindingComponent, root, localFieldCount);
        this.cardBg = cardBg;
        this.episodesBgView = episodesBgView;
        this.separator = separator;
        this.itemRoot = itemRoot;
        this.ivArrow = ivArrow;
        this.ivEpisodeNoIcon = ivEpisodeNoIcon;
        this.ivIcon = ivIcon;
        this.ivTitleIcon = ivTitleIcon;
        this.title = title;
        this.subTitle = subTitle;
        this.movieGenre1 = movieGenre1;
        this.movieGenre2 = movieGenre2;
        this.tvEpisodeNumber = tvEpisodeNumber;
    }

    @NonNull
    public static NewLaunchesCardCompoundViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLaunchesCardCompoundViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_launches_card_compound_view, root,
                attachToRoot, component);
    }

    public static NewLaunchesCardCompoundViewBinding bind(@NonNull View view) {
        return (NewLaunchesCardCompoundViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.new_launches_card_compound_view);
    }
}

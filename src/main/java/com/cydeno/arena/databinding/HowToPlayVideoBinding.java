/*
 * Declares the view fields of the how-to-play video layout and the static inflate helpers that
 * return them. The three-argument inflate supplies the library's default component and defers to
 * the four-argument one. That overload inflates R.layout.how_to_play_video through
 * ViewDataBinding.inflateInternal and casts the result to this type. The fields are final and set
 * once by the constructor from the views a subclass passes in.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * View references for the how-to-play video layout. startVideoButton and tournamentRulesVideo are reached by id
 * only, while rootLayout and titleText carry binding tags.
 */
public abstract class HowToPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView startVideoButton;
    @NonNull
    public final ImageView tournamentRulesVideo;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * Arguments are positional: rootLayout, then the two ImageViews, then titleText. Swapping the
     * two ImageViews compiles but swaps startVideoButton and tournamentRulesVideo.
     */
    public HowToPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, ImageView startVideoButton, ImageView tournamentRulesVideo, CydenoTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.startVideoButton = startVideoButton;
        this.tournamentRulesVideo = tournamentRulesVideo;
        this.titleText = titleText;

    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
     * component, and passes it to the four-argument overload.
     */
    @NonNull
    public static HowToPlayVideoBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                @Nullable android.view.ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while R.layout.how_to_play_video inflates to this binding type. Any other type there
     * throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static HowToPlayVideoBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                @Nullable android.view.ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        return (HowToPlayVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.how_to_play_video, root, attachToRoot,
                bindingComponent
        );
    }

}

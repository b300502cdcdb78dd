/*
 * Declares the holders for the vote story layout and inflates R.layout.t2 through the library. It
 * holds four views: the root, the options container, the title and the top bar background. A
 * subclass passes the four views in constructor order, and the constructor copies them into public
 * final fields.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class StoryActionVoteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View topBarBackground;

    /**
     * The parameters llOptions, tvTitle and vBgTop are stored as optionsLayout, titleText and
     * topBarBackground.
     */
    public StoryActionVoteBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout clRoot
        , @NonNull LinearLayout llOptions
        , @NonNull CydenoTextView tvTitle
        , @NonNull View vBgTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.optionsLayout = llOptions;
        this.titleText = tvTitle;
        this.topBarBackground = vBgTop;
    }

    @NonNull
    public static StoryActionVoteBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryActionVoteBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller attaches the returned view.
        // The cast throws ClassCastException if R.layout.t2 maps to another binding type.
        return (StoryActionVoteBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.t2, null, false, _bindingComponent);
    }

}

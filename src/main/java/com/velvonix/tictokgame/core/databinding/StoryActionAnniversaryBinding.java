/*
 * Declares the view holders for the anniversary story layout and inflates that layout. The
 * subclass maps the layout's views into slots and passes them to the constructor in parameter
 * order, and the constructor copies each one into a public final field. Four fields are renamed
 * from their parameters, so a parameter name is not always the field name. inflate resolves
 * R.layout.q2 through the library and casts the result to this type.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class StoryActionAnniversaryBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor. All 22 views come from the subclass's slot
     * array.
     */
    @NonNull
    public final ConstraintLayout clBottomItem;
    @NonNull
    public final ConstraintLayout midItemLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout topItemLayout;
    @NonNull
    public final PlayerView soundPlayerView;
    @NonNull
    public final GradientTextView gtvBottomTitle;
    @NonNull
    public final GradientTextView gtvBottomValue;
    @NonNull
    public final GradientTextView gtvMidTitle;
    @NonNull
    public final GradientTextView gtvMidValue;
    @NonNull
    public final GradientTextView gtvTopTitle;
    @NonNull
    public final GradientTextView gtvTopValue;
    @NonNull
    public final ImageView ivBgBottomItem;
    @NonNull
    public final ImageView ivBgMidItem;
    @NonNull
    public final ImageView ivBgTopItem;
    @NonNull
    public final ImageView ivBgTopText;
    @NonNull
    public final ImageView ivBottomIcon;
    @NonNull
    public final ImageView ivMidIcon;
    @NonNull
    public final ImageView ivTopIcon;
    @NonNull
    public final CydenoTextView tvHere;
    @NonNull
    public final CydenoTextView tvRecap;
    @NonNull
    public final View vBgTopBar;
    @NonNull
    public final CydenoButton wbButton;

    /**
     * Parameters are positional, because the subclass casts its bindings entries in exactly this
     * order. Inserting, removing or reordering a parameter must be mirrored in those casts, or
     * views of the same type land in the wrong fields.
     */
    public StoryActionAnniversaryBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout clBottomItem
        , @NonNull ConstraintLayout clMidItem
        , @NonNull ConstraintLayout clRoot
        , @NonNull ConstraintLayout clTopItem
        , @NonNull PlayerView exoSoundPlayer
        , @NonNull GradientTextView gtvBottomTitle
        , @NonNull GradientTextView gtvBottomValue
        , @NonNull GradientTextView gtvMidTitle
        , @NonNull GradientTextView gtvMidValue
        , @NonNull GradientTextView gtvTopTitle
        , @NonNull GradientTextView gtvTopValue
        , @NonNull ImageView ivBgBottomItem
        , @NonNull ImageView ivBgMidItem
        , @NonNull ImageView ivBgTopItem
        , @NonNull ImageView ivBgTopText
        , @NonNull ImageView ivBottomIcon
        , @NonNull ImageView ivMidIcon
        , @NonNull ImageView ivTopIcon
        , @NonNull CydenoTextView tvHere
        , @NonNull CydenoTextView tvRecap
        , @NonNull View vBgTopBar
        , @NonNull CydenoButton wbButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomItem = clBottomItem;
        // clMidItem, clRoot, clTopItem and exoSoundPlayer are stored under different field names:
        // midItemLayout, rootLayout, topItemLayout and soundPlayerView.
        this.midItemLayout = clMidItem;
        this.rootLayout = clRoot;
        this.topItemLayout = clTopItem;
        this.soundPlayerView = exoSoundPlayer;
        this.gtvBottomTitle = gtvBottomTitle;
        this.gtvBottomValue = gtvBottomValue;
        this.gtvMidTitle = gtvMidTitle;
        this.gtvMidValue = gtvMidValue;
        this.gtvTopTitle = gtvTopTitle;
        this.gtvTopValue = gtvTopValue;
        this.ivBgBottomItem = ivBgBottomItem;
        this.ivBgMidItem = ivBgMidItem;
        this.ivBgTopItem = ivBgTopItem;
        this.ivBgTopText = ivBgTopText;
        this.ivBottomIcon = ivBottomIcon;
        this.ivMidIcon = ivMidIcon;
        this.ivTopIcon = ivTopIcon;
        this.tvHere = tvHere;
        this.tvRecap = tvRecap;
        this.vBgTopBar = vBgTopBar;
        this.wbButton = wbButton;
    }

    /**
     * Uses the default binding component. _root supplies the layout params, and when _attachToRoot
     * is true it is also the parent that the new view is added to.
     */
    @NonNull
    public static StoryActionAnniversaryBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryActionAnniversaryBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The cast assumes R.layout.q2 maps to this binding type. If it maps to another type, this
        // throws ClassCastException.
        return (StoryActionAnniversaryBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.q2, _root, _attachToRoot, _bindingComponent);
    }

}

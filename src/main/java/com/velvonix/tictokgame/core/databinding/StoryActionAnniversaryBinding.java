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

/**
 * Holds the views of the anniversary story layout. The constructor only stores them; it styles
 * nothing and binds no data.
 */
public abstract class StoryActionAnniversaryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomItemLayout;
    @NonNull
    public final ConstraintLayout midItemLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout topItemLayout;
    @NonNull
    public final PlayerView soundPlayerView;
    @NonNull
    public final GradientTextView bottomTitleText;
    @NonNull
    public final GradientTextView bottomValueText;
    @NonNull
    public final GradientTextView midTitleText;
    @NonNull
    public final GradientTextView midValueText;
    @NonNull
    public final GradientTextView topTitleText;
    @NonNull
    public final GradientTextView topValueText;
    @NonNull
    public final ImageView bottomItemBackground;
    @NonNull
    public final ImageView midItemBackground;
    @NonNull
    public final ImageView topItemBackground;
    @NonNull
    public final ImageView topTextBackground;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final ImageView midIcon;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final CydenoTextView hereText;
    @NonNull
    public final CydenoTextView recapText;
    @NonNull
    public final View topBarBackground;
    @NonNull
    public final CydenoButton button;

    /**
     * Views arrive by position, in the order the subclass casts them from its bindings array.
     * Reordering these parameters without reordering those casts swaps same-typed views silently.
     * For example, the six GradientTextViews or the seven ImageViews would trade places, and every
     * cast would still succeed.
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
        // _localFieldCount is passed through unchanged. StoryActionAnniversaryBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomItemLayout = clBottomItem;
        this.midItemLayout = clMidItem;
        this.rootLayout = clRoot;
        this.topItemLayout = clTopItem;
        this.soundPlayerView = exoSoundPlayer;
        this.bottomTitleText = gtvBottomTitle;
        this.bottomValueText = gtvBottomValue;
        this.midTitleText = gtvMidTitle;
        this.midValueText = gtvMidValue;
        this.topTitleText = gtvTopTitle;
        this.topValueText = gtvTopValue;
        this.bottomItemBackground = ivBgBottomItem;
        this.midItemBackground = ivBgMidItem;
        this.topItemBackground = ivBgTopItem;
        this.topTextBackground = ivBgTopText;
        this.bottomIcon = ivBottomIcon;
        this.midIcon = ivMidIcon;
        this.topIcon = ivTopIcon;
        this.hereText = tvHere;
        this.recapText = tvRecap;
        this.topBarBackground = vBgTopBar;
        this.button = wbButton;
    }

    @NonNull
    public static StoryActionAnniversaryBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Uses the default binding component. Otherwise it behaves like the four-argument
        // overload.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryActionAnniversaryBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // With _attachToRoot true the inflated view is added to _root. With it false, _root, if
        // not null, only supplies layout params. The layout must be bound to this class, or the
        // cast fails.
        return (StoryActionAnniversaryBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.q2, _root, _attachToRoot, _bindingComponent);
    }

}

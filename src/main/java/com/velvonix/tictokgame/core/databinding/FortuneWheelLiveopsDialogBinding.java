/*
 * Abstract binding for the fortune wheel dialog layout that exposes its eighteen views as public
 * final fields. The constructor stores each view passed in by the subclass, and the two static
 * inflate methods inflate the layout and cast the binding that the library returns to this type.
 * The fields cover background and foreground images, a timer icon and text, a progress bar with
 * its icon and text, the CTA button and its RippleWrapper, a footer, and a winning-text view with
 * its background.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class FortuneWheelLiveopsDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final android.view.View bgTimer;
    @NonNull
    public final android.view.View bottomBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton cta;
    /**
     * Typed separately from cta; the subclass fills the two from different slots, 6 and 7.
     */
    @NonNull
    public final com.velvonix.tictokgame.view.RippleWrapper ctaContainer;
    @NonNull
    public final android.widget.ImageView fgImage;
    @NonNull
    public final com.velvonix.tictokgame.core.StrokeTextView footer;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDottedBg;
    /**
     * Plain ProgressBar; its range and value are set outside this binding, which binds nothing to
     * it.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView progressIcon;
    @NonNull
    public final com.velvonix.tictokgame.core.StrokeTextView progressText;
    @NonNull
    public final android.widget.ImageView timerIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView timerText;
    @NonNull
    public final android.view.View winningBg;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView winningText;

    /**
     * Views arrive by position, so this order has to match the casts in the subclass. Several
     * parameters share a type, ImageView and View in particular, and swapping two of them would
     * compile but wire the wrong view to a field.
     */
    public FortuneWheelLiveopsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgImage
        , android.view.View bgTimer
        , android.view.View bottomBg
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , android.widget.ImageView closeBtn
        , com.cydeno.uitoolkit.ui.CydenoButton cta
        , com.velvonix.tictokgame.view.RippleWrapper ctaContainer
        , android.widget.ImageView fgImage
        , com.velvonix.tictokgame.core.StrokeTextView footer
        , android.widget.ImageView headerImage
        , androidx.appcompat.widget.AppCompatImageView ivDottedBg
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView progressIcon
        , com.velvonix.tictokgame.core.StrokeTextView progressText
        , android.widget.ImageView timerIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView timerText
        , android.view.View winningBg
        , com.velvonix.tictokgame.core.GradientTextView winningText
    ) {
        // The subclass passes 0 here because the layout has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.bgTimer = bgTimer;
        this.bottomBg = bottomBg;
        this.clParent = clParent;
        this.closeBtn = closeBtn;
        this.cta = cta;
        this.ctaContainer = ctaContainer;
        this.fgImage = fgImage;
        this.footer = footer;
        this.headerImage = headerImage;
        this.ivDottedBg = ivDottedBg;
        this.progressBar = progressBar;
        this.progressIcon = progressIcon;
        this.progressText = progressText;
        this.timerIcon = timerIcon;
        this.timerText = timerText;
        this.winningBg = winningBg;
        this.winningText = winningText;
    }

    @NonNull
    public static FortuneWheelLiveopsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FortuneWheelLiveopsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root may be null
        // and only supplies layout params.
        return (FortuneWheelLiveopsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.A, root, attachToRoot, component);
    }
}

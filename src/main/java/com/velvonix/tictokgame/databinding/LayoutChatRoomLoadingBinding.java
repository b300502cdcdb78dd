/*
 * Abstract holder for a chat-room loading layout with a Lottie animation, a seek bar, a percentage
 * text, and title, subtitle and description texts. The constructor stores each view as a final
 * public field, and nothing in this class links the seek bar to the percentage text.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatRoomLoadingBinding extends ViewDataBinding {

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView loadingPercentage;

    /**
     * Exposed as an AppCompatSeekBar, so its progress can be read or set directly through this
     * field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar loadingSeekbar;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieLoading;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvDescription;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvSubTitle;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitle;

    /**
     * The order is fixed. Four parameters share the CydenoTextView type, so a swapped argument
     * compiles and runs silently.
     */
    public LayoutChatRoomLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydeno.uitoolkit.ui.CydenoTextView loadingPercentage, androidx.appcompat.widget.AppCompatSeekBar loadingSeekbar, com.airbnb.lottie.LottieAnimationView lottieLoading, com.cydeno.uitoolkit.ui.CydenoTextView tvDescription, com.cydeno.uitoolkit.ui.CydenoTextView tvSubTitle, com.cydeno.uitoolkit.ui.CydenoTextView tvTitle) {
        // The local field count is handed to ViewDataBinding before any view is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingPercentage = loadingPercentage;
        this.loadingSeekbar = loadingSeekbar;
        this.lottieLoading = lottieLoading;
        this.tvDescription = tvDescription;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

}

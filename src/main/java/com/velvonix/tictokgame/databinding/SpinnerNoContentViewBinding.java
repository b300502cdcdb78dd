/*
 * Holds final references to the ten views of a loading and retry layout so callers can reach each
 * one directly. The constructor only stores the views it receives; finding them in the inflated
 * tree and applying bound values is done by the subclass, which passes them in after mapping the
 * layout. Because every field is final, the references are fixed for the binding's lifetime.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SpinnerNoContentViewBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * one call shows or hides a whole set of views.
     */
    @NonNull
    public final Group grpLoading;

    @NonNull
    public final AppCompatImageView loaderImage;

    @NonNull
    public final LottieAnimationView loaderLottie;

    @NonNull
    public final ConstraintLayout loadingContainer;

    /**
     * Its label is applied by the subclass during binding, not here.
     */
    @NonNull
    public final CydenoButton btnRetry;

    /**
     * Second Group, switched the same way as grpLoading.
     */
    @NonNull
    public final Group retryGroup;

    @NonNull
    public final LottieAnimationView retryImg;

    @NonNull
    public final CydenoTextView tvRetryMessage;

    @NonNull
    public final CydenoTextView tvRetryTitle;

    @NonNull
    public final CydenoTextView tvLoadingTitle;
    /**
     * Parameter names follow the layout ids, and three differ from the field they fill: grpLoading
     * goes to grpLoading, retryImg to retryImg and tvLoading to tvLoadingTitle.
     */
    public SpinnerNoContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Group grpLoading, AppCompatImageView loaderImage, LottieAnimationView loaderLottie, ConstraintLayout loadingContainer, CydenoButton btnRetry, Group retryGroup, LottieAnimationView retryImg, CydenoTextView tvRetryMessage, CydenoTextView tvRetryTitle, CydenoTextView tvLoading) {
        // The base class must be set up before the fields are assigned; the subclass passes zero
        // as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.grpLoading = grpLoading;
        this.loaderImage = loaderImage;
        this.loaderLottie = loaderLottie;
        this.loadingContainer = loadingContainer;
        this.btnRetry = btnRetry;
        this.retryGroup = retryGroup;
        this.retryImg = retryImg;
        this.tvRetryMessage = tvRetryMessage;
        this.tvRetryTitle = tvRetryTitle;
        this.tvLoadingTitle = tvLoading;
    }
}

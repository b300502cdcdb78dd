/*
 * Declares typed, non-null references to the nine views of the start_rating_item_view layout,
 * together with the static inflate entry points for it. The constructor only stores the views its
 * subclass resolved. Inflate passes the layout id to ViewDataBinding.inflateInternal, which
 * inflates the view tree and returns the binding for it. Callers then read the public fields
 * directly.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class StartRatingItemViewBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final AppCompatImageView rendavikDp;
    @NonNull
    public final ConstraintLayout ratingContainer;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final CydenoTextView valueText;
    @NonNull
    public final CydenoTextView captionText;
    @NonNull
    public final AppCompatImageView arrowImage;

    /**
     * Parameter order is the contract with the subclass, which passes slot entries by position.
     * Several parameters share the type CydenoTextView or AppCompatImageView, so a swapped
     * argument still compiles.
     */
    public StartRatingItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoTextView titleText, AppCompatImageView rendavikDp, ConstraintLayout ratingContainer,
            CydenoTextView subtitleText, Guideline guideline, RatingBar ratingBar, CydenoTextView valueText,
            CydenoTextView captionText, AppCompatImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rendavikDp = rendavikDp;
        this.ratingContainer = ratingContainer;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.ratingBar = ratingBar;
        this.valueText = valueText;
        this.captionText = captionText;
        this.arrowImage = arrowImage;
    }

    /**
     * Uses the process-wide default DataBindingComponent. When attachToRoot is false, root only
     * supplies layout parameters and the returned tree is not added to it.
     */
    @NonNull
    public static StartRatingItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used by callers that supply their own component; the component is forwarded as given,
     * together with R.layout.start_rating_item_view.
     */
    @NonNull
    @Deprecated
    public static StartRatingItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<StartRatingItemViewBinding>inflateInternal(inflater,
            R.layout.start_rating_item_view, root, attachToRoot, component);
    }
}

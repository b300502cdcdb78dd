/*
 * Exposes the nine views of the recommendation bottom sheet as final, non-null fields assigned
 * once in the constructor. The implementation class decides which mapped slot feeds each
 * parameter, so the parameter order here is the contract it must follow.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RecommendationBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton btnWatchNow;
    @NonNull
    public final View cardBackground;
    @NonNull
    public final View contentContainer;
    @NonNull
    public final CydenoButton earlyAccessBtn;
    @NonNull
    public final CydenoTextView headingText;
    @NonNull
    public final ImageView icCross;
    @NonNull
    public final CydenoTextView movieTitleText;
    @NonNull
    public final RecyclerView rvCarousel;
    @NonNull
    public final LinearLayout viewAndTagContainer;

    public RecommendationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoButton btnWatchNow, View cardBackground, View contentContainer, CydenoButton earlyAccessBtn, CydenoTextView headingText, ImageView icCross, CydenoTextView movieTitleText, RecyclerView rvCarousel, LinearLayout viewAndTagContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWatchNow = btnWatchNow;
        this.cardBackground = cardBackground;
        this.contentContainer = contentContainer;
        this.earlyAccessBtn = earlyAccessBtn;
        this.headingText = headingText;
        this.icCross = icCross;
        this.movieTitleText = movieTitleText;
        this.rvCarousel = rvCarousel;
        this.viewAndTagContainer = viewAndTagContainer;
    }
}

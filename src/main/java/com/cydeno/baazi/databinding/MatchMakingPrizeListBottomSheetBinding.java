/*
 * Abstract binding that stores fifteen views of a bottom sheet layout: four plain View fields, a
 * RecyclerView, eight text views, a ConstraintLayout and an image. It does no binding work of its
 * own. The implementation decides which slot feeds which field, and which fields get text or an
 * image.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MatchMakingPrizeListBottomSheetBinding extends ViewDataBinding {
    /**
     * The four View fields come from slots found by id, and the implementation never touches them
     * during a binding pass.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerEnd;
    /**
     * Found by id and left untouched by the implementation, so any adapter comes from outside this
     * binding.
     */
    @NonNull
    public final RecyclerView prizeRecyclerView;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final CydenoTextView rankText;
    @NonNull
    public final CydenoTextView priceText;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final CydenoTextView footerAmountText;
    @NonNull
    public final CydenoTextView footerNoteText;
    /**
     * The implementation fills this from slot 0 and clears its tag.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView topBarImage;

    /**
     * _localFieldCount goes to the base unchanged; the implementation passes 0 because it observes
     * nothing.
     */
    public MatchMakingPrizeListBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        View dividerTop,
        View dividerMiddle,
        View dividerBottom,
        View dividerEnd,
        RecyclerView prizeRecyclerView,
        CydenoTextView titleText,
        CydenoTextView subtitleText,
        CydenoTextView amountText,
        CydenoTextView rankText,
        CydenoTextView priceText,
        CydenoTextView footerText,
        CydenoTextView footerAmountText,
        CydenoTextView footerNoteText,
        ConstraintLayout rootLayout,
        ImageView topBarImage
    ) {
        // Fields are set in parameter order. Several parameters share the type View or
        // CydenoTextView, so arguments passed in the wrong order still compile and bind the wrong
        // views.
        super(_bindingComponent, _root, _localFieldCount);
this.dividerTop = dividerTop;
this.dividerMiddle = dividerMiddle;
this.dividerBottom = dividerBottom;
this.dividerEnd = dividerEnd;
this.prizeRecyclerView = prizeRecyclerView;
this.titleText = titleText;
this.subtitleText = subtitleText;
this.amountText = amountText;
this.rankText = rankText;
this.priceText = priceText;
this.footerText = footerText;
this.footerAmountText = footerAmountText;
this.footerNoteText = footerNoteText;
this.rootLayout = rootLayout;
this.topBarImage = topBarImage;
    }
}

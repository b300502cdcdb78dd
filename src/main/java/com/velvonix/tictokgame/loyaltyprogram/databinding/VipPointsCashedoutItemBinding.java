/*
 * Holds references to the thirteen views of the vip_points_cashedout_item layout and inflates that
 * layout into its binding. The views run from the card background and title, through the point
 * count and date texts, to the show-more controls and the transaction details container. The
 * fields are fixed at construction and never reassigned. inflate forwards to inflateWithComponent
 * with the default data binding component, which inflates the layout by id and casts the result.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class VipPointsCashedoutItemBinding extends ViewDataBinding {

    @NonNull
    public final View cardBackground;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final CydenoTextView cardTitle;

    @NonNull
    public final CydenoTextView cashedOutTitle;

    @NonNull
    public final CydenoTextView dateText;

    @NonNull
    public final CydenoTextView pntCount;

    @NonNull
    public final CydenoTextView ptsText;

    @NonNull
    public final View showMoreClickableArea;

    /**
     * This is a ConstraintLayout Group, so visibility set on it applies to every view it
     * references.
     */
    @NonNull
    public final Group showMoreLessGroup;

    @NonNull
    public final ImageView showMoreLessIcon;

    @NonNull
    public final CydenoTextView showMoreLessText;

    @NonNull
    public final View showMoreStrip;

    @NonNull
    public final LinearLayout transactionDetailsLayout;
    /**
     * Fields are assigned in declaration order. A subclass must pass its slots in exactly this
     * order, because many parameters share View or CydenoTextView and a swap still compiles.
     */
    public VipPointsCashedoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cardBackground
        , ImageView cardImage
        , CydenoTextView cardTitle
        , CydenoTextView cashedOutTitle
        , CydenoTextView dateText
        , CydenoTextView pntCount
        , CydenoTextView ptsText
        , View showMoreClickableArea
        , Group showMoreLessGroup
        , ImageView showMoreLessIcon
        , CydenoTextView showMoreLessText
        , View showMoreStrip
        , LinearLayout transactionDetailsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
        this.cardImage = cardImage;
        this.cardTitle = cardTitle;
        this.cashedOutTitle = cashedOutTitle;
        this.dateText = dateText;
        this.pntCount = pntCount;
        this.ptsText = ptsText;
        this.showMoreClickableArea = showMoreClickableArea;
        this.showMoreLessGroup = showMoreLessGroup;
        this.showMoreLessIcon = showMoreLessIcon;
        this.showMoreLessText = showMoreLessText;
        this.showMoreStrip = showMoreStrip;
        this.transactionDetailsLayout = transactionDetailsLayout;
    }

    @NonNull
    public static VipPointsCashedoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil was configured with, and may be null,
        // which the nullable parameter allows.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VipPointsCashedoutItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for this layout id is of this type.
        return ((VipPointsCashedoutItemBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.vip_points_cashedout_item, root, attachToRoot, component));
    }
}

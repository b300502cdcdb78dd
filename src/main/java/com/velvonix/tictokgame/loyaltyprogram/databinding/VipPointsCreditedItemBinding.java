/*
 * Declares the binding type for a credited-points row. It holds the six views of
 * vip_points_credited_item and offers inflate entry points, while the implementing subclass fills
 * the fields and applies styling.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class VipPointsCreditedItemBinding extends ViewDataBinding {

    @NonNull
    public final View cardBackground;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final CydenoTextView cardTitle;

    @NonNull
    public final CydenoTextView dateText;

    @NonNull
    public final CydenoTextView pntCount;

    @NonNull
    public final CydenoTextView ptsText;

    /**
     * Each view is stored as passed. The implementation supplies them in the order it reads them
     * from its mapped view array, so the parameter order must stay aligned with that constructor.
     */
    public VipPointsCreditedItemBinding(Object component, View root, int localFieldCount, View cardBackground, ImageView cardImage, CydenoTextView cardTitle, CydenoTextView dateText, CydenoTextView pntCount, CydenoTextView ptsText){
        super(component, root, localFieldCount);
        this.cardBackground = cardBackground;
        this.cardImage = cardImage;
        this.cardTitle = cardTitle;
        this.dateText = dateText;
        this.pntCount = pntCount;
        this.ptsText = ptsText;
    }
    /**
     * Delegates using the default component registered with DataBindingUtil, which is null when
     * none has been set.
     */
    @NonNull
    public static VipPointsCreditedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VipPointsCreditedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the credited-item layout and returns whichever binding class the runtime maps
        // to that layout.
        return ViewDataBinding.<VipPointsCreditedItemBinding>inflateInternal(inflater, R.layout.vip_points_credited_item, parent, attachToParent, component);
    }

}

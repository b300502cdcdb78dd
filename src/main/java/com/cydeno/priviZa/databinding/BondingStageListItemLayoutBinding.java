/*
 * Declares typed references to the eight views of one bonding stage list item, among them a stage
 * widget, a lock icon and a constraint Group. It also provides factory methods that inflate the
 * item layout. inflate supplies the default component to inflateWithComponent, which has
 * ViewDataBinding inflate R.layout.z and casts the result to this type. The constructor stores
 * each field once; the subclass that fills them is chosen by the data binding mapper for that
 * layout.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.priviZa.R;
import com.cydeno.priviZa.widgets.BondingStageView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BondingStageListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clParent;

    /**
     * A constraint Group applies its visibility to every view it references, not to a child of its
     * own.
     */
    @NonNull
    public final Group groupLockNumberText;

    @NonNull
    public final StrokeTextView listNumberText;

    @NonNull
    public final CydenoTextView stageSubtitle;

    @NonNull
    public final View stageDivider;

    /**
     * A custom stage widget from the widgets package, held by its concrete type so callers can use
     * its own methods.
     */
    @NonNull
    public final BondingStageView stageView;

    @NonNull
    public final AppCompatImageView vLockIcon;

    @NonNull
    public final View vStageNumberBg;

    /**
     * Eight views in field order. stageDivider and vStageNumberBg are both plain Views, so a swap
     * compiles but binds the wrong one.
     */
    public BondingStageListItemLayoutBinding(Object component,
                                             View root,
                                             int localFieldCount,
                                             ConstraintLayout clParent,
                                             Group groupLockNumberText,
                                             StrokeTextView listNumberText,
                                             CydenoTextView stageSubtitle,
                                             View stageDivider,
                                             BondingStageView stageView,
                                             AppCompatImageView vLockIcon,
                                             View vStageNumberBg) {
        super(component, root, localFieldCount);
        this.clParent = clParent;
        this.groupLockNumberText = groupLockNumberText;
        this.listNumberText = listNumberText;
        this.stageSubtitle = stageSubtitle;
        this.stageDivider = stageDivider;
        this.stageView = stageView;
        this.vLockIcon = vLockIcon;
        this.vStageNumberBg = vStageNumberBg;
    }

    /**
     * For callers without a component: passes DataBindingUtil's default, which is null when none
     * has been set.
     */
    @NonNull
    public static BondingStageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component and passes it through to inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static BondingStageListItemLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent,
                                                                         @Nullable Object component) {
        // With attachToParent false, parent only supplies layout params and the caller adds the
        // root later, as list adapters need.
        return (BondingStageListItemLayoutBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.z,
                parent,
                attachToParent,
                component);
    }
}

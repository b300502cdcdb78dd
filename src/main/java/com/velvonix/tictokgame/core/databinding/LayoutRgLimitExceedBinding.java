/*
 * Exposes the spend limit exceeded layout as five typed views: four CydenoTextViews and a
 * LinearLayout named tableParent. Static inflate methods build the layout through inflateInternal
 * with layout_rg_limit_exceed and cast the result to this type. The short overload supplies the
 * default DataBindingComponent.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutRgLimitExceedBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView headerTv;

    @NonNull
    public final CydenoTextView showMoreLabelTv;

    @NonNull
    public final CydenoTextView showMoreTv;

    @NonNull
    public final LinearLayout tableParent;

    @NonNull
    public final CydenoTextView timerTv;

    /**
     * Each view is stored exactly as given, and the subclass supplies them after mapping and
     * passes 0 for _localFieldCount.
     */
    public LayoutRgLimitExceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoTextView headerTv, CydenoTextView showMoreLabelTv, CydenoTextView showMoreTv,
            LinearLayout tableParent, CydenoTextView timerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTv = headerTv;
        this.showMoreLabelTv = showMoreLabelTv;
        this.showMoreTv = showMoreTv;
        this.tableParent = tableParent;
        this.timerTv = timerTv;
    }

    @NonNull
    public static LayoutRgLimitExceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null component makes binding adapters come from that component instead of from the
     * default one.
     */
    @Deprecated
    @NonNull
    public static LayoutRgLimitExceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutRgLimitExceedBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_rg_limit_exceed, root, attachToRoot, component);
    }
}

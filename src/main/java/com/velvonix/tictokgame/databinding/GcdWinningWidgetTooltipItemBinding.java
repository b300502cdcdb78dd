/*
 * Declares the abstract binding for one tooltip row, with an icon, a divider view, a message text
 * and a value text. It also holds a bindable ToolTipData. A subclass supplies the views through
 * the constructor and implements setToolTipData to store the data and schedule a rebind. Both
 * static inflate methods inflate gcd_winning_widget_tooltip_item and cast the result to this type.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.model.melvonor.ToolTipData;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class GcdWinningWidgetTooltipItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tooltipIcon;
    @NonNull
    public final View partition;
    @NonNull
    public final CydenoTextView tooltipMessage;
    @NonNull
    public final CydenoTextView tooltipValue;
    /**
     * This value is written by the subclass setter and read back by getToolTipData() and by the
     * subclass's executeBindings(). It may be null.
     */
    @Bindable
    public ToolTipData mToolTipData;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable local fields. The
     * four views are stored unchanged in the final fields.
     */
    public GcdWinningWidgetTooltipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tooltipIcon, View partition, CydenoTextView tooltipMessage, CydenoTextView tooltipValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tooltipIcon = tooltipIcon;
        this.partition = partition;
        this.tooltipMessage = tooltipMessage;
        this.tooltipValue = tooltipValue;
    }
    /**
     * Implementations store the data and mark it dirty so that the next binding pass refreshes the
     * row.
     */
    public abstract void setToolTipData(@Nullable ToolTipData toolTipData);

    @Nullable
    public ToolTipData getToolTipData() {
        return mToolTipData;
    }
    @NonNull
    public static GcdWinningWidgetTooltipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes DataBindingUtil.getDefaultComponent() as the component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes the component as a plain Object and passes it straight to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static GcdWinningWidgetTooltipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating this layout produces a binding of this type.
        return (GcdWinningWidgetTooltipItemBinding) inflateInternal(inflater, R.layout.gcd_winning_widget_tooltip_item, root, attachToRoot, component);
    }

}

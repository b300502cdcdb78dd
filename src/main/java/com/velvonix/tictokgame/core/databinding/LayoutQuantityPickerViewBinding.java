/*
 * Holds typed references to the quantity picker's six views: minus and plus buttons, a pack count
 * EditText, two CydenoTextView labels and a FlexboxLayout. A subclass finds the views and passes
 * them to the constructor, which stores each one in a final field. No variables or inflate helpers
 * are declared here.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutQuantityPickerViewBinding extends ViewDataBinding {
    @NonNull
    public final Button minusButton;

    @NonNull
    public final CydenoTextView packInfo;

    @NonNull
    public final Button plusButton;

    @NonNull
    public final FlexboxLayout quickItemGroup;

    @NonNull
    public final CydenoTextView tvMaxLimit;

    @NonNull
    public final EditText tvPackCount;

    /**
     * _localFieldCount is the number of observed fields, and the subclass shown here passes 0.
     */
    public LayoutQuantityPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button minusButton, CydenoTextView packInfo, Button plusButton, FlexboxLayout quickItemGroup,
            CydenoTextView tvMaxLimit, EditText tvPackCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minusButton = minusButton;
        this.packInfo = packInfo;
        this.plusButton = plusButton;
        this.quickItemGroup = quickItemGroup;
        this.tvMaxLimit = tvMaxLimit;
        this.tvPackCount = tvPackCount;
    }
}

/*
 * Fills one tooltip row from a ToolTipData. setToolTipData stores the object, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings() reads and clears the flags
 * under the lock, then reads the message, value and icon URL, and writes them to the two texts and
 * the icon. When the data is null, all three stay null and are still written, so the texts receive
 * null and the image loader receives a null URL.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class GcdWinningWidgetTooltipItemBindingImpl extends GcdWinningWidgetTooltipItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 4 is the only id-mapped entry. Slots 0 to 3 are filled by mapBindings without a
        // line here and are cast in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.partition, 4);
    }
    // 0x1: toolTipData changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GcdWinningWidgetTooltipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root at 0, the icon at 1, the value at 2, the message at 3
        // and the partition at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public GcdWinningWidgetTooltipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the ToolTipData object is not observed. Only the
        // setter marks it dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.tooltipIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tooltipMessage.setTag(null);
        this.tooltipValue.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the initial -1 with 0x2, so the first executeBindings() pass takes the full-rebind path.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconURL = null;
        // The data is read once into a local variable, so the whole pass works on a single object
        // even if the setter runs during the pass.
        com.velvonix.tictokgame.model.melvonor.ToolTipData toolTipData = mToolTipData;
        java.lang.String message = null;
        java.lang.String value = null;

        // The mask 0x3 covers both bits. After setToolTipData alone the flags are 0x1, and 0x1 &
        // 0x3 is 1, so the values are read. After construction they are 0x2, and 0x2 & 0x3 is 2,
        // so they are read as well.
        if ((dirtyFlags & 0x3L) != 0) {



                if (toolTipData != null) {
                    // read toolTipData.message
                    message = toolTipData.getMessage();
                    // read toolTipData.value
                    value = toolTipData.getValue();
                    // read toolTipData.iconURL
                    iconURL = toolTipData.getIconURL();
                }
        }
        // The same mask is used, so the views are written exactly when values were read, including
        // the null values that result from null data.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velvonix.tictokgame.utils.BindingAdapterKt.loadImageWithListener(this.tooltipIcon, iconURL, false, 0, false, null, false);
            this.tooltipMessage.setText(message);
            this.tooltipValue.setText(value);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 overwrites a pending 0x1. This is harmless because both bits pass the
            // same 0x3 mask in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted, and it is the same id notified in
        // setToolTipData. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setToolTipData((com.velvonix.tictokgame.model.melvonor.ToolTipData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolTipData(@Nullable com.velvonix.tictokgame.model.melvonor.ToolTipData ToolTipData) {
        this.mToolTipData = ToolTipData;
        synchronized(this) {
            // The bit is set under the same lock executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}

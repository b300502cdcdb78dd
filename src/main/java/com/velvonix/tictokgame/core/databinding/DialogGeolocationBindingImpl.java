/*
 * Binds the geolocation dialog layout and applies fixed string and drawable resources to two of
 * its views. The static table assigns six views found by id to slots 3 to 8 of the bindings array,
 * and the second constructor casts every slot into the parent's typed fields, keeping slot 0 as
 * the root card. One dirty bit, set by invalidateAll at the end of construction, makes the next
 * executeBindings pass give the OK button a background and text and give tvLeft its text. The
 * layout has no variables or observable fields, so nothing sets that bit again unless
 * invalidateAll is called.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;

public class DialogGeolocationBindingImpl extends DialogGeolocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView mboundView0;
    /**
     * Starts at -1, every bit set, so hasPendingBindings already answers true before invalidateAll
     * narrows the flags to bit 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here: slot 0 is read as the root CardView, and slots 1 and 2
        // are left to mapBindings to fill from the layout. Each index in this table must match the
        // cast index used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u7, 3);
        sViewsWithIds.put(R.id.n7, 4);
        sViewsWithIds.put(R.id.y3, 5);
        sViewsWithIds.put(R.id.o4, 6);
        sViewsWithIds.put(R.id.t7, 7);
        sViewsWithIds.put(R.id.V5, 8);
    }

    public DialogGeolocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogGeolocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        );
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free again
        // once binding has mapped it.
        this.btnOkayGeolocation.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so the resources below are applied on the first pass
        // without any caller action.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because invalidateAll and executeBindings also read or write mDirtyFlags under
        // this same monitor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means an invalidateAll that arrives
            // after this point sets bit 0 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonTextRes = 0;
        int buttonBackgroundRes = 0;
        int leftTextRes = 0;
        // With bit 0 clear all three ids stay 0 and the following block applies nothing, so a pass
        // with no pending change leaves the views untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            buttonTextRes = R.string.c2;
            buttonBackgroundRes = R.drawable.a1;
            leftTextRes = R.string.l1;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Applies the button's background first and then its text, and finally the text of
            // tvLeft; each uses the id chosen above.
            com.velvonix.tictokgame.utils.CommonExtensionsKt.loadBackgroundRes(this.btnOkayGeolocation, buttonBackgroundRes);
            ExtensionsKt.setTextRes(this.btnOkayGeolocation, buttonTextRes);
            ExtensionsKt.setTextRes(this.tvLeft, leftTextRes);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding checks, so setting it alone forces the full
            // resource pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

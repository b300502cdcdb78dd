/*
 * Builds the unlock notification binding from an inflated view, locating eight views, and sets
 * fonts on its two text views. The first constructor maps the tree into an eight-slot array using
 * the id table and view tags; the second casts the slots into the parent's fields, clears the tags
 * it used, tags the root and calls invalidateAll. That call sets bit 0 of dirtyFlags and schedules
 * a rebind, and executeBindings, after copying and clearing the flags under the lock, applies
 * setSairaFont to descText and popupTitleText when that bit is set.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class SpinnerUnlockNotificationBindingImpl extends SpinnerUnlockNotificationBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are found by id. Slots 0 to 2 (rootLayout, popupTitleText, descText) are found by
        // tag, which is why only those three have their tags cleared. The count 8 is the highest
        // slot plus one.
        sViewsWithIds = new SparseIntArray();
        // The id is bgView, but this slot fills the backgroundView field.
        sViewsWithIds.put(R.id.bgView, 3);
        sViewsWithIds.put(R.id.ivBgDots, 4);
        sViewsWithIds.put(R.id.ivBgNotifLine, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.wbButton, 7);
    }
    /**
     * Bit 0 is the only flag used; the constructor replaces the starting -1 with 1.
     */
    public long dirtyFlags = -1L;
    public SpinnerUnlockNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
            bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SpinnerUnlockNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note that popupTitleText is slot 1 and descText slot 2, the reverse of their parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (CydenoButton) bindings[7]
        );
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.popupTitleText.setTag(null);
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever causes a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets an invalidateAll that arrives during the bind set the
            // bit again rather than be lost.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.descText, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setSairaFont(this.popupTitleText, TextWeight.SEMI_BOLD, true);
        }
    }
}

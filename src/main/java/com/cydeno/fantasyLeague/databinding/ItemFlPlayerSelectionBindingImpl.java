/*
 * Binds the player selection item by finding its fourteen views and, on each pending pass, giving
 * its six text views set Saira font weights. The constructor that takes a root asks
 * ViewDataBinding.mapBindings for an array of 14 slots, filled from tagged views and from the id
 * table. It hands that array to the second constructor, which casts the slots into the parent's
 * fields and calls invalidateAll. mDirtyFlags is the only shared state; it is read and written
 * under the object's monitor, and executeBindings clears it before doing its work.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemFlPlayerSelectionBindingImpl extends ItemFlPlayerSelectionBinding {
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven layout ids to slots 7 to 13 for views that are found by id. Slots 0 to 6 are left
     * for the root and for the views that mapBindings finds by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.C1, 7);
        sViewsWithIds.put(R.id.M1, 8);
        sViewsWithIds.put(R.id.b1, 9);
        sViewsWithIds.put(R.id.c1, 10);
        sViewsWithIds.put(R.id.d1, 11);
        sViewsWithIds.put(R.id.e1, 12);
        sViewsWithIds.put(R.id.G1, 13);
    }

    public ItemFlPlayerSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: slot 0 for the root, 1 to 6 for the tagged text views and 7 to 13
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock, then applies fonts outside it. An
        // invalidateAll that arrives during the font calls therefore sets the flag again and leads
        // to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 0x1 is the only flag read here, and invalidateAll is what sets it. Fonts are
        // therefore applied on the first pass and again only after a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(textFirst, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(tvPlayedLastMatch, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setSairaFont(textThird, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(textFourth, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(textFifth, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(textSixth, TextWeight.EXTRA_BOLD, true);
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields and a field change
        // never asks for a rebind.
        return false;
    }

    public ItemFlPlayerSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. textFirst comes from slot 6 and textSixth from slot 1.
        // ivPlayerImage takes slot 7, imageThird slot 8 and imageSecond slot 13. Changing the id
        // table or any index here changes which view a field holds.
        super(bindingComponent, root, 0
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , (CydenoTextView) bindings[6]
                , (CydenoTextView) bindings[4]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[3]
                , (CydenoTextView) bindings[5]
                , (CydenoTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings used to find the six text views and the root.
        // The id-mapped views carry no such tag.
        this.textFirst.setTag(null);
        this.tvPlayedLastMatch.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can
        // return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true for any nonzero value, including the initial -1, and false only after
        // executeBindings has zeroed the flags.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1 instead of OR-ing it in, which is enough because 0x1 is the only bit
            // executeBindings reads. requestRebind then schedules executeBindings through
            // ViewDataBinding.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

/*
 * Binds a small list card whose body is four copies of the same item layout, each with its own
 * child binding. The parent keeps a full-rebind bit plus one bit per item, and onFieldChange maps
 * local fields 0 to 3 onto those item bits. hasPendingBindings checks the parent's flags first and
 * then each child in order. invalidateAll marks the parent and every child. executeBindings clears
 * the parent's flags and then runs each child's bindings in turn.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.BR;
import com.cydeno.gallador.R;

public class SocialSmallListCardBindingImpl extends SocialSmallListCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    // Bits 0-3 mark a change in one of the four included items, bit 4 a full rebind
    public long mDirtyFlags = -1L;

    static {
        // Eight slots: the root at 0, the four items at 1 to 4, and the three id-mapped views at 5
        // to 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // All four includes sit under slot 0, and each fills the slot paired with it; for example,
        // the third name goes to slot 3.
        INCLUDES.setIncludes(0, new String[]{"social_small_list_card_item",
                        "social_small_list_card_item",
                        "social_small_list_card_item",
                        "social_small_list_card_item"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.social_small_list_card_item,
                        R.layout.social_small_list_card_item,
                        R.layout.social_small_list_card_item,
                        R.layout.social_small_list_card_item});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.card_image, 5);
        VIEW_IDS.put(R.id.title_text, 6);
        VIEW_IDS.put(R.id.card_action_image, 7);
    }

    public SocialSmallListCardBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 8, INCLUDES, VIEW_IDS));
    }
    public SocialSmallListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per item, which matches the localFieldId values 0 to
        // 3 handled in onFieldChange.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[0]
                , (com.cydeno.gallador.databinding.SocialSmallListCardItemBinding) bindings[1]
                , (com.cydeno.gallador.databinding.SocialSmallListCardItemBinding) bindings[2]
                , (com.cydeno.gallador.databinding.SocialSmallListCardItemBinding) bindings[3]
                , (com.cydeno.gallador.databinding.SocialSmallListCardItemBinding) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (CydenoTextView) bindings[6]
                );
        this.rootLayout.setTag(null);
        // Each child is recorded as contained by this binding, so a rebind it requests is run
        // through this one.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child that is still pending. A child counts even when this binding's
        // own flags are clear.
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any per-item bits set earlier are dropped; the
            // children are invalidated directly just below.
            mDirtyFlags = 0x10L;
        }
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 goes to the handler for item1 to item4; any other id is ignored and
        // reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding0((com.cydeno.gallador.databinding.SocialSmallListCardItemBinding) object, fieldId);
            case 1 :
                return onChangeItemBinding1((com.cydeno.gallador.databinding.SocialSmallListCardItemBinding) object, fieldId);
            case 2 :
                return onChangeItemBinding2((com.cydeno.gallador.databinding.SocialSmallListCardItemBinding) object, fieldId);
            case 3 :
                return onChangeItemBinding3((com.cydeno.gallador.databinding.SocialSmallListCardItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemBinding0(SocialSmallListCardItemBinding item, int fieldId) {
        // Only a whole-object change (BR.ALL) counts here. A change to a single property returns
        // false and sets no bit.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                // Bit 0 is for the first item; the other three handlers use 0x2, 0x4 and 0x8 for
                // items two to four.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemBinding1(SocialSmallListCardItemBinding item, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemBinding2(SocialSmallListCardItemBinding item, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemBinding3(SocialSmallListCardItemBinding item, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared without being read, so a single item's bit leads to the same
            // work as a full rebind: every child runs below.
            mDirtyFlags = 0;
        }
        // Runs each child's bindings directly, in order from item1 to item4.
        ViewDataBinding.executeBindingsOn(this.item1);
        ViewDataBinding.executeBindingsOn(this.item2);
        ViewDataBinding.executeBindingsOn(this.item3);
        ViewDataBinding.executeBindingsOn(this.item4);
    }
}

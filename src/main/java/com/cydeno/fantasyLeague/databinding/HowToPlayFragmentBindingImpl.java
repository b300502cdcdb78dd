/*
 * Resolves the how-to-play views and wires three included layouts as child bindings, so
 * invalidating, checking and binding this object also reaches the children. mapBindings fills a
 * nine-slot array, using sIncludes for slots 2 to 4 and sViewsWithIds for slots 5 to 8. The array
 * constructor casts the slots and registers each child with setContainedBinding. A child that
 * reports a change through onFieldChange sets its own dirty bit here. executeBindings then clears
 * all bits and runs each child's bindings in a fixed order.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class HowToPlayFragmentBindingImpl extends HowToPlayFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root scroll view in 0, the content layout in 1, the three
        // includes in 2 to 4, and four id-mapped views in 5 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes sit inside slot 1, the content layout. The three arrays line up by
        // position, so the first tag goes to slot 2 with the first layout. The option layout
        // appears twice, at slots 2 and 4.
        sIncludes.setIncludes(1,
            new String[]{"option_layout_how_to_play", "point_system_layout", "option_layout_how_to_play"},
            new int[]{2, 3, 4},
            new int[]{R.layout.option_layout_how_to_play, R.layout.point_system_layout, R.layout.option_layout_how_to_play});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.O6, 5);
        sViewsWithIds.put(R.id.N6, 6);
        sViewsWithIds.put(R.id.L6, 7);
        sViewsWithIds.put(R.id.M6, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public HowToPlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HowToPlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per included child, matching cases 0 to 2 in
        // onFieldChange. Argument order is not slot order: slot 4 is passed as optionLayoutTwo and
        // slot 3 as pointSystemLayout.
        super(bindingComponent, root, 3
            , (com.cydeno.fantasyLeague.databinding.OptionLayoutHowToPlayBinding) bindings[2]
            , (com.cydeno.fantasyLeague.databinding.OptionLayoutHowToPlayBinding) bindings[4]
            , (com.cydeno.fantasyLeague.databinding.PointSystemLayoutBinding) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.media3.ui.PlayerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // setContainedBinding links each child to this binding as its container, so the child's
        // rebind requests go through this binding. contentLayout is assigned between these calls
        // but does not depend on them.
        setContainedBinding(this.optionLayoutOne);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.optionLayoutTwo);
        setContainedBinding(this.pointSystemLayout);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for this binding's own state. The three child bits stay clear
                // because each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated before requestRebind, so the next pass finds this binding and
        // all three children dirty.
        optionLayoutOne.invalidateAll();
        pointSystemLayout.invalidateAll();
        optionLayoutTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or any child has pending work. The
        // checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionLayoutOne.hasPendingBindings()) {
            return true;
        }
        if (pointSystemLayout.hasPendingBindings()) {
            return true;
        }
        if (optionLayoutTwo.hasPendingBindings()) {
            return true;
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
        // localFieldId follows the super constructor's field count: 0 is optionLayoutOne, 1 is
        // pointSystemLayout and 2 is optionLayoutTwo. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionLayoutOne((com.cydeno.fantasyLeague.databinding.OptionLayoutHowToPlayBinding) object, fieldId);
            case 1 :
                return onChangePointSystemLayout((com.cydeno.fantasyLeague.databinding.PointSystemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeOptionLayoutTwo((com.cydeno.fantasyLeague.databinding.OptionLayoutHowToPlayBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOptionLayoutOne(com.cydeno.fantasyLeague.databinding.OptionLayoutHowToPlayBinding OptionLayoutOne, int fieldId) {
        // Only the field id BR.BINDING_ID_0 counts as a change. For that id the bit 0x1 is ORed in
        // and true is returned; any other id returns false and sets no bit.
        if (fieldId == BR.BINDING_ID_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOptionLayoutTwo(com.cydeno.fantasyLeague.databinding.OptionLayoutHowToPlayBinding OptionLayoutTwo, int fieldId) {
        // Follows the same rule as the first option child, but sets bit 0x4.
        if (fieldId == BR.BINDING_ID_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePointSystemLayout(com.cydeno.fantasyLeague.databinding.PointSystemLayoutBinding PointSystemLayout, int fieldId) {
        // Follows the same rule with bit 0x2. The bit order follows the flag mapping, not the
        // order of these methods.
        if (fieldId == BR.BINDING_ID_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change raised while they bind
            // therefore sets a fresh bit for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn hands each child its own binding pass. The order is option one, then
        // point system, then option two.
        executeBindingsOn(optionLayoutOne);
        executeBindingsOn(pointSystemLayout);
        executeBindingsOn(optionLayoutTwo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionLayoutOne
        flag 1 (0x2L): pointSystemLayout
        flag 2 (0x4L): optionLayoutTwo
        flag 3 (0x8L): null
    flag mapping end*/
}

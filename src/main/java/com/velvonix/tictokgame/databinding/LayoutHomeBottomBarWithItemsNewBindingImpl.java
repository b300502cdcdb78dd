/*
 * Builds the home bottom bar binding from a fourteen-slot view array and wires four included tab
 * bindings and a lazily inflated stub into the parent fields. The four tabs are registered as
 * contained bindings and tracked as observed local fields. A change reported by a tab reaches
 * onFieldChange, which sets that tab's dirty bit. invalidateAll and hasPendingBindings both
 * cascade to the tabs, so this binding counts as pending while any tab is. executeBindings clears
 * every bit and then runs each tab's bindings in a fixed order, plus the stub's once the stub is
 * inflated.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zoplay.entertainment.R;

public class LayoutHomeBottomBarWithItemsNewBindingImpl extends LayoutHomeBottomBarWithItemsNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains four includes of the same tab layout placed in slots 1 to 4;
        // the 14 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"item_home_tab_new", "item_home_tab_new", "item_home_tab_new", "item_home_tab_new"},
                new int[] {1, 2, 3, 4},
                new int[] {R.layout.item_home_tab_new,
                        R.layout.item_home_tab_new,
                        R.layout.item_home_tab_new,
                        R.layout.item_home_tab_new});
        // Plain child views are mapped by id to slots 5 to 13, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTopLine, 5);
        sViewsWithIds.put(R.id.clSlider, 6);
        sViewsWithIds.put(R.id.vCustomBackground, 7);
        sViewsWithIds.put(R.id.vBottomHighLight, 8);
        sViewsWithIds.put(R.id.highlighter, 9);
        sViewsWithIds.put(com.karumi.dexter.R.id.home, 10);
        sViewsWithIds.put(R.id.homeImageView, 11);
        sViewsWithIds.put(R.id.bottomLottieView, 12);
        sViewsWithIds.put(R.id.homeTextView, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeBottomBarWithItemsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutHomeBottomBarWithItemsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers the four tab bindings, which onFieldChange numbers 0 to
        // 3.
        super(bindingComponent, root, 4
            , new ViewStubProxy((ViewStub) bindings[12])
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.velvonix.tictokgame.databinding.ItemHomeTabNewBinding) bindings[1]
            , (com.velvonix.tictokgame.databinding.ItemHomeTabNewBinding) bindings[4]
            , (com.velvonix.tictokgame.databinding.ItemHomeTabNewBinding) bindings[2]
            , (com.velvonix.tictokgame.databinding.ItemHomeTabNewBinding) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Links the stub proxy to this binding so a layout inflated from the stub is attached to
        // it.
        this.bottomLottieView.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each tab as a child of this binding, so the tabs' rebind requests are routed
        // through this one.
        setContainedBinding(this.tabFirst);
        setContainedBinding(this.tabFourth);
        setContainedBinding(this.tabSecond);
        setContainedBinding(this.tabThird);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that belongs to no tab; the tabs are invalidated separately just
                // below.
                mDirtyFlags = 0x10L;
        }
        this.tabFirst.invalidateAll();
        this.tabSecond.invalidateAll();
        this.tabThird.invalidateAll();
        this.tabFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each tab in turn, returning true at
            // the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabFirst.hasPendingBindings()) {
            return true;
        }
        if (tabSecond.hasPendingBindings()) {
            return true;
        }
        if (tabThird.hasPendingBindings()) {
            return true;
        }
        if (tabFourth.hasPendingBindings()) {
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
        // Local field ids do not follow the tab names: 0 is tabSecond, 1 is tabThird, 2 is
        // tabFirst and 3 is tabFourth. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTabSecond((ItemHomeTabNewBinding) object, fieldId);
            case 1:
                return onChangeTabThird((ItemHomeTabNewBinding) object, fieldId);
            case 2:
                return onChangeTabFirst((ItemHomeTabNewBinding) object, fieldId);
            case 3:
                return onChangeTabFourth((ItemHomeTabNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a change on tabFirst with fieldId 0 ORs in 0x4 and returns true; any other
     * fieldId returns false and leaves the flags as they were.
     */
    public final boolean onChangeTabFirst(ItemHomeTabNewBinding TabFirst, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the other tab handlers, with bit 0x1.
     */
    public final boolean onChangeTabSecond(ItemHomeTabNewBinding TabSecond, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 for tabThird.
     */
    public final boolean onChangeTabThird(ItemHomeTabNewBinding TabThird, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8 for tabFourth.
     */
    public final boolean onChangeTabFourth(ItemHomeTabNewBinding TabFourth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared whichever were set, because every tab is bound below anyway;
            // flags of 0x2 from tabThird still lead to all four tabs being run.
            mDirtyFlags = 0;
        }
        // Runs first, second, third, fourth, an order independent of the local field numbering.
        executeBindingsOn(tabFirst);
        executeBindingsOn(tabSecond);
        executeBindingsOn(tabThird);
        executeBindingsOn(tabFourth);
        // the stub only has a binding once it has been inflated
        if (bottomLottieView.getBinding() != null) {
            executeBindingsOn(bottomLottieView.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabSecond
        flag 1 (0x2L): tabThird
        flag 2 (0x4L): tabFirst
        flag 3 (0x8L): tabFourth
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the tds breakup layout and coordinates four included child bindings: three rows and a
 * bottom bar. Static tables record which array slots are found by id and which views host
 * includes. The constructor casts the slots into fields, clears tags and attaches the children.
 * Bit 0x10 covers this layout's fixed images and fonts, and bits 0x1 to 0x8 the children.
 * hasPendingBindings and invalidateAll both reach into the children, so the parent and its
 * includes rebind as one unit.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class FragmentTdsBreakupBindingImpl extends FragmentTdsBreakupBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the array length of 21. The view in slot 4 (bottomBarContainer) includes the
        // bottom bar layout, whose binding goes to slot 10. The view in slot 5 (summaryLayout)
        // includes the row layout three times, into slots 7, 8 and 9.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(4, 
            new String[] {"layout_tds_breakup_bottom_bar"},
            new int[] {10},
            new int[] {com.cydeno.bridaVik.R.layout.layout_tds_breakup_bottom_bar});
        sIncludes.setIncludes(5, 
            new String[] {"layout_tds_breakup_item", "layout_tds_breakup_item", "layout_tds_breakup_item"},
            new int[] {7, 8, 9},
            new int[] {com.cydeno.bridaVik.R.layout.layout_tds_breakup_item, com.cydeno.bridaVik.R.layout.layout_tds_breakup_item, com.cydeno.bridaVik.R.layout.layout_tds_breakup_item});
        // Slots 11 to 20 are found by id. Slots 0 to 6 are tagged views and slots 7 to 10 hold
        // child bindings, so neither group appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tds_breakup_section_divider, 11);
        sViewsWithIds.put(R.id.tds_breakup_back_button, 12);
        sViewsWithIds.put(R.id.tds_breakup_scroll_view, 13);
        sViewsWithIds.put(R.id.tds_breakup_layout, 14);
        sViewsWithIds.put(R.id.tds_breakup_top_divider, 15);
        sViewsWithIds.put(R.id.tds_breakup_middle_divider, 16);
        sViewsWithIds.put(R.id.tds_breakup_info_icon, 17);
        sViewsWithIds.put(R.id.tds_breakup_header_divider, 18);
        sViewsWithIds.put(R.id.tds_breakup_submit_button, 19);
        sViewsWithIds.put(R.id.tds_breakup_title_text, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Host view of the bottom bar include, kept only in this subclass because the superclass has
     * no field for it.
     */
    @NonNull
    public final LinearLayoutCompat bottomBarContainer;

    public FragmentTdsBreakupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 4 gives one observed-field entry per child binding, matching ids 0 to
     * 3 in onFieldChange. Slots 7, 8 and 9 go to itemOne, itemTwo and itemThree in that order, so
     * reordering the row arguments swaps the rows.
     */
    public FragmentTdsBreakupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.velvonix.tictokgame.BackButton) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[19]
            , (android.view.View) bindings[18]
            , (com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBinding) bindings[7]
            , (com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBinding) bindings[8]
            , (com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBinding) bindings[9]
            , (com.cydeno.bridaVik.databinding.LayoutTdsBreakupBottomBarBinding) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            );
        // The seven tagged views, slots 0 to 6, have their tags cleared once captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomBarContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.bottomBarContainer.setTag(null);
        this.dottedBackground.setTag(null);
        this.headerBackground.setTag(null);
        this.summaryLayout.setTag(null);
        this.semiBoldLabel.setTag(null);
        this.mediumLabel.setTag(null);
        // Makes each child route its rebind requests to this binding, so the children are run from
        // this binding's executeBindings.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.bottomBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only 0x10 triggers work here; invalidateAll sets it, and the initial all-ones value
        // contains it. Bits 0x1 to 0x8, set by child changes, are cleared without driving anything
        // in this method.
        if ((dirtyFlags & 0x10L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dottedBackground, ("no_land_support/wd_money_dotted_bg.png"), null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.headerBackground, ("no_land_support/wd_header_bg.png"), null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.semiBoldLabel, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.mediumLabel, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
        // Children run on every pass, after this layout's own views, whatever bits were set.
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemThree);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.bottomBarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any bit set or any child has pending work. For example, when
        // only itemTwo is invalidated this still returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemThree.hasPendingBindings()) {
            return true;
        }
        if (this.itemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than adding to them, then invalidates each
            // child; the final requestRebind schedules the pass.
            mDirtyFlags = 0x10L;
        }
        this.itemOne.invalidateAll();
        this.itemThree.invalidateAll();
        this.itemTwo.invalidateAll();
        this.bottomBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children in the order itemOne, bottomBar, itemThree, itemTwo,
        // matching bits 0x1, 0x2, 0x4 and 0x8. For example, id 2 with fieldId BR._all adds 0x4 to
        // the flags and returns true. Any other fieldId returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOne((com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBinding) object, fieldId);
            case 1 :
                return onChangeBottomBar((com.cydeno.bridaVik.databinding.LayoutTdsBreakupBottomBarBinding) object, fieldId);
            case 2 :
                return onChangeItemThree((com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBinding) object, fieldId);
            case 3 :
                return onChangeItemTwo((com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemOne(com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBinding ItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBar(com.cydeno.bridaVik.databinding.LayoutTdsBreakupBottomBarBinding BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemThree(com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBinding ItemThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTwo(com.cydeno.bridaVik.databinding.LayoutTdsBreakupItemBinding ItemTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * No variables exist; nothing is stored and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOne
        flag 1 (0x2L): bottomBar
        flag 2 (0x4L): itemThree
        flag 3 (0x8L): itemTwo
        flag 4 (0x10L): null
    flag mapping end*/
}

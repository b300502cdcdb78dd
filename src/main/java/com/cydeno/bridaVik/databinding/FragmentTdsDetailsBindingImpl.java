/*
 * Binds a details screen to its view fields: a root ConstraintLayout, several tagged views, three
 * included copies of a table layout and an included footer layout. The first constructor calls
 * mapBindings, which turns the view tree into a 14-slot array using the static include and id
 * tables. The second constructor passes those slots to the superclass, registers the four child
 * bindings, clears view tags and calls invalidateAll. mDirtyFlags holds one bit per child plus a
 * full-refresh bit. executeBindings takes and clears those bits under the lock, applies images and
 * a font on a full refresh, then runs each child's own pass.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.databinding.LayoutTdsFooterBinding;

public class FragmentTdsDetailsBindingImpl extends FragmentTdsDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the slot count passed to mapBindings. Slot 0 is the root, and each
        // setIncludes call names the parent slot, the included layouts under it and the slots they
        // fill.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The footer layout, included directly under the root (slot 0), fills slot 8, which the
        // second constructor casts to LayoutTdsFooterBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_tds_footer"},
            new int[] {8},
            new int[] { com.velvonix.tictokgame.core.R.layout.layout_tds_footer});
        // Three includes of the same table layout sit under the LinearLayoutCompat in slot 4 and
        // fill slots 5, 6 and 7, which are passed to the superclass as the three table bindings.
        sIncludes.setIncludes(4,
            new String[] {"layout_tds_table", "layout_tds_table", "layout_tds_table"},
            new int[] {5, 6, 7},
            new int[] {com.cydeno.bridaVik.R.layout.layout_tds_table, com.cydeno.bridaVik.R.layout.layout_tds_table, com.cydeno.bridaVik.R.layout.layout_tds_table});
        // Maps each plain view id to a fixed slot from 9 to 13, after the tagged and included
        // slots, so mapBindings can place those views without binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.o3, 9);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.C, 10);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.K8, 11);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.P7, 12);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.O1, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTdsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that mapBindings fills has 14 entries, which the second constructor casts by
        // index. This count must equal the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentTdsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one per child binding, matching ids 0 to 3 in
        // onFieldChange. Each cast must match the view placed in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.velvonix.tictokgame.BackButton) bindings[10]
            , (android.view.View) bindings[13]
            , (com.cydeno.bridaVik.databinding.LayoutTdsTableBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (com.cydeno.bridaVik.databinding.LayoutTdsTableBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.cydeno.bridaVik.databinding.LayoutTdsTableBinding) bindings[6]
            , (LayoutTdsFooterBinding) bindings[8]
            , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        // setContainedBinding links each child binding to this one so that the child's changes are
        // reported back here.
        setContainedBinding(this.firstTable);
        // Only views that carried binding tags are untagged, so they can use the tag like any
        // other view after mapping.
        this.infoIcon.setTag(null);
        setContainedBinding(this.secondTable);
        // Slot 0 holds the root of the mapped tree, the only view field declared in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.thirdTable);
        setContainedBinding(this.footerBinding);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind. The images and font are not
        // applied until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit tested in executeBindings. It is assigned rather
                // than ORed in, so any child bits are dropped, and each child is invalidated
                // directly below.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own dirty flags, so it must be invalidated itself, not only through
        // this binding's bits.
        secondTable.invalidateAll();
        thirdTable.invalidateAll();
        firstTable.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock and the children are checked
            // afterwards. Pending work in any one of them makes the whole tree pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondTable.hasPendingBindings()) {
            return true;
        }
        if (thirdTable.hasPendingBindings()) {
            return true;
        }
        if (firstTable.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables. Every id is answered with true and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child that changed, with ids 0 to 3 matching the four handlers.
        // An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onFirstTableChanged((com.cydeno.bridaVik.databinding.LayoutTdsTableBinding) object, fieldId);
            case 1 :
                return onSecondTableChanged((com.cydeno.bridaVik.databinding.LayoutTdsTableBinding) object, fieldId);
            case 2 :
                return onThirdTableChanged((com.cydeno.bridaVik.databinding.LayoutTdsTableBinding) object, fieldId);
            case 3 :
                return onThirdTable1Changed((LayoutTdsFooterBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstTableChanged(com.cydeno.bridaVik.databinding.LayoutTdsTableBinding FirstTable, int fieldId) {
        // Only a BR._all change marks this binding dirty. Returning true requests a rebind, and any
        // other field id is ignored.
        if (fieldId == com.cydeno.bridaVik.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondTableChanged(com.cydeno.bridaVik.databinding.LayoutTdsTableBinding SecondTable, int fieldId) {
        // Same rule as the handler above, but with bit 0x2.
        if (fieldId == com.cydeno.bridaVik.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdTableChanged(com.cydeno.bridaVik.databinding.LayoutTdsTableBinding ThirdTable, int fieldId) {
        if (fieldId == com.cydeno.bridaVik.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdTable1Changed(LayoutTdsFooterBinding ThirdTable1, int fieldId) {
        if (fieldId == com.cydeno.bridaVik.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Images and the font are applied only when the full-refresh bit 0x10 from invalidateAll
        // is set. For example, flags of 0x2 alone skip this block and run only the child passes
        // below.
        if ((dirtyFlags & 0x10l) != 0) {

            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc((android.widget.ImageView) this.infoIcon, (java.lang.String) "no_land_support/wd_header_bg.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc((android.widget.ImageView) this.shareIcon, (java.lang.String) "no_land_support/wd_money_dotted_bg.png", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.titleText, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, (boolean) false);
        }
        // The children run on every pass, whatever the bits, because each child checks its own
        // flags to decide whether anything needs applying.
        executeBindingsOn(secondTable);
        executeBindingsOn(thirdTable);
        executeBindingsOn(firstTable);
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstTable
        flag 1 (0x2L): secondTable
        flag 2 (0x4L): thirdTable
        flag 3 (0x8L): thirdTable1
        flag 4 (0x10L): null
    flag mapping end*/
}

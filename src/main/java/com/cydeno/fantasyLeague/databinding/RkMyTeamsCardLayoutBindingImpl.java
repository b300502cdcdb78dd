/*
 * Concrete binding for the team card. It maps the inflated layout into 19 slots, wires the two
 * included bottom layouts as child bindings, and loads four card images from remote paths on a
 * full rebind. Slots 0 to 4 are tagged views, 5 and 6 are the included layouts, and 7 to 18 are
 * views found by id. invalidateAll and the two onChange methods set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, reloads the images when the full-rebind bit is set,
 * and then runs both child bindings on every pass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class RkMyTeamsCardLayoutBindingImpl extends RkMyTeamsCardLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the root, index 0, has includes. The upcoming bottom layout goes to slot 5 and the
        // live bottom layout to slot 6, and the table is sized for all 19 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"rk_upcoming_bottom_layout", "rk_live_bottom_layout"},
            new int[] {5, 6},
            new int[] {R.layout.rk_upcoming_bottom_layout,
                R.layout.rk_live_bottom_layout});
        // These twelve ids fill slots 7 to 18; slot 16 is the footer divider and slot 18 is the
        // upcoming players group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.D5, 7);
        sViewsWithIds.put(R.id.C5, 8);
        sViewsWithIds.put(R.id.A5, 9);
        sViewsWithIds.put(R.id.B5, 10);
        sViewsWithIds.put(R.id.o2, 11);
        sViewsWithIds.put(R.id.n2, 12);
        sViewsWithIds.put(R.id.m2, 13);
        sViewsWithIds.put(R.id.I4, 14);
        sViewsWithIds.put(R.id.T4, 15);
        sViewsWithIds.put(R.id.H6, 16);
        sViewsWithIds.put(R.id.w0, 17);
        sViewsWithIds.put(R.id.u0, 18);
    }
    /**
     * The root ConstraintLayout from slot 0. It is held here because the base class has no field
     * for it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    // 0x1: upcoming layout changed, 0x2: live layout changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public RkMyTeamsCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public RkMyTeamsCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange. The three Groups, two
        // LinearLayouts and two HorizontalScrollViews are told apart only by index, so a wrong
        // index compiles and binds the wrong view.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (Group) bindings[18]
            , (TextView) bindings[17]
            , (RkLiveBottomLayoutBinding) bindings[6]
            , (Group) bindings[13]
            , (LinearLayout) bindings[12]
            , (HorizontalScrollView) bindings[11]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (ShapeableImageView) bindings[2]
            , (View) bindings[9]
            , (RkUpcomingBottomLayoutBinding) bindings[5]
            , (Group) bindings[10]
            , (LinearLayout) bindings[8]
            , (HorizontalScrollView) bindings[7]
            , (View) bindings[16]
            );
        this.copyIcon.setTag(null);
        this.editIcon.setTag(null);
        // Makes this card the containing binding of the included layout, so the child's rebind
        // requests are routed through the card.
        setContainedBinding(this.liveBottomLayout);
        // Assigned after super because this field belongs to the subclass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stadiumBackground.setTag(null);
        this.upcomingBottomBg.setTag(null);
        setContainedBinding(this.upcomingBottomLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced. The
                // children are invalidated directly below, so their own state is still marked
                // dirty.
                mDirtyFlags = 0x4L;
        }
        upcomingBottomLayout.invalidateAll();
        liveBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either child has some, even if the card's own bits are clear.
        if (upcomingBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (liveBottomLayout.hasPendingBindings()) {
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
        // Local field 0 is the upcoming layout and 1 is the live layout. Any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUpcomingBottomLayout((RkUpcomingBottomLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLiveBottomLayout((RkLiveBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUpcomingBottomLayout(RkUpcomingBottomLayoutBinding UpcomingBottomLayout, int fieldId) {
        // Only the whole-binding change id marks the card dirty. Any other field id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveBottomLayout(RkLiveBottomLayoutBinding LiveBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit reloads the images. For example, invalidateAll sets 0x4, so the four
        // loads run once. A later change to the live layout sets 0x2 alone, skips the loads and
        // goes straight to the child calls.
        if ((dirtyFlags & 0x4L) != 0) {
                EvnoRenViewExtensionsKt.loadRemoteDrawable(this.copyIcon, "no_land_support/ic_copy.png", null, null);
                EvnoRenViewExtensionsKt.loadRemoteDrawable(this.editIcon, "no_land_support/rk_ic_edit.webp", null, null);
                EvnoRenViewExtensionsKt.loadRemoteDrawable(this.stadiumBackground, "no_land_support/stadium_bg.webp", null, null);
                EvnoRenViewExtensionsKt.loadRemoteDrawable(this.upcomingBottomBg, "no_land_support/card_top_right.png", null, null);
        }
        // The children run on every pass whatever the card's bits are, the upcoming layout before
        // the live one.
        executeBindingsOn(upcomingBottomLayout);
        executeBindingsOn(liveBottomLayout);
    }
}

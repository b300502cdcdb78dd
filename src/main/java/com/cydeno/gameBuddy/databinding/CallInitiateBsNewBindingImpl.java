/*
 * Maps the call-initiation sheet's 30 binding slots into CallInitiateBsNewBinding and binds one
 * value. On a rebind with bit 0 set, executeBindings passes a fixed image path for vEditClick to
 * setRemoteImageSrc. invalidateAll sets bit 0 and requests a rebind, executeBindings reads and
 * clears the flags under the same lock, and hasPendingBindings reports whether any flag is set.
 * Within this class only invalidateAll sets a flag, since onFieldChange returns false.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gameBuddy.R;

public class CallInitiateBsNewBindingImpl extends CallInitiateBsNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 29 come from these IDs and slot 0 is the root. Slot 1 is the only view
        // reached another way: the edit image whose tag the constructor clears.
        sViewsWithIds.put(R.id.divider5, 2);
        sViewsWithIds.put(R.id.badgeImage, 3);
        sViewsWithIds.put(R.id.followText, 4);
        sViewsWithIds.put(R.id.shareText, 5);
        sViewsWithIds.put(R.id.profileImage, 6);
        sViewsWithIds.put(R.id.ageText, 7);
        sViewsWithIds.put(R.id.callInitiateNameText, 8);
        sViewsWithIds.put(R.id.cityText, 9);
        sViewsWithIds.put(R.id.genderText, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.spacer, 12);
        sViewsWithIds.put(R.id.likesText, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.divider4, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.countText, 17);
        sViewsWithIds.put(R.id.followersText, 18);
        sViewsWithIds.put(R.id.tagsLayout, 19);
        sViewsWithIds.put(R.id.ratingBar, 20);
        sViewsWithIds.put(R.id.viewsText, 21);
        sViewsWithIds.put(R.id.reportText, 22);
        sViewsWithIds.put(R.id.bioText, 23);
        sViewsWithIds.put(R.id.callButton, 24);
        sViewsWithIds.put(R.id.ratingGroup, 25);
        sViewsWithIds.put(R.id.actionGroup, 26);
        sViewsWithIds.put(R.id.buttonGroup, 27);
        sViewsWithIds.put(R.id.headerGroup, 28);
        sViewsWithIds.put(R.id.infoGroup, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallInitiateBsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 30 covers slots 0 to 29; the top slot is infoGroup at 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public CallInitiateBsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot follows from the ID table. For example, button takes slot 24
        // (callButton), grpBigProfile slot 28 (headerGroup), ivBigProfile slot 6 (profileImage),
        // nameText slot 8 (callInitiateNameText) and mainContainer slot 2 (divider5). To give a
        // field a different view, change its slot here; renaming the field changes nothing.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RatingBar) bindings[20]
            , (android.widget.Space) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            );
        // Slot 1 is the only child whose tag is cleared here, because it is the only child not
        // located through sViewsWithIds.
        this.vEditClick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside one synchronized block means a flag set by
            // invalidateAll during the image work below stays set and triggers another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
                // The path is a constant, so every rebind passes the same value.
                String str = "no_land_support/edit_button.png";
                EvnoRenViewExtensionsKt.setRemoteImageSrc(vEditClick, str, null);
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as executeBindings and invalidateAll, so it sees a flag
            // value that either of them has fully set or cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

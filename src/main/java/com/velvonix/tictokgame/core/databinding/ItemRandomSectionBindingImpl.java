/*
 * Concrete binding for the random section layout that loads fixed artwork into its views once per
 * invalidation. mapBindings collects twelve views, indices 6 to 11 through the id map below and 0
 * to 5 otherwise. The constructor casts them into the base fields, keeps the root ConstraintLayout
 * as mboundView0 and calls invalidateAll. executeBindings takes and clears the dirty flags under
 * the lock and, when bit 0 was set, pushes four remote image paths and a gradient array to the
 * views.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;

public class ItemRandomSectionBindingImpl extends ItemRandomSectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array, which the constructor casts
        // from bindings[6] through bindings[11]; changing an index here means changing the
        // matching cast.
        sViewsWithIds.put(R.id.B8, 6);
        sViewsWithIds.put(R.id.D8, 7);
        sViewsWithIds.put(R.id.P, 8);
        sViewsWithIds.put(R.id.Q, 9);
        sViewsWithIds.put(R.id.C8, 10);
        sViewsWithIds.put(R.id.m2, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRandomSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must exceed the highest slot, 11, used by the id map and the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemRandomSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[4]
            , (StrokeStrikeTextVIew) bindings[9]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[1]
            , (GradientTextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[7]
            );
        // The views whose tags are cleared are exactly slots 0 to 5, the ones outside the id map;
        // apart from the root, they are also the views executeBindings writes to.
        this.buttonBackgroundImage.setTag(null);
        this.buttonFrontImage.setTag(null);
        this.cardImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.strokeImage.setTag(null);
        this.cardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means an invalidateAll that arrives later
            // leaves bit 0 set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction mDirtyFlags is 1, so this block runs and the flags
        // drop to 0; a second call with no invalidateAll in between finds 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.buttonBackgroundImage, "no_land_support/zo_play_button_foreground.webp", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.buttonFrontImage, "no_land_support/zo_play_button_fronside.webp", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.cardImage, "no_land_support/zo_play_button_background.webp", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.strokeImage, "no_land_support/random_section_background.webp", null);
            GradientTextViewKt.setTextGradientResources(this.cardName, R.array.j0, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

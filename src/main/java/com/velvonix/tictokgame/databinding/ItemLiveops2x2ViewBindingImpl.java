/*
 * Concrete binding for the 2x2 live-ops layout, which locates every view, hands each one to the
 * abstract parent and sets a remote background on the coin view. Construction maps views into a
 * 21-slot array, clears their binding tags and calls invalidateAll, which sets the single dirty
 * bit and requests a rebind. executeBindings then consumes that bit and loads the image. The dirty
 * flags are shared by these methods and guarded by synchronizing on the binding itself.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemLiveops2x2ViewBindingImpl extends ItemLiveops2x2ViewBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1 are not listed, so
     * mapBindings fills them from the views' binding tags instead.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x1 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    
    static {
        viewsWithIds.put(R.id.background, 2);
        viewsWithIds.put(R.id.coinValue, 3);
        viewsWithIds.put(R.id.progressBar, 4);
        viewsWithIds.put(R.id.progressText, 5);
        viewsWithIds.put(R.id.bgTimer, 6);
        viewsWithIds.put(R.id.timerText, 7);
        viewsWithIds.put(R.id.moneyValue, 8);
        viewsWithIds.put(R.id.moneyText, 9);
        viewsWithIds.put(R.id.timerIcon, 10);
        viewsWithIds.put(R.id.gameplayGroup, 11);
        viewsWithIds.put(R.id.depositPlus, 12);
        viewsWithIds.put(R.id.depositPlus2, 13);
        viewsWithIds.put(R.id.depositImage2, 14);
        viewsWithIds.put(R.id.depositValue2, 15);
        viewsWithIds.put(R.id.depositImage3, 16);
        viewsWithIds.put(R.id.depositValue3, 17);
        viewsWithIds.put(R.id.depositImage1, 18);
        viewsWithIds.put(R.id.depositValue1, 19);
        viewsWithIds.put(R.id.depositGroup, 20);
    }
    
    public ItemLiveops2x2ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.coinValue maps to 3, so the view with that ID lands in bindings[3] and
        // is cast to StrokeStrikeTextVIew for the coinValue field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }
    
    public ItemLiveops2x2ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[6]
                , (CydenoTextView) bindings[1]
                , (StrokeStrikeTextVIew) bindings[3]
                , (Group) bindings[20]
                , (ImageView) bindings[18]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (StrokeStrikeTextVIew) bindings[12]
                , (StrokeStrikeTextVIew) bindings[13]
                , (StrokeStrikeTextVIew) bindings[19]
                , (StrokeStrikeTextVIew) bindings[15]
                , (StrokeStrikeTextVIew) bindings[17]
                , (Group) bindings[11]
                , (CydenoTextView) bindings[9]
                , (GradientTextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[4]
                , (CydenoTextView) bindings[5]
                , (ImageView) bindings[10]
                , (CydenoTextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find slots 1 and 0 once those views have been
        // located.
        this.coinImage.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the coin background is applied without the caller having to
        // trigger it.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a concurrent invalidateAll is either
        // included in this pass or left for the next one and never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The path is constant and the last two arguments are null, so every run with bit 0x1
            // set reapplies the same background.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.coinImage, "no_land_support/liveops_gameplay_coin_1.webp", null, null);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no field change
        // ever marks this binding dirty.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}

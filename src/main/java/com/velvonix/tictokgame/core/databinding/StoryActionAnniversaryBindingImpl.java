/*
 * Binds the anniversary story layout, which has no variables, by applying fixed font weights once.
 * The constructor maps 22 views into slots, passes them to the parent in order, clears the tags
 * used for mapping and calls invalidateAll. invalidateAll sets dirty bit 0 and requests a rebind.
 * executeBindings reads and clears the flags under the lock and, when bit 0 was set, gives eight
 * text views the EXTRA_BOLD weight. A pass that runs after the flags have been cleared does
 * nothing.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class StoryActionAnniversaryBindingImpl extends StoryActionAnniversaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 21 are found by id. Slots 0 to 8 come from binding tags: the root, tvHere,
        // tvRecap and the six gradient text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.P0, 9);
        sViewsWithIds.put(R.id.x2, 10);
        sViewsWithIds.put(R.id.F7, 11);
        sViewsWithIds.put(R.id.l0, 12);
        sViewsWithIds.put(R.id.w2, 13);
        sViewsWithIds.put(R.id.p3, 14);
        sViewsWithIds.put(R.id.j0, 15);
        sViewsWithIds.put(R.id.u2, 16);
        sViewsWithIds.put(R.id.b3, 17);
        sViewsWithIds.put(R.id.h0, 18);
        sViewsWithIds.put(R.id.s2, 19);
        sViewsWithIds.put(R.id.y2, 20);
        sViewsWithIds.put(R.id.H8, 21);
    }

    // Bit 0 set means all static bindings still have to be applied
    public long mDirtyFlags = -1;

    public StoryActionAnniversaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indices 0 to 21, and the highest, 21, is wbButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public StoryActionAnniversaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent constructor's parameters. For example, slot 18 is
        // clBottomItem and slot 0 is rootLayout. Mixing up same-typed slots would swap views
        // without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.media3.ui.PlayerView) bindings[9]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[7]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[8]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[21]
            );
        // These nine setTag calls cover exactly slots 0 to 8, the views that were located by tag.
        // The id-located views are not touched.
        this.rootLayout.setTag(null);
        this.gtvBottomTitle.setTag(null);
        this.gtvBottomValue.setTag(null);
        this.gtvMidTitle.setTag(null);
        this.gtvMidValue.setTag(null);
        this.gtvTopTitle.setTag(null);
        this.gtvTopValue.setTag(null);
        this.tvHere.setTag(null);
        this.tvRecap.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind. The fonts are not set until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with only bit 0, which is the one bit that
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are non-zero from construction until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A concurrent invalidateAll is
        // therefore either included in this pass or sets the bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tvHere and tvRecap get true as the last argument. The six title and value views get
        // false.
        if ((dirtyFlags & 0x1L) != 0) {
            // For example, right after construction dirtyFlags is 1, so 1 & 0x1 is 1 and all eight
            // calls run, while a repeat call sees 0 and skips them. The views styled here are the
            // tag-located views other than the root.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gtvBottomTitle, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gtvBottomValue, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gtvMidTitle, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gtvMidValue, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gtvTopTitle, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gtvTopValue, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvHere, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvRecap, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
        }
    }

}

/*
 * Binds a team card layout to its views and, on the first binding pass, fills three of them: a
 * remote image on ivCoveredCard and string resources on titleText and subtitleText. The
 * constructor maps the view tree into a 23-slot array, hands the slots to the parent by position,
 * clears the bound views' tags, then calls invalidateAll to request a rebind. Within this class
 * only invalidateAll sets the dirty bit again, so each later pass needs another call to it.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;

public class LayoutTeamCardBindingImpl extends LayoutTeamCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array, and these slots run from 4
        // to 22. Slots 0 to 3 are left out because the constructor takes them as the root and
        // three views that are not found by id.
        sViewsWithIds.put(R.id.x, 4);
        sViewsWithIds.put(R.id.y0, 5);
        sViewsWithIds.put(R.id.I2, 6);
        sViewsWithIds.put(R.id.C0, 7);
        sViewsWithIds.put(R.id.r2, 8);
        sViewsWithIds.put(R.id.l2, 9);
        sViewsWithIds.put(R.id.B2, 10);
        sViewsWithIds.put(R.id.Z, 11);
        sViewsWithIds.put(R.id.e1, 12);
        sViewsWithIds.put(R.id.H2, 13);
        sViewsWithIds.put(R.id.B0, 14);
        sViewsWithIds.put(R.id.q2, 15);
        sViewsWithIds.put(R.id.A2, 16);
        sViewsWithIds.put(R.id.W, 17);
        sViewsWithIds.put(R.id.Y2, 18);
        sViewsWithIds.put(R.id.G2, 19);
        sViewsWithIds.put(R.id.J2, 20);
        sViewsWithIds.put(R.id.j0, 21);
        sViewsWithIds.put(R.id.T3, 22);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutTeamCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 23 because the highest slot in the id table is 22, so indices 0 to 22
        // are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public LayoutTeamCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the parent's fields by position only. Moving a slot here or in
        // sViewsWithIds without changing the other hands a view to the wrong field when the types
        // agree, as with the many CydenoTextView slots. When the types differ, the cast fails
        // instead.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[20]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Tags are cleared on the root and on the three views that executeBindings writes.
        // setRootTag then sets the tag on the root.
        this.ivCoveredCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This call comes last, after every field is assigned, because the pass it schedules reads
        // ivCoveredCard, titleText and subtitleText.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a concurrent invalidateAll leaves its
        // bit for the next pass. The views are then written outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextResId = 0;
        int subtitleTextResId = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                    titleTextResId = com.cydeno.gt.R.string.Q;

                    subtitleTextResId = com.cydeno.gt.R.string.d;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // For example, with mDirtyFlags at 0x1 both checks pass, and the image path and the
            // two string resources are applied. With 0, nothing is set and the views keep what
            // they show.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivCoveredCard, "no_land_support/team_selection_card_covered.webp", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextResId);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.subtitleText, subtitleTextResId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

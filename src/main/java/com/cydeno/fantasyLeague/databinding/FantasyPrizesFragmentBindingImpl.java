/*
 * Binds the prizes fragment layout and gives its text views fixed styling. Six tagged views sit at
 * indices 0 to 5 and six id-only views at 6 to 11. The constructor casts them into the base
 * fields, clears the tags and requests the first pass. executeBindings applies a gradient array
 * resource to the gradient title and a font weight to five text views.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class FantasyPrizesFragmentBindingImpl extends FantasyPrizesFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns indices 6 to 11 to views found by id only, after the six tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.G5, 6);
        sViewsWithIds.put(R.id.E5, 7);
        sViewsWithIds.put(R.id.F5, 8);
        sViewsWithIds.put(R.id.j2, 9);
        sViewsWithIds.put(R.id.j5, 10);
        sViewsWithIds.put(R.id.D3, 11);
    }

    public FantasyPrizesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12: six tagged views plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Tagged and id-found views share one array; a wrong index here hands the wrong view to a
     * field, or throws ClassCastException when the types differ.
     */
    public FantasyPrizesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // prizesRecyclerView is index 11 and is found by id only, so it has no binding tag to clear below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tag on each of the six tagged views, indices 0 to 5.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.gradientTitle.setTag(null);
        this.amountText.setTag(null);
        this.footerText.setTag(null);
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
            return mDirtyFlags != 0;
        }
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
        // Taking the flags under the lock and zeroing them lets an invalidateAll during the pass
        // schedule a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is read only inside the branch below, so the 0 it starts with is never passed on.
        int gradientTitleAndroidGradientRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                gradientTitleAndroidGradientRes = R.array.v;

                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                // Example: after invalidateAll the copy is 1, 1 & 0x1 is 1, so R.array.v is stored
                // above and handed to this call.
                com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.gradientTitle, gradientTitleAndroidGradientRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gradientTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
                // gradientTitle, amountText and footerText pass false as the last font argument;
                // titleText and subtitleText pass true.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

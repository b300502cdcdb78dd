/*
 * Implements the home match item binding with two dirty bits: setWidget sets 0x1 and invalidateAll
 * sets 0x2. executeBindings reads the Widget's title and bar color when either bit is set, turning
 * the color string into a background and the title into titleText's text. The gradient, the
 * see-all string and the fonts are applied only on 0x2. Because the constructor calls
 * invalidateAll, the first pass does both; with a null widget the title is set to null.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LayoutItemHomeMatchBindingImpl extends LayoutItemHomeMatchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions are listed here; slots 0 to 3 are found through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.l1, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.q4, 6);
        sViewsWithIds.put(R.id.N3, 7);
    }

    public LayoutItemHomeMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 3 from binding tags, 4 to 7 from this id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutItemHomeMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        // Only the four tag-mapped views have their binding tags cleared.
        this.rootLayout.setTag(null);
        this.backgroundView.setTag(null);
        this.titleText.setTag(null);
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still refreshes the widget views, because executeBindings
                // tests 0x3 for them.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller learns this binding has no such variable.
        if (BR.widget == variableId) {
            setWidget((com.cydeno.fantasyleague.model.Widget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidget(@Nullable com.cydeno.fantasyleague.model.Widget Widget) {
        this.mWidget = Widget;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting a widget before the first pass
            // does not skip the fixed setup.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified first; requestRebind only schedules the pass and does
        // not run it here.
        notifyPropertyChanged(BR.widget);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setWidget during this pass leaves its bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.fantasyleague.model.Widget Widget = mWidget;
        java.lang.String androidStringPackageStatus = null;
        java.lang.String status = null;
        int androidStringPackageError = 0;
        int androidStringPackageMatch = 0;
        int colorValue = 0;

        // Either bit triggers the read; for example, flags 0x2 gives 0x2 & 0x3 = 2, which is
        // nonzero, so a full invalidate also rereads the widget.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null widget leaves both strings null: titleText is cleared and the color is
                // whatever parseColorOrDefault returns for null.
                if (Widget != null) {
                    // read Widget.title
                    androidStringPackageStatus = Widget.getTitle();
                    // read Widget.status
                    status = Widget.getBarColor();
                }


                // read ConstantsKtKt.getColorValue(Widget.status)
                colorValue = com.velvonix.tictokgame.utils.ConstantsKtKt.parseColorOrDefault(status);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                androidStringPackageError = R.array.c;
                androidStringPackageMatch = com.velvonix.tictokgame.core.R.string.r3;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color int is wrapped as a ColorDrawable by Converters before it is set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorValue));
            this.titleText.setText(androidStringPackageStatus);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The gradient comes from an array resource and is applied only on the full-invalidate
            // bit; setWidget alone never reapplies it.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.titleText, androidStringPackageError);
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvSeeAll, androidStringPackageMatch);
            TextViewUtilsKt.setSairaFont(this.tvSeeAll, TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widget
        flag 1 (0x2L): null
    flag mapping end*/
}

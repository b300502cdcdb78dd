/*
 * Binds the how-to-play option section. Six slots from mapBindings are passed to the parent, three
 * of them found by id, and the first execution sets the title in bold and a remote background on
 * the content image. State is a single dirty flag guarded by the object lock; the constructor sets
 * it through invalidateAll, and executeBindings clears it.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class OptionLayoutHowToPlayBindingImpl extends OptionLayoutHowToPlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Views without bound expressions, mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slots 3 to 5 become dividerView (and so header), optionsList and group; they are found
        // by id and keep their tags.
        viewIndexes.put(R.id.G6, 3);
        viewIndexes.put(R.id.N3, 4);
        viewIndexes.put(R.id.K0, 5);
    }
    
    public long dirtyFlags = -1L;

    public OptionLayoutHowToPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexes));
    }
    public OptionLayoutHowToPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // title, container and content were found by their binding tags, which are cleared here.
        this.title.setTag(null);
        this.container.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0) {
                    TextViewUtilsKt.setSairaFont(this.title, TextWeight.BOLD, false);
                    // Passes a fixed asset path and two nulls to setRemoteBackground; this shares
                    // the font's flag, so the background is set again after every invalidateAll.
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.content, "no_land_support/down_arrow_grey.webp", null, null);
        }
    }
}

/*
 * Binds a Widget to the home match item: the title goes to tvSeeAll, the image URL to logoImage,
 * and a fixed subtitle string plus fonts to subtitleText and tvSeeAll. Two dirty bits drive this:
 * setWidget sets 0x1 and invalidateAll sets 0x2, and executeBindings reads both at once under the
 * lock before clearing them. Widget-dependent work runs when either bit is set. The font and
 * subtitle work runs only for 0x2, so it happens once after construction and again after each
 * invalidateAll.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class RkLayoutItemHomeMatchBindingImpl extends RkLayoutItemHomeMatchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.separator_view, 6);
        sViewsWithIds.put(R.id.items_recycler, 7);
    }

    public RkLayoutItemHomeMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 are the root, logoImage, tvSeeAll and subtitleText, and 4 to 7 are
        // the views listed by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RkLayoutItemHomeMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        this.logoImage.setTag(null);
        this.rootLayout.setTag(null);
        this.tvSeeAll.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.widget is accepted; any other id returns false without storing anything.
        if (BR.widget == variableId) {
            setWidget((com.cydeno.rankKings.model.Widget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidget(@Nullable com.cydeno.rankKings.model.Widget Widget) {
        this.mWidgetItem = Widget;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear of the new widget first, and the rebind request then lets
        // the next executeBindings show it.
        notifyPropertyChanged(BR.widget);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.rankKings.model.Widget widgetItem = mWidgetItem;
        java.lang.String widgetTitle = null;
        int subtitleTextRes = 0;
        java.lang.String widgetImageUrl = null;

        // Mask 0x3 covers both bits, so a full invalidation also re-reads the widget. With a null
        // widget, the URL and title stay null and are still passed to the image loader and to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (widgetItem != null) {
                    // read widget.imageUrl
                    widgetImageUrl = widgetItem.getImageUrl();
                    // read widget.title
                    widgetTitle = widgetItem.getTitle();
                }
        }
        // Example: just after construction the flags are 0x2. A setWidget before the first rebind
        // ORs in 0x1 to make 0x3, so both blocks run. A later setWidget gives 0x1 alone, so only
        // the image and title update and the fonts stay as first set.
        if ((dirtyFlags & 0x2L) != 0) {
            subtitleTextRes = com.velvonix.tictokgame.core.R.string.home_match_subtitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImageWithListener(this.logoImage, widgetImageUrl, false, 0, false, null, false);
            this.tvSeeAll.setText(widgetTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvSeeAll, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.subtitleText, subtitleTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widget
        flag 1 (0x2L): null
    flag mapping end*/
}

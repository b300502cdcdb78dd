/*
 * Holds typed references to the three views of a tab item (an icon, the item's linear container
 * and a title text view) and builds them from the gcd_format_tab_item layout. Callers use inflate,
 * which goes through inflateWithComponent and then ViewDataBinding.inflateInternal; the concrete
 * subclass fills the fields from the views found in the layout.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class GcdFormatTabItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final LinearLayout tabItem;

    @NonNull
    public final CydenoTextView tabTitle;

    /**
     * The views passed in become final fields and are never reassigned, so each binding instance
     * always points at the same views.
     */
    public GcdFormatTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tabIcon,
                                   LinearLayout tabItem, CydenoTextView tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon = tabIcon;
        this.tabItem = tabItem;
        this.tabTitle = tabTitle;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. When it is false, root is
     * used only for layout parameters and the caller must add the view itself.
     */
    @NonNull
    public static GcdFormatTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used by inflate with the default component. Passing a custom component lets binding adapters
     * be resolved from it instead.
     */
    @Deprecated
    @NonNull
    public static GcdFormatTabItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.gcd_format_tab_item, root, attachToRoot, component);
    }
}

/*
 * Declares typed handles for the view-all row, two icons, a label and its container, plus the
 * calls that inflate item_cydeno_streak_view_all into this binding. inflate supplies the default
 * binding component and routes through inflateWithComponent to ViewDataBinding.inflateInternal;
 * the subclass then passes the found views in and the constructor stores each once.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemCydenoStreakViewAllBinding extends ViewDataBinding {
    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final ImageView rightArrowIcon;

    @NonNull
    public final CydenoTextView viewAllText;

    @NonNull
    public final ConstraintLayout viewAllContainer;

    /**
     * Parameter names differ from the fields, for example calendar becomes calendarIcon. Both
     * icons are ImageView, so swapping the first two compiles but crosses the images.
     */
    public ItemCydenoStreakViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendar, ImageView rightArrow, CydenoTextView tvViewAll,
            ConstraintLayout viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarIcon = calendar;
        this.rightArrowIcon = rightArrow;
        this.viewAllText = tvViewAll;
        this.viewAllContainer = viewAll;
    }

    /**
     * With attachToRoot true the item is added to root immediately.
     */
    @NonNull
    public static ItemCydenoStreakViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on item_cydeno_streak_view_all producing this binding type.
     */
    @Deprecated
    @NonNull
    public static ItemCydenoStreakViewAllBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCydenoStreakViewAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cydeno_streak_view_all, root, attachToRoot, component);
    }
}

/*
 * Holds the typed handles for the streak rules item, an icon, a header text, a description text
 * and the root container, and inflates item_cydeno_streak_rules into this binding. inflate adds
 * the default binding component and defers to inflateWithComponent, which lets
 * ViewDataBinding.inflateInternal build the tree and choose the binding class; the subclass then
 * passes the found views to the constructor, which stores each once in a final field.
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

public abstract class ItemCydenoStreakRulesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rulesIcon;

    @NonNull
    public final CydenoTextView rulesDescText;

    @NonNull
    public final CydenoTextView rulesHeaderText;

    /**
     * Root of the item; the subclass passes it from slot 0 of the view array.
     */
    @NonNull
    public final ConstraintLayout streakContainer;

    /**
     * Parameter names differ from the fields: ivRule becomes rulesIcon. The description comes
     * before the header, and both are CydenoTextView, so swapping them compiles but crosses the
     * texts.
     */
    public ItemCydenoStreakRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRule, ConstraintLayout streakContainer,
            CydenoTextView tvRulesDesc, CydenoTextView tvRulesHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rulesIcon = ivRule;
        this.streakContainer = streakContainer;
        this.rulesDescText = tvRulesDesc;
        this.rulesHeaderText = tvRulesHeader;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller attaches the item.
     */
    @NonNull
    public static ItemCydenoStreakRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on item_cydeno_streak_rules producing this binding type.
     */
    @Deprecated
    @NonNull
    public static ItemCydenoStreakRulesBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCydenoStreakRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cydeno_streak_rules, root, attachToRoot, component);
    }
}

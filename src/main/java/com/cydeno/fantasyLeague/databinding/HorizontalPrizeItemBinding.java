/*
 * Holds final references to five views of a prize item: a background View, two TextViews, an
 * ImageView and a separator View. The class also offers static inflate helpers. Both overloads end
 * in ViewDataBinding.inflateInternal with R.layout.horizontal_prize_item, and the shorter one
 * supplies DataBindingUtil.getDefaultComponent() as the component. The caller gets back whatever
 * binding the data binding library creates for that layout, cast to this abstract type.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;

public abstract class HorizontalPrizeItemBinding extends ViewDataBinding {

    @NonNull
    public final View diamondBg;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView diamondImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View verticalSeparatorView;

    /**
     * Arguments are stored by position, with _backgroundView kept as diamondBg, _prizeIcon as
     * diamondImage and _separatorView as verticalSeparatorView.
     */
    public HorizontalPrizeItemBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      View _backgroundView,
                                      TextView _nameText,
                                      ImageView _prizeIcon,
                                      TextView _valueText,
                                      View _separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diamondBg = _backgroundView;
        this.nameText = _nameText;
        this.diamondImage = _prizeIcon;
        this.valueText = _valueText;
        this.verticalSeparatorView = _separatorView;
    }

    /**
     * DataBindingUtil.getDefaultComponent() supplies the component, so callers need not pass one.
     */
    @NonNull
    public static HorizontalPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes a caller-supplied component. The result of x() is cast, so R.layout.horizontal_prize_item
     * must produce this binding type or the cast fails.
     */
    @Deprecated
    @NonNull
    public static HorizontalPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies layout parameters for the
        // inflated view, following LayoutInflater's rules. With root null, none are applied.
        return (HorizontalPrizeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_prize_item, root, attachToRoot, component);
    }

}

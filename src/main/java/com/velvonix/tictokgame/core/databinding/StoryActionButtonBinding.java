/*
 * Declares the holder for the story action button layout, which has a button and its background
 * view, and inflates R.layout.r2 through the library. The subclass supplies both views in
 * constructor order.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class StoryActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton button;
    @NonNull
    public final View buttonBackground;

    public StoryActionButtonBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull CydenoButton btn
        , @NonNull View btnBg
    ) {
        // The parameters btn and btnBg are stored as the fields button and buttonBackground.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = btn;
        this.buttonBackground = btnBg;
    }

    @NonNull
    public static StoryActionButtonBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryActionButtonBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (StoryActionButtonBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.r2, null, false, _bindingComponent);
    }

}

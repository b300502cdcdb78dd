/*
 * Holds final references to the views of one past reward list item: a call-to-action button, icon
 * and status images, title, description, status and expiry timer texts, and upper and lower
 * background views. Callers create it through the static inflate methods, which inflate
 * R.layout.past_rewards_item and return the binding. The constructor stores the views it receives
 * and renames the tvDesc, tvTitle and vUpperBg arguments.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class PastRewardsItemBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton btnCta;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final CydenoTextView descText;

    @NonNull
    public final AppCompatTextView tvExpiresInTimer;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final View vLowerBg;

    @NonNull
    public final View upperBackground;

    public PastRewardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoButton btnCta,
            AppCompatImageView ivIcon, AppCompatImageView ivStatus, CydenoTextView tvDesc,
            AppCompatTextView tvExpiresInTimer, AppCompatTextView tvStatus, CydenoTextView tvTitle, View vLowerBg,
            View vUpperBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCta = btnCta;
        this.ivIcon = ivIcon;
        this.ivStatus = ivStatus;
        this.descText = tvDesc;
        this.tvExpiresInTimer = tvExpiresInTimer;
        this.tvStatus = tvStatus;
        this.titleText = tvTitle;
        this.vLowerBg = vLowerBg;
        this.upperBackground = vUpperBg;
    }

    @NonNull
    public static PastRewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set, and
        // delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overload that takes an explicit component is marked deprecated; the three-argument form
     * supplies the default one instead.
     */
    @Deprecated
    @NonNull
    public static PastRewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout into root and binds it. The cast succeeds only
        // if that layout's binding class extends this one; otherwise it throws ClassCastException.
        return (PastRewardsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.past_rewards_item, root,
                attachToRoot, component);
    }
}

/*
 * Holds the single typed reference for a layout whose root view is a NotificationPromotionView,
 * assigned once in the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.ui.notificationCenter.NotificationPromotionView;

public abstract class LayoutHomeNotificationPromotionBinding extends ViewDataBinding {

    @NonNull
    public final NotificationPromotionView notificationPromotionView;

    public LayoutHomeNotificationPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.ui.notificationCenter.NotificationPromotionView notificationPromotionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationPromotionView = notificationPromotionView;
    }

}

/*
 * Provides typed access to notification_item's two id-bearing views, an ImageView in
 * notificationImage and a TextView in notificationTitle, together with static inflate and bind
 * entry points. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated variants. Those variants call ViewDataBinding with the
 * notification_item layout id and cast the result.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for notification_item: one field for each view with an id, in name order.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView notificationImage;
    @NonNull
    public final android.widget.TextView notificationTitle;

    /**
     * The two views have different types, so a subclass cannot pass them in the wrong order
     * without a compile error.
     */
    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView notificationImage
        , android.widget.TextView notificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationImage = notificationImage;
        this.notificationTitle = notificationTitle;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the tree is added to root; otherwise root, when given, only
        // supplies layout parameters.
        return (NotificationItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.notification_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: there is no parent and attachToRoot is false.
        return (NotificationItemBinding)ViewDataBinding.inflateInternal(inflater, com.pribelix.app.R.layout.notification_item, null, false, bindingComponent);
    }
    public static NotificationItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree that already exists instead of inflating.
        return (NotificationItemBinding)bind(bindingComponent, view, com.pribelix.app.R.layout.notification_item);
    }

}

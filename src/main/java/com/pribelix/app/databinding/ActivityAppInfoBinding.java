package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelix.app.R;

public abstract class ActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBuildVersion;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the five views in this parameter order, which ActivityAppInfoBindingImpl follows when
   * it casts its slot array.
   */
  protected ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBuildVersion, ImageView appIcon, TextView appVersion, TextView copyright,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBuildVersion = appBuildVersion;
    this.appIcon = appIcon;
    this.appVersion = appVersion;
    this.copyright = copyright;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, giving a standalone tree.
   */
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, null, false, component);
  }

  /**
   * Binds to an existing view inflated from activity_app_info rather than inflating a new one.
   */
  public static ActivityAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind resolves for the layout id to this type.
    return (ActivityAppInfoBinding)bind(component, view, R.layout.activity_app_info);
  }
}

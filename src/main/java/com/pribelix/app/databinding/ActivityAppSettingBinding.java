/*
 * Binding for the activity_app_setting layout that keeps final references to its id-bearing views
 * and offers static inflate and bind entry points. Three of the rows pair a container with a
 * Switch: simple input, memo config and advice config. The rest are item rows, a mail address text
 * and the toolbar. Methods without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take a component, which call ViewDataBinding with
 * R.layout.activity_app_setting. ActivityAppSettingBindingImpl supplies the views through the
 * protected constructor.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelix.app.R;
import com.rey.material.widget.Switch;

/**
 * Switch here is com.rey.material.widget.Switch, not the platform widget, so its methods and
 * listeners come from that library.
 */
public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adviceConfig;

  @NonNull
  public final Switch adviceConfigSwitch;

  @NonNull
  public final TextView itemAppInfo;

  @NonNull
  public final TextView itemAppLicense;

  @NonNull
  public final TextView itemBackup;

  @NonNull
  public final TextView itemChangeLog;

  @NonNull
  public final RelativeLayout itemFollowMe;

  @NonNull
  public final ConstraintLayout itemMailTo;

  @NonNull
  public final TextView itemPrivacy;

  @NonNull
  public final TextView itemQuestion;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final RelativeLayout memoConfig;

  @NonNull
  public final Switch memoConfigSwitch;

  @NonNull
  public final ConstraintLayout simpleInput;

  @NonNull
  public final Switch simpleInputSwitch;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Seventeen views arrive in this exact order, which ActivityAppSettingBindingImpl matches slot
   * by slot. Each Switch parameter comes right after its container.
   */
  protected ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adviceConfig, Switch adviceConfigSwitch, TextView itemAppInfo,
      TextView itemAppLicense, TextView itemBackup, TextView itemChangeLog,
      RelativeLayout itemFollowMe, ConstraintLayout itemMailTo, TextView itemPrivacy,
      TextView itemQuestion, TextView mailAddress, RelativeLayout memoConfig, Switch memoConfigSwitch,
      ConstraintLayout simpleInput, Switch simpleInputSwitch, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceConfig = adviceConfig;
    this.adviceConfigSwitch = adviceConfigSwitch;
    this.itemAppInfo = itemAppInfo;
    this.itemAppLicense = itemAppLicense;
    this.itemBackup = itemBackup;
    this.itemChangeLog = itemChangeLog;
    this.itemFollowMe = itemFollowMe;
    this.itemMailTo = itemMailTo;
    this.itemPrivacy = itemPrivacy;
    this.itemQuestion = itemQuestion;
    this.mailAddress = mailAddress;
    this.memoConfig = memoConfig;
    this.memoConfigSwitch = memoConfigSwitch;
    this.simpleInput = simpleInput;
    this.simpleInputSwitch = simpleInputSwitch;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_app_setting and returns the binding ViewDataBinding creates for
    // it, typed as this class.
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the tree stands alone.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_app_setting instead of inflating a new one.
   */
  public static ActivityAppSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the layout id, and the cast narrows it to this
    // type.
    return (ActivityAppSettingBinding)bind(component, view, R.layout.activity_app_setting);
  }
}

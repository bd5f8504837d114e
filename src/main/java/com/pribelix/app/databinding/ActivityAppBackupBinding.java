/*
 * Binding for the activity_app_backup layout that keeps final references to its id-bearing views
 * and offers static inflate and bind entry points. The views include the toolbar, an account row
 * with user icon and name, the backup, restore, logout and video items, and a progress overlay
 * with a bar and task texts. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_app_backup.
 * ActivityAppBackupBindingImpl supplies the views through the protected constructor.
 */
package com.pribelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelix.app.R;

public abstract class ActivityAppBackupBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final RelativeLayout itemAccount;

  @NonNull
  public final TextView itemBackup;

  @NonNull
  public final TextView itemLogout;

  @NonNull
  public final TextView itemRestore;

  @NonNull
  public final TextView itemVideo;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  /**
   * Only stores the views it is given, so callers must pass them in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAppBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bar, RelativeLayout itemAccount, TextView itemBackup, TextView itemLogout,
      TextView itemRestore, TextView itemVideo, RelativeLayout progress, LinearLayout root,
      TextView taskProgress, TextView taskText, Toolbar toolbar, ImageView userIcon,
      TextView userId, TextView userName, TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.itemAccount = itemAccount;
    this.itemBackup = itemBackup;
    this.itemLogout = itemLogout;
    this.itemRestore = itemRestore;
    this.itemVideo = itemVideo;
    this.progress = progress;
    this.root = root;
    this.taskProgress = taskProgress;
    this.taskText = taskText;
    this.toolbar = toolbar;
    this.userIcon = userIcon;
    this.userId = userId;
    this.userName = userName;
    this.userTitle = userTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. Root may be null.
   */
  @NonNull
  public static ActivityAppBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_app_backup and returns the binding that ViewDataBinding creates
    // for that layout, typed as this class.
    return ViewDataBinding.<ActivityAppBackupBinding>inflateInternal(inflater, R.layout.activity_app_backup, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result stands alone with no parent
   * layout parameters.
   */
  @NonNull
  public static ActivityAppBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppBackupBinding>inflateInternal(inflater, R.layout.activity_app_backup, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_app_backup instead of inflating a new tree.
   */
  public static ActivityAppBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the layout id, and the cast narrows it to this
    // type.
    return (ActivityAppBackupBinding)bind(component, view, R.layout.activity_app_backup);
  }
}

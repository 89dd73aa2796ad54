/*
 * Exposes the fragment_notifications layout as a typed binding with an image button, a
 * RecyclerView and a text view, plus one bindable MissionsViewModel field. Subclasses fill the
 * views through the protected constructor and decide what setNotificationViewModel does.
 * getNotificationViewModel only returns the stored field, which is null until set. Instances come
 * from the inflate and bind overloads, which pair the layout id with a component, using the
 * default one when none is passed.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.colomboapp.R;
import com.example.colomboapp.viewmodels.MissionsViewModel;

/**
 * Binding for fragment_notifications, with one bindable variable, notificationViewModel.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackMyNotifications;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView txtNoNotifications;

  /**
   * Protected so the subclass setter can write it; it stays null until that setter runs.
   */
  @Bindable
  protected MissionsViewModel mNotificationViewModel;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBackMyNotifications, RecyclerView rvNotifications, TextView txtNoNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackMyNotifications = btnBackMyNotifications;
    this.rvNotifications = rvNotifications;
    this.txtNoNotifications = txtNoNotifications;
  }

  /**
   * Abstract, so the concrete class decides how a new model is stored and whether it triggers a
   * rebind.
   */
  public abstract void setNotificationViewModel(@Nullable MissionsViewModel notificationViewModel);

  @Nullable
  public MissionsViewModel getNotificationViewModel() {
    return mNotificationViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant, each with
    // R.layout.fragment_notifications.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}

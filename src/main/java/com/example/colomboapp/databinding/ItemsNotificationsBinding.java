/*
 * Declares the typed view holder for items_notifications: a card, a separator view and two text
 * views, with one bindable NotificationsModel slot. Unlike items_notification, it holds no
 * photoFrame reference. The constructor fixes the four views, setNotificationItem is left
 * abstract, and all static factories resolve to the items_notifications layout ID.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;
import com.example.colomboapp.models.NotificationsModel;

public abstract class ItemsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtNotificationBody;

  /**
   * Null until a subclass setter stores an item; getNotificationItem returns it as is.
   */
  @Bindable
  protected NotificationsModel mNotificationItem;

  /**
   * The parameter order is cardItem, separator1, textView4, txtNotificationBody; passing views in
   * another order wires the wrong widgets.
   */
  protected ItemsNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, View separator1, TextView textView4, TextView txtNotificationBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.separator1 = separator1;
    this.textView4 = textView4;
    this.txtNotificationBody = txtNotificationBody;
  }

  /**
   * Implementations store the item and schedule the view update.
   */
  public abstract void setNotificationItem(@Nullable NotificationsModel notificationItem);

  @Nullable
  public NotificationsModel getNotificationItem() {
    return mNotificationItem;
  }

  @NonNull
  public static ItemsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and does not receive the
    // root.
    return ViewDataBinding.<ItemsNotificationsBinding>inflateInternal(inflater, R.layout.items_notifications, parent, attachToParent, component);
  }

  @NonNull
  public static ItemsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the root detached, with no container.
    return ViewDataBinding.<ItemsNotificationsBinding>inflateInternal(inflater, R.layout.items_notifications, null, false, component);
  }

  @NonNull
  public static ItemsNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an items_notifications layout for the returned binding to be of
    // this type.
    return (ItemsNotificationsBinding)bind(component, view, R.layout.items_notifications);
  }
}

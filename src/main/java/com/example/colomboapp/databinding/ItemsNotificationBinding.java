/*
 * Declares the typed view holder for items_notification. It holds references to a card, a photo
 * frame, a separator view and two text views, plus one bindable NotificationsModel slot. The
 * constructor stores the views once, and setNotificationItem is supplied by the subclass. The
 * static factories inflate or wrap a view using the items_notification layout ID.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;
import com.example.colomboapp.models.NotificationsModel;

public abstract class ItemsNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView photoFrame;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtNotificationBody;

  /**
   * Null until setNotificationItem is called; getNotificationItem returns it unchanged.
   */
  @Bindable
  protected NotificationsModel mNotificationItem;

  protected ItemsNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, ImageView photoFrame, View separator1, TextView textView4,
      TextView txtNotificationBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.photoFrame = photoFrame;
    // separator1 is typed only as View, so callers get no widget-specific methods on it.
    this.separator1 = separator1;
    this.textView4 = textView4;
    this.txtNotificationBody = txtNotificationBody;
  }

  /**
   * The subclass stores the item and schedules a rebind, so the views update later, not on return.
   */
  public abstract void setNotificationItem(@Nullable NotificationsModel notificationItem);

  @Nullable
  public NotificationsModel getNotificationItem() {
    return mNotificationItem;
  }

  @NonNull
  public static ItemsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether parent receives the root or only lends it layout parameters.
    return ViewDataBinding.<ItemsNotificationBinding>inflateInternal(inflater, R.layout.items_notification, parent, attachToParent, component);
  }

  @NonNull
  public static ItemsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the root detached, with no layout parameters from a parent.
    return ViewDataBinding.<ItemsNotificationBinding>inflateInternal(inflater, R.layout.items_notification, null, false, component);
  }

  @NonNull
  public static ItemsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root of items_notification, whose layout ID picks the binding class.
    return (ItemsNotificationBinding)bind(component, view, R.layout.items_notification);
  }
}

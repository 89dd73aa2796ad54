/*
 * Typed handle on an items_rewards view tree that exposes the details button and holds the
 * RewardsItem the row shows. Callers get one from inflate or bind, which all end in
 * ViewDataBinding.inflateInternal or bind with the items_rewards layout, and then pass the row's
 * data to setRewardItem, implemented by ItemsRewardsBindingImpl.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;
import com.example.colomboapp.models.network_responses.RewardsItem;

/**
 * Binding for items_rewards: one row of the rewards history, with its details button.
 */
public abstract class ItemsRewardsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetails;

  /**
   * getRewardItem reads this field; setRewardItem in the subclass writes it and also marks the row
   * for rebinding, which a direct write would skip.
   */
  @Bindable
  protected RewardsItem mRewardItem;

  protected ItemsRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
  }

  public abstract void setRewardItem(@Nullable RewardsItem rewardItem);

  @Nullable
  public RewardsItem getRewardItem() {
    return mRewardItem;
  }

  @NonNull
  public static ItemsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view;
    // with true, the new tree is added to root.
    return ViewDataBinding.<ItemsRewardsBinding>inflateInternal(inflater, R.layout.items_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemsRewardsBinding>inflateInternal(inflater, R.layout.items_rewards, null, false, component);
  }

  @NonNull
  public static ItemsRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated items_rewards tree for this cast to hold.
    return (ItemsRewardsBinding)bind(component, view, R.layout.items_rewards);
  }
}

/*
 * Declares the typed view holder for the items_facebook_posts layout. It holds nine final view
 * references, filled once through the constructor, and one bindable MissionsModel slot that
 * getMissionItem reads and the subclass's setMissionItem writes. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout ID,
 * so callers get an instance of this type from any entry point.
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
import com.example.colomboapp.models.MissionsModel;

public abstract class ItemsFacebookPostsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertIconImageView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView daterewardTextView;

  @NonNull
  public final ImageView iconRewardsImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView photoFrame;

  @NonNull
  public final ImageView spacesocialmediaImageView;

  @NonNull
  public final TextView txtCoinsTitle;

  @NonNull
  public final TextView txtMission;

  /**
   * Holds the item last passed to setMissionItem; it stays null until one is set, and the binding
   * pass reads it from here.
   */
  @Bindable
  protected MissionsModel mMissionItem;

  /**
   * Each view argument must be non-null to honour the NonNull fields; the caller decides which
   * inflated view fills which slot.
   */
  protected ItemsFacebookPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertIconImageView, CardView cardItem, TextView daterewardTextView,
      ImageView iconRewardsImageView, ImageView imageView, ImageView photoFrame,
      ImageView spacesocialmediaImageView, TextView txtCoinsTitle, TextView txtMission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIconImageView = alertIconImageView;
    this.cardItem = cardItem;
    this.daterewardTextView = daterewardTextView;
    this.iconRewardsImageView = iconRewardsImageView;
    this.imageView = imageView;
    this.photoFrame = photoFrame;
    this.spacesocialmediaImageView = spacesocialmediaImageView;
    this.txtCoinsTitle = txtCoinsTitle;
    this.txtMission = txtMission;
  }

  /**
   * Implemented by the subclass so that storing the item also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setMissionItem(@Nullable MissionsModel missionItem);

  @Nullable
  public MissionsModel getMissionItem() {
    return mMissionItem;
  }

  @NonNull
  public static ItemsFacebookPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsFacebookPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<ItemsFacebookPostsBinding>inflateInternal(inflater, R.layout.items_facebook_posts, parent, attachToParent, component);
  }

  @NonNull
  public static ItemsFacebookPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsFacebookPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given layout parameters from
    // a container.
    return ViewDataBinding.<ItemsFacebookPostsBinding>inflateInternal(inflater, R.layout.items_facebook_posts, null, false, component);
  }

  @NonNull
  public static ItemsFacebookPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsFacebookPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an items_facebook_posts layout, because the
    // layout ID selects the binding class.
    return (ItemsFacebookPostsBinding)bind(component, view, R.layout.items_facebook_posts);
  }
}

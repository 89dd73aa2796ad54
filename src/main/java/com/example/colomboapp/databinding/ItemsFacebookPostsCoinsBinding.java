/*
 * Declares the typed view holder for the items_facebook_posts_coins layout. It holds ten view
 * references, including txtRemainingTime and imgRedClock, and one bindable MissionsModel slot. The
 * constructor assigns the fields once, and setMissionItem is left to the subclass, which also
 * schedules the view update. Every static factory resolves to the items_facebook_posts_coins
 * layout ID: through inflateInternal when inflating, or through ViewDataBinding.bind when wrapping
 * an existing view.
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

public abstract class ItemsFacebookPostsCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertIconImageView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgRedClock;

  @NonNull
  public final ImageView photoFrame;

  @NonNull
  public final ImageView spacesocialmediaImageView;

  @NonNull
  public final TextView txtCoinsTitle;

  @NonNull
  public final TextView txtMission;

  @NonNull
  public final TextView txtRemainingTime;

  /**
   * Null until setMissionItem runs; getMissionItem returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected MissionsModel mMissionItem;

  /**
   * The argument order must match the order in which the subclass passes its mapped views;
   * swapping two ImageViews compiles but wires the wrong view.
   */
  protected ItemsFacebookPostsCoinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alertIconImageView, CardView cardItem, ImageView imageView,
      ImageView imageView4, ImageView imgRedClock, ImageView photoFrame,
      ImageView spacesocialmediaImageView, TextView txtCoinsTitle, TextView txtMission,
      TextView txtRemainingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIconImageView = alertIconImageView;
    this.cardItem = cardItem;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imgRedClock = imgRedClock;
    this.photoFrame = photoFrame;
    this.spacesocialmediaImageView = spacesocialmediaImageView;
    this.txtCoinsTitle = txtCoinsTitle;
    this.txtMission = txtMission;
    this.txtRemainingTime = txtRemainingTime;
  }

  public abstract void setMissionItem(@Nullable MissionsModel missionItem);

  @Nullable
  public MissionsModel getMissionItem() {
    return mMissionItem;
  }

  @NonNull
  public static ItemsFacebookPostsCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsFacebookPostsCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent, and the call still returns the binding, not the
    // parent.
    return ViewDataBinding.<ItemsFacebookPostsCoinsBinding>inflateInternal(inflater, R.layout.items_facebook_posts_coins, parent, attachToParent, component);
  }

  @NonNull
  public static ItemsFacebookPostsCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsFacebookPostsCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and gets no layout parameters from a container.
    return ViewDataBinding.<ItemsFacebookPostsCoinsBinding>inflateInternal(inflater, R.layout.items_facebook_posts_coins, null, false, component);
  }

  @NonNull
  public static ItemsFacebookPostsCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsFacebookPostsCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an items_facebook_posts_coins layout, since the layout
    // ID selects the binding class.
    return (ItemsFacebookPostsCoinsBinding)bind(component, view, R.layout.items_facebook_posts_coins);
  }
}

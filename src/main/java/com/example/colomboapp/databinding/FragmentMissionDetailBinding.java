/*
 * Exposes the fragment_mission_detail layout as a typed binding holding eight views: an image
 * button, a button, three images and three text views. The fields are final and set only through
 * the protected constructor, which a subclass calls with views it has already found in the
 * inflated tree. Callers get an instance from the inflate overloads, which build the tree from the
 * fixed layout id, or from the bind overloads, which wrap an existing tree. The overloads that
 * take no component use DataBindingUtil's default one.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

/**
 * Binding for fragment_mission_detail: the mission texts, its image, the reward line and the action button.
 */
public abstract class FragmentMissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackMyMissionDetail;

  @NonNull
  public final Button btnGetReward;

  @NonNull
  public final ImageView iconRewardsImageView;

  @NonNull
  public final ImageView iconRewardsImageView2;

  @NonNull
  public final ImageView imgToShow;

  @NonNull
  public final TextView txtMissionDescription;

  @NonNull
  public final TextView txtMissionTitle;

  @NonNull
  public final TextView txtRewardDescription;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must match each view to
   * its parameter by position. The three ImageView parameters share one type, so passing them in
   * the wrong order still compiles and silently binds the wrong views.
   */
  protected FragmentMissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBackMyMissionDetail, Button btnGetReward, ImageView iconRewardsImageView, ImageView iconRewardsImageView2, ImageView imgToShow, TextView txtMissionDescription, TextView txtMissionTitle, TextView txtRewardDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackMyMissionDetail = btnBackMyMissionDetail;
    this.btnGetReward = btnGetReward;
    this.iconRewardsImageView = iconRewardsImageView;
    this.iconRewardsImageView2 = iconRewardsImageView2;
    this.imgToShow = imgToShow;
    this.txtMissionDescription = txtMissionDescription;
    this.txtMissionTitle = txtMissionTitle;
    this.txtRewardDescription = txtRewardDescription;
  }

  @NonNull
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant, and both pass
    // R.layout.fragment_mission_detail.
    return ViewDataBinding.<FragmentMissionDetailBinding>inflateInternal(inflater, R.layout.fragment_mission_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMissionDetailBinding>inflateInternal(inflater, R.layout.fragment_mission_detail, null, false, component);
  }

  @NonNull
  public static FragmentMissionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library picks the binding class for this layout, then the cast
    // narrows the result to this type.
    return (FragmentMissionDetailBinding)bind(component, view, R.layout.fragment_mission_detail);
  }
}

/*
 * Holds typed references to the main_menu views: the menu labels and icons, the like button, the
 * circular profile photo, the user name and the version text. The fields are final and filled once
 * by the protected constructor, whose long argument list MainMenuBindingImpl fills from its slot
 * array. inflate and bind go through ViewDataBinding.inflateInternal or bind with main_menu.
 * Nothing here sets any text or image, so callers write these views themselves.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for main_menu: the menu entries, their icons, the profile photo and the version.
 */
public abstract class MainMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLikeApp;

  @NonNull
  public final ImageView iconGroup;

  @NonNull
  public final ImageView iconRewardsButton;

  @NonNull
  public final ImageView iconTutorial;

  @NonNull
  public final ImageView iconsharefriendsButton;

  /**
   * Declared as CircleImageView, so the view in the layout must be that class or the cast in
   * MainMenuBindingImpl fails at runtime.
   */
  @NonNull
  public final CircleImageView profilephotoImageView;

  /**
   * No binding expression fills this, so the name has to be set from outside after inflate or
   * bind.
   */
  @NonNull
  public final TextView txtFacebookUserName;

  @NonNull
  public final TextView txtJoinGroup;

  @NonNull
  public final TextView txtLabelCloseSession;

  @NonNull
  public final TextView txtLabelHowTo;

  @NonNull
  public final TextView txtLabelMissions;

  @NonNull
  public final TextView txtLabelRanking;

  @NonNull
  public final TextView txtLabelRewards;

  @NonNull
  public final TextView txtLabelShareWithFriends;

  /**
   * The version text is not bound here; callers set it after inflate or bind.
   */
  @NonNull
  public final TextView txtMainMenuVersion;

  @NonNull
  public final TextView txtPrivacyPolicies;

  @NonNull
  public final TextView txtTermsAndConditionsMenu;

  /**
   * Parameters are sorted by field name, not by slot. MainMenuBindingImpl passes its slots in this
   * same order, so adding a view means changing both lists together.
   */
  protected MainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLikeApp, ImageView iconGroup, ImageView iconRewardsButton, ImageView iconTutorial, ImageView iconsharefriendsButton, CircleImageView profilephotoImageView, TextView txtFacebookUserName, TextView txtJoinGroup, TextView txtLabelCloseSession, TextView txtLabelHowTo, TextView txtLabelMissions, TextView txtLabelRanking, TextView txtLabelRewards, TextView txtLabelShareWithFriends, TextView txtMainMenuVersion, TextView txtPrivacyPolicies, TextView txtTermsAndConditionsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLikeApp = btnLikeApp;
    this.iconGroup = iconGroup;
    this.iconRewardsButton = iconRewardsButton;
    this.iconTutorial = iconTutorial;
    this.iconsharefriendsButton = iconsharefriendsButton;
    this.profilephotoImageView = profilephotoImageView;
    this.txtFacebookUserName = txtFacebookUserName;
    this.txtJoinGroup = txtJoinGroup;
    this.txtLabelCloseSession = txtLabelCloseSession;
    this.txtLabelHowTo = txtLabelHowTo;
    this.txtLabelMissions = txtLabelMissions;
    this.txtLabelRanking = txtLabelRanking;
    this.txtLabelRewards = txtLabelRewards;
    this.txtLabelShareWithFriends = txtLabelShareWithFriends;
    this.txtMainMenuVersion = txtMainMenuVersion;
    this.txtPrivacyPolicies = txtPrivacyPolicies;
    this.txtTermsAndConditionsMenu = txtTermsAndConditionsMenu;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated menu to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<MainMenuBinding>inflateInternal(inflater, R.layout.main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMenuBinding>inflateInternal(inflater, R.layout.main_menu, null, false, component);
  }

  @NonNull
  public static MainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a main_menu tree for this cast to hold.
    return (MainMenuBinding)bind(component, view, R.layout.main_menu);
  }
}

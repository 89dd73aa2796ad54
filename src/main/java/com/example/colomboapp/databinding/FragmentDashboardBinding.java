/*
 * Declares the dashboard binding type: four required views as final fields, plus a bindable
 * missions view model held in a protected field. The static inflate and bind overloads all pass
 * this layout id to ViewDataBinding. ViewDataBinding creates a concrete subclass, and that
 * subclass implements the setter.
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
 * Binding for fragment_dashboard: the menu and notifications buttons, the coin balance and the
 * mission list, with one bindable variable, missionsViewModel.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnNotifications;

  @NonNull
  public final RecyclerView rvMissions;

  @NonNull
  public final TextView txtCoinsQuantity;

  /**
   * Only a subclass setter writes this field. getMissionsViewModel reads it back and returns null
   * until a model is set.
   */
  @Bindable
  protected MissionsViewModel mMissionsViewModel;

  /**
   * Takes the views in field order, not slot order, so each subclass must cast the right slot into
   * each parameter.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMenu, ImageButton btnNotifications, RecyclerView rvMissions,
      TextView txtCoinsQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.btnNotifications = btnNotifications;
    this.rvMissions = rvMissions;
    this.txtCoinsQuantity = txtCoinsQuantity;
  }

  /**
   * FragmentDashboardBindingImpl and FragmentDashboardBindingV21Impl only store the model; neither
   * requests a rebind.
   */
  public abstract void setMissionsViewModel(@Nullable MissionsViewModel missionsViewModel);

  @Nullable
  public MissionsViewModel getMissionsViewModel() {
    return mMissionsViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the concrete class, and the result is cast to this
    // type.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated tree is left unattached and its root layout params are unset.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_dashboard; the binding found for its layout
    // is cast to this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}

/*
 * Exposes the fragment_install_app layout as a typed binding with no view fields. Its use is to
 * inflate the layout, or wrap one already inflated, and reach the root through the base class.
 * Each inflate and bind overload either supplies DataBindingUtil's default component or forwards
 * the caller's component, together with the fixed layout id.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

/**
 * Binding for fragment_install_app. No screen reads its views, so it exposes none.
 */
public abstract class FragmentInstallAppBinding extends ViewDataBinding {
  protected FragmentInstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed here; root, attachToRoot and component all come from the caller.
    return ViewDataBinding.<FragmentInstallAppBinding>inflateInternal(inflater, R.layout.fragment_install_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentInstallAppBinding>inflateInternal(inflater, R.layout.fragment_install_app, null, false, component);
  }

  @NonNull
  public static FragmentInstallAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_install_app, the layout id passed
    // alongside it.
    return (FragmentInstallAppBinding)bind(component, view, R.layout.fragment_install_app);
  }
}

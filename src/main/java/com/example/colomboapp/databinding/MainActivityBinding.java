/*
 * Exposes the main_activity view tree, whose one named view is the FrameLayout held as
 * fragmentContainer. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the main_activity layout. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

/**
 * Binding for main_activity. Its root is the container that holds the screens.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. In MainActivityBindingImpl it is slot 0, the same view as the
   * binding's root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters; when it is true, the new tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a main_activity tree for this cast to hold.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}

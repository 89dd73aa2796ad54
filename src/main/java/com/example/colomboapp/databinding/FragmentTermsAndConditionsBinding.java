/*
 * Gives typed access to fragment_terms_and_conditions' back button and web view. Every way of
 * creating the binding, whether inflating fresh or binding an existing view, goes into
 * ViewDataBinding with this layout's id. Overloads without a component use DataBindingUtil's
 * default component, and the concrete subclass supplies the views through the protected
 * constructor.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

/**
 * Binding for fragment_terms_and_conditions: a back button and the web view with the terms.
 */
public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackButton;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already found and cast. _localFieldCount is the number of observable fields
   * the subclass tracks, passed on to ViewDataBinding.
   */
  protected FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBackButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackButton = btnBackButton;
    this.webView = webView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component. The overloads without one delegate here with the
    // default component.
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type. The layout id determines which implementation the data
    // binding mapper builds.
    return (FragmentTermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_and_conditions);
  }
}

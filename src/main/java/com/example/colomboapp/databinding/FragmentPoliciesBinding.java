/*
 * Declares the data-binding contract for the fragment_policies layout: public view fields for its
 * back button, separator, title and web view, plus static factories. Every inflate and bind
 * overload ends in ViewDataBinding, passing R.layout.fragment_policies. The data-binding runtime
 * creates the concrete subclass, which fills the fields through the protected constructor. The
 * layout has no bindable variables.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

public abstract class FragmentPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackButton;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView titlescreenTextView;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields it tracks; the
   * concrete subclass passes zero.
   */
  protected FragmentPoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBackButton, View separator1, TextView titlescreenTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackButton = btnBackButton;
    this.separator1 = separator1;
    this.titlescreenTextView = titlescreenTextView;
    this.webView = webView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null when none has been set.
   */
  @NonNull
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoliciesBinding>inflateInternal(inflater, R.layout.fragment_policies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoliciesBinding>inflateInternal(inflater, R.layout.fragment_policies, null, false, component);
  }

  public static FragmentPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view through ViewDataBinding with this layout id and casts it, so
   * the view must be the root of a fragment_policies tree.
   */
  @Deprecated
  public static FragmentPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPoliciesBinding)bind(component, view, R.layout.fragment_policies);
  }
}

/*
 * Declares the five view fields of the fragment_login_twitter layout under the data-binding
 * framework, with static entry points to inflate or bind that layout. The overloads without a
 * component forward DataBindingUtil's default component. Every route reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login_twitter. The class is
 * abstract, so the returned object is a subclass that fills these fields through the protected
 * constructor.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public abstract class FragmentLoginTwitterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TwitterLoginButton loginTwitterButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Subclasses call this with views already taken from the inflated tree and the number of
   * observable local fields to track.
   */
  protected FragmentLoginTwitterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TwitterLoginButton loginTwitterButton, View separator1,
      TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.loginTwitterButton = loginTwitterButton;
    this.separator1 = separator1;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public static FragmentLoginTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together; root must be non-null if attachToRoot is true.
    return ViewDataBinding.<FragmentLoginTwitterBinding>inflateInternal(inflater, R.layout.fragment_login_twitter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root that the caller must add to a container.
    return ViewDataBinding.<FragmentLoginTwitterBinding>inflateInternal(inflater, R.layout.fragment_login_twitter, null, false, component);
  }

  public static FragmentLoginTwitterBinding bind(@NonNull View view) {
    // Binds a tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginTwitterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_login_twitter and narrows the result to this type.
    return (FragmentLoginTwitterBinding)bind(component, view, R.layout.fragment_login_twitter);
  }
}

/*
 * Declares the two view fields of the fragment_login_spotify layout under the data-binding
 * framework, with static entry points that inflate or bind that layout. Each overload without a
 * component supplies DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login_spotify. Because the class
 * is abstract, a concrete subclass sets both fields through the protected constructor.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

public abstract class FragmentLoginSpotifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginSpotify;

  @NonNull
  public final ImageView imgSpotify;

  /**
   * Reached only from subclasses, which pass views already found in the inflated tree along with
   * the observable field count.
   */
  protected FragmentLoginSpotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginSpotify, ImageView imgSpotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginSpotify = btnLoginSpotify;
    this.imgSpotify = imgSpotify;
  }

  @NonNull
  public static FragmentLoginSpotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSpotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; root must be non-null when attachToRoot is true.
    return ViewDataBinding.<FragmentLoginSpotifyBinding>inflateInternal(inflater, R.layout.fragment_login_spotify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSpotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSpotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the caller to place the root in a container.
    return ViewDataBinding.<FragmentLoginSpotifyBinding>inflateInternal(inflater, R.layout.fragment_login_spotify, null, false, component);
  }

  public static FragmentLoginSpotifyBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSpotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is narrowed from ViewDataBinding to this layout's binding type.
    return (FragmentLoginSpotifyBinding)bind(component, view, R.layout.fragment_login_spotify);
  }
}

/*
 * Declares the view fields of the fragment_login_facebook layout under the data-binding framework,
 * plus static entry points that ask ViewDataBinding to inflate or bind that layout. The
 * three-argument inflate, the one-argument inflate and the one-argument bind each pass
 * DataBindingUtil's default component on to an overload that takes a component. As a result, every
 * path ends in inflateInternal or ViewDataBinding.bind with R.layout.fragment_login_facebook. The
 * class is abstract, so the instance returned is a concrete subclass whose constructor fills the
 * ten fields.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;
import com.facebook.login.widget.LoginButton;

public abstract class FragmentLoginFacebookBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnChecked;

  @NonNull
  public final LoginButton btnFbLogin;

  @NonNull
  public final TextView btnPrivacyPolicies;

  @NonNull
  public final TextView btnTermnsAndConditions;

  @NonNull
  public final Button buttonPrueba;

  /**
   * Typed as MotionLayout despite its name; in the concrete subclass it receives bindings slot 0,
   * the layout root.
   */
  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ImageView logoLoginImageView;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtTermnsAndConditions;

  /**
   * Only subclasses call this, passing the binding component, the inflated root and the number of
   * observable local fields; the view arguments arrive already looked up and cast.
   */
  protected FragmentLoginFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnChecked, LoginButton btnFbLogin, TextView btnPrivacyPolicies,
      TextView btnTermnsAndConditions, Button buttonPrueba, MotionLayout constraintLayout,
      ImageView logoLoginImageView, ProgressBar progressBarLogin, TextView textView,
      TextView txtTermnsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChecked = btnChecked;
    this.btnFbLogin = btnFbLogin;
    this.btnPrivacyPolicies = btnPrivacyPolicies;
    this.btnTermnsAndConditions = btnTermnsAndConditions;
    this.buttonPrueba = buttonPrueba;
    this.constraintLayout = constraintLayout;
    this.logoLoginImageView = logoLoginImageView;
    this.progressBarLogin = progressBarLogin;
    this.textView = textView;
    this.txtTermnsAndConditions = txtTermnsAndConditions;
  }

  @NonNull
  public static FragmentLoginFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; attachToRoot keeps its
    // LayoutInflater meaning, so root must be non-null when it is true.
    return ViewDataBinding.<FragmentLoginFacebookBinding>inflateInternal(inflater, R.layout.fragment_login_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the binding's root has no container until the caller
    // adds it.
    return ViewDataBinding.<FragmentLoginFacebookBinding>inflateInternal(inflater, R.layout.fragment_login_facebook, null, false, component);
  }

  public static FragmentLoginFacebookBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.fragment_login_facebook and narrows the ViewDataBinding
    // returned to this type.
    return (FragmentLoginFacebookBinding)bind(component, view, R.layout.fragment_login_facebook);
  }
}

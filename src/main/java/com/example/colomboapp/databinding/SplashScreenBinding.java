/*
 * Gives typed access to the splash_screen views: a LottieAnimationView and the version TextView,
 * both final and set in the protected constructor. All inflate and bind paths reach
 * ViewDataBinding.inflateInternal or bind with splash_screen. The shorter overloads add
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for splash_screen: the splash animation and the version text.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
  /**
   * Only a reference is kept; starting or stopping the animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieSplashAnimation;

  /**
   * Not bound to data, so its text has to be set from outside.
   */
  @NonNull
  public final TextView versionTextView;

  /**
   * SplashScreenBindingImpl supplies slot 1 as the animation and slot 2 as the text view, in this
   * argument order.
   */
  protected SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieSplashAnimation, TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieSplashAnimation = lottieSplashAnimation;
    this.versionTextView = versionTextView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, R.layout.splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, R.layout.splash_screen, null, false, component);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a splash_screen tree.
    return (SplashScreenBinding)bind(component, view, R.layout.splash_screen);
  }
}

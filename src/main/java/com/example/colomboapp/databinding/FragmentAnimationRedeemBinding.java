/*
 * Declares the binding type for the redeem animation layout, with its one view as a final field.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, which
 * look up this layout id and return the matching implementation.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.colomboapp.R;

/**
 * Binding for fragment_animation_redeem: the animation shown while a mission is carried out.
 */
public abstract class FragmentAnimationRedeemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieRedeemAnimation;

  /**
   * localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes zero.
   */
  protected FragmentAnimationRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieRedeemAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieRedeemAnimation = lottieRedeemAnimation;
  }

  @NonNull
  public static FragmentAnimationRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnimationRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the shared mapper which binding class to create, and the result is cast
    // to this type.
    return ViewDataBinding.<FragmentAnimationRedeemBinding>inflateInternal(inflater, R.layout.fragment_animation_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimationRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnimationRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnimationRedeemBinding>inflateInternal(inflater, R.layout.fragment_animation_redeem, null, false, component);
  }

  public static FragmentAnimationRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimationRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_animation_redeem; the binding found for it is
    // cast to this type.
    return (FragmentAnimationRedeemBinding)bind(component, view, R.layout.fragment_animation_redeem);
  }
}

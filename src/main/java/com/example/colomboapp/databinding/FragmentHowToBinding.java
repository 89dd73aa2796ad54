/*
 * Exposes the fragment_how_to layout as a typed binding whose one public field is the tutorial
 * animation view. Callers get an instance from inflate, which builds the view tree from the layout
 * id, or from bind, which wraps a view already inflated from that layout. The concrete subclass
 * fills the field through the protected constructor.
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
 * Binding for fragment_how_to: the tutorial animation.
 */
public abstract class FragmentHowToBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieTutorialAnimation;

  protected FragmentHowToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieTutorialAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the subclass found by id, so the field stays fixed for the
    // life of the binding.
    this.lottieTutorialAnimation = lottieTutorialAnimation;
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHowToBinding>inflateInternal(inflater, R.layout.fragment_how_to, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentHowToBinding>inflateInternal(inflater, R.layout.fragment_how_to, null, false, component);
  }

  public static FragmentHowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHowToBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHowToBinding)bind(component, view, R.layout.fragment_how_to);
  }
}

/*
 * Exposes the fragment_mission_ended layout as a typed binding with three views: two buttons and
 * an animation. A subclass supplies the views through the protected constructor. Callers get
 * instances from the inflate overloads, which build the tree from the layout id, or from the bind
 * overloads, which wrap a tree already built. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for fragment_mission_ended: the end animation and the two buttons.
 */
public abstract class FragmentMissionEndedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextMission;

  @NonNull
  public final Button btnSeeRewards;

  @NonNull
  public final LottieAnimationView lottieSplashAnimation;

  /**
   * Parameters are in field-name order, so the subclass passes slots 2, 3 and 1 of its array in
   * that sequence.
   */
  protected FragmentMissionEndedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNextMission, Button btnSeeRewards, LottieAnimationView lottieSplashAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextMission = btnNextMission;
    this.btnSeeRewards = btnSeeRewards;
    this.lottieSplashAnimation = lottieSplashAnimation;
  }

  @NonNull
  public static FragmentMissionEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot with the fixed layout id; when attachToRoot is false, the
    // returned root stays detached.
    return ViewDataBinding.<FragmentMissionEndedBinding>inflateInternal(inflater, R.layout.fragment_mission_ended, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissionEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent view is given.
    return ViewDataBinding.<FragmentMissionEndedBinding>inflateInternal(inflater, R.layout.fragment_mission_ended, null, false, component);
  }

  @NonNull
  public static FragmentMissionEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding class made for fragment_mission_ended.
    return (FragmentMissionEndedBinding)bind(component, view, R.layout.fragment_mission_ended);
  }
}

/*
 * Declares the binding type for the group code layout: six required views as final fields and no
 * variables. The inflate and bind overloads all pass this layout id to ViewDataBinding.
 * ViewDataBinding picks the concrete subclass, and the subclass casts its slot array into these
 * fields.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_group_code: the group code form (uiGroup) and the tutorial animation shown after it.
 */
public abstract class FragmentGroupCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCloseTutorial;

  @NonNull
  public final Button btnCodeGroup;

  @NonNull
  public final TextInputEditText itGroupCode;

  @NonNull
  public final LottieAnimationView lottieTutorialAnimation;

  @NonNull
  public final TextView txtNoCode;

  @NonNull
  public final LinearLayout uiGroup;

  /**
   * Each argument is a view the subclass has cast from its slot array, and the fields are marked
   * non-null.
   */
  protected FragmentGroupCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCloseTutorial, Button btnCodeGroup, TextInputEditText itGroupCode, LottieAnimationView lottieTutorialAnimation, TextView txtNoCode, LinearLayout uiGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTutorial = btnCloseTutorial;
    this.btnCodeGroup = btnCodeGroup;
    this.itGroupCode = itGroupCode;
    this.lottieTutorialAnimation = lottieTutorialAnimation;
    this.txtNoCode = txtNoCode;
    this.uiGroup = uiGroup;
  }

  @NonNull
  public static FragmentGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation, and the result is cast to this type.
    return ViewDataBinding.<FragmentGroupCodeBinding>inflateInternal(inflater, R.layout.fragment_group_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the tree is left unattached and the root's layout params are unset.
    return ViewDataBinding.<FragmentGroupCodeBinding>inflateInternal(inflater, R.layout.fragment_group_code, null, false, component);
  }

  @NonNull
  public static FragmentGroupCodeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_group_code, since the binding found for it is cast to this
    // type.
    return (FragmentGroupCodeBinding)bind(component, view, R.layout.fragment_group_code);
  }
}

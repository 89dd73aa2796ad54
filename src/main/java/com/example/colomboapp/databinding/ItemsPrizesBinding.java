/*
 * Exposes items_prizes' redeem button and the DigitalPrizeItem bound to it, leaving
 * setDigitalPrizeItem to the concrete subclass. The static inflate and bind overloads all resolve
 * through ViewDataBinding with this layout's id. The shorter overloads supply DataBindingUtil's
 * default component, so every path returns a subclass instance that already holds the button.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;
import com.example.colomboapp.models.DigitalPrizeItem;

/**
 * Binding for items_prizes: one digital prize with its redeem button.
 */
public abstract class ItemsPrizesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRewardRedeem;

  @Bindable
  protected DigitalPrizeItem mDigitalPrizeItem;

  /**
   * The button arrives already found and cast by the subclass. _localFieldCount is passed straight
   * on to ViewDataBinding.
   */
  protected ItemsPrizesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRewardRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRewardRedeem = btnRewardRedeem;
  }

  /**
   * Abstract so the subclass decides what a new prize marks dirty and when it rebinds.
   */
  public abstract void setDigitalPrizeItem(@Nullable DigitalPrizeItem digitalPrizeItem);

  @Nullable
  public DigitalPrizeItem getDigitalPrizeItem() {
    // Null until a prize has been set.
    return mDigitalPrizeItem;
  }

  @NonNull
  public static ItemsPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component. The overloads without a component route here
    // with the default one.
    return ViewDataBinding.<ItemsPrizesBinding>inflateInternal(inflater, R.layout.items_prizes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ItemsPrizesBinding>inflateInternal(inflater, R.layout.items_prizes, null, false, component);
  }

  @NonNull
  public static ItemsPrizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsPrizesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type. The layout id tells the data binding mapper which
    // implementation to build.
    return (ItemsPrizesBinding)bind(component, view, R.layout.items_prizes);
  }
}

/*
 * Declares the data-binding holder for the prize history dialog: three view fields set by the
 * constructor, plus static factories. Every inflate path ends in ViewDataBinding.inflateInternal
 * with the dialog_prize_history layout. bind goes through ViewDataBinding.bind, which finds the
 * concrete holder for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

public abstract class DialogPrizeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDescriptionPrize;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its list of observed fields;
   * the concrete holder passes 0.
   */
  protected DialogPrizeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopyCode, TextView txtCode, TextView txtDescriptionPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyCode = btnCopyCode;
    this.txtCode = txtCode;
    this.txtDescriptionPrize = txtDescriptionPrize;
  }

  @NonNull
  public static DialogPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding holders, attachment is left to the library: root and attachToRoot go
    // straight to inflateInternal.
    return ViewDataBinding.<DialogPrizeHistoryBinding>inflateInternal(inflater, R.layout.dialog_prize_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrizeHistoryBinding>inflateInternal(inflater, R.layout.dialog_prize_history, null, false, component);
  }

  /**
   * The result is cast to this type, so view should be the root of a dialog_prize_history tree.
   */
  public static DialogPrizeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrizeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrizeHistoryBinding)ViewDataBinding.bind(component, view, R.layout.dialog_prize_history);
  }
}

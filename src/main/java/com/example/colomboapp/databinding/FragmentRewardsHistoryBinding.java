/*
 * Exposes the rewards-history screen's back button, progress bar and list as final fields, and
 * holds the bound RewardsViewModel. A concrete subclass supplies the views through the protected
 * constructor and implements setRewardsViewModel. Callers obtain an instance through the inflate
 * and bind overloads. All of these resolve through ViewDataBinding with fragment_rewards_history's
 * layout id and, when no component is given, DataBindingUtil's default component.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.colomboapp.R;
import com.example.colomboapp.viewmodels.RewardsViewModel;

/**
 * Binding for fragment_rewards_history, with one bindable variable, rewardsViewModel.
 */
public abstract class FragmentRewardsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackMyHistory;

  @NonNull
  public final ProgressBar progressBarRewards;

  @NonNull
  public final RecyclerView rvRewardsHistory;

  @Bindable
  protected RewardsViewModel mRewardsViewModel;

  /**
   * The views arrive already found and cast. _localFieldCount is the number of observable fields
   * the subclass tracks, passed on to ViewDataBinding.
   */
  protected FragmentRewardsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBackMyHistory, ProgressBar progressBarRewards, RecyclerView rvRewardsHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackMyHistory = btnBackMyHistory;
    this.progressBarRewards = progressBarRewards;
    this.rvRewardsHistory = rvRewardsHistory;
  }

  /**
   * Abstract so the subclass decides whether setting the model marks anything dirty or triggers a
   * rebind.
   */
  public abstract void setRewardsViewModel(@Nullable RewardsViewModel rewardsViewModel);

  @Nullable
  public RewardsViewModel getRewardsViewModel() {
    // Returns whatever was last set, or null before setRewardsViewModel has been called.
    return mRewardsViewModel;
  }

  @NonNull
  public static FragmentRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component. The overloads without a component route here
    // with the default one.
    return ViewDataBinding.<FragmentRewardsHistoryBinding>inflateInternal(inflater, R.layout.fragment_rewards_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsHistoryBinding>inflateInternal(inflater, R.layout.fragment_rewards_history, null, false, component);
  }

  @NonNull
  public static FragmentRewardsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type. The layout id selects which implementation the data binding
    // mapper builds.
    return (FragmentRewardsHistoryBinding)bind(component, view, R.layout.fragment_rewards_history);
  }
}

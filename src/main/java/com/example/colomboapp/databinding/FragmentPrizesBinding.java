/*
 * Declares the data-binding contract for the fragment_prizes layout: public references to its
 * header images, coin count, reward list, progress bar, empty-state text and navigation buttons,
 * plus one bindable RewardsViewModel variable. Instances come from the static inflate and bind
 * overloads, each of which delegates to ViewDataBinding with R.layout.fragment_prizes. The
 * concrete subclass fills the view fields through the protected constructor and implements the
 * setter. The getter returns whatever that setter last stored, or null before any call.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.colomboapp.R;
import com.example.colomboapp.viewmodels.RewardsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPrizesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackMyRewards;

  @NonNull
  public final ImageButton btnHistory;

  @NonNull
  public final TextView btnSeeRealPrizes;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgDigitalPrizesBag;

  @NonNull
  public final ImageView imgDigitalPrizesHeader;

  @NonNull
  public final ImageView imgRealPrizesHeader;

  @NonNull
  public final CircleImageView profilephotoImageView;

  @NonNull
  public final ProgressBar progressBarPrizes;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtCoinsQuantity;

  @NonNull
  public final TextView txtNoAvailablePrizes;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitleDigitalPrizes;

  @NonNull
  public final TextView txtTitleRealPrizes;

  /**
   * Written by the subclass's setPrizesViewModel, which its setVariable also calls when given the
   * id BR.prizesViewModel.
   */
  @Bindable
  protected RewardsViewModel mPrizesViewModel;

  /**
   * Fields are assigned in parameter order. The subclass must supply each one from the matching
   * slot of its mapped view array, and two views of the same type passed in the wrong order would
   * still compile.
   */
  protected FragmentPrizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBackMyRewards, ImageButton btnHistory, TextView btnSeeRealPrizes,
      ImageView coinIcon, ImageView imageView5, ImageView imageView7, ImageView imgDigitalPrizesBag,
      ImageView imgDigitalPrizesHeader, ImageView imgRealPrizesHeader,
      CircleImageView profilephotoImageView, ProgressBar progressBarPrizes, RecyclerView rvRewards,
      View separator1, TextView textView2, TextView txtCoinsQuantity,
      TextView txtNoAvailablePrizes, TextView txtSubtitle, TextView txtTitleDigitalPrizes,
      TextView txtTitleRealPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackMyRewards = btnBackMyRewards;
    this.btnHistory = btnHistory;
    this.btnSeeRealPrizes = btnSeeRealPrizes;
    this.coinIcon = coinIcon;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imgDigitalPrizesBag = imgDigitalPrizesBag;
    this.imgDigitalPrizesHeader = imgDigitalPrizesHeader;
    this.imgRealPrizesHeader = imgRealPrizesHeader;
    this.profilephotoImageView = profilephotoImageView;
    this.progressBarPrizes = progressBarPrizes;
    this.rvRewards = rvRewards;
    this.separator1 = separator1;
    this.textView2 = textView2;
    this.txtCoinsQuantity = txtCoinsQuantity;
    this.txtNoAvailablePrizes = txtNoAvailablePrizes;
    this.txtSubtitle = txtSubtitle;
    this.txtTitleDigitalPrizes = txtTitleDigitalPrizes;
    this.txtTitleRealPrizes = txtTitleRealPrizes;
  }

  /**
   * Abstract so that the concrete binding decides what storing a new view model involves.
   */
  public abstract void setPrizesViewModel(@Nullable RewardsViewModel prizesViewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public RewardsViewModel getPrizesViewModel() {
    return mPrizesViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component; the deprecated four-argument overload lets a
   * caller pass a component explicitly.
   */
  @NonNull
  public static FragmentPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrizesBinding>inflateInternal(inflater, R.layout.fragment_prizes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrizesBinding>inflateInternal(inflater, R.layout.fragment_prizes, null, false, component);
  }

  public static FragmentPrizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through ViewDataBinding with this layout id and casts it, so the view
   * must be the root of a fragment_prizes tree.
   */
  @Deprecated
  public static FragmentPrizesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrizesBinding)bind(component, view, R.layout.fragment_prizes);
  }
}

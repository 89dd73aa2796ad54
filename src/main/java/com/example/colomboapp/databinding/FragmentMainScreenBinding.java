/*
 * Holds typed references to the eight child views of the fragment_main_screen layout and its
 * ConstraintLayout root. Either inflate overload parses the layout and passes the root to bind.
 * bind finds each view by id in a fixed order and throws, naming the first id it cannot find,
 * before any object is created. An instance therefore exists only when all eight views were
 * present, and its final fields never change after construction.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;

public final class FragmentMainScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final TextView btnSignIn;

  /**
   * The two guidelines are bound like the other views, so both must exist in the layout or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivColomboLogo;

  @NonNull
  public final ImageView ivPersonTablet;

  @NonNull
  public final TextView tvDescriptionMainScreen;

  /**
   * Private so that construction goes through bind, which guarantees that no argument is null.
   */
  private FragmentMainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateAccount, @NonNull TextView btnSignIn, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView ivBackground,
      @NonNull ImageView ivColomboLogo, @NonNull ImageView ivPersonTablet,
      @NonNull TextView tvDescriptionMainScreen) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignIn = btnSignIn;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivBackground = ivBackground;
    this.ivColomboLogo = ivColomboLogo;
    this.ivPersonTablet = ivPersonTablet;
    this.tvDescriptionMainScreen = tvDescriptionMainScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the layout itself and
    // not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out with id set to the missing view's id; only the success
    // path returns from inside the block.
    missingId: {
      id = R.id.btnCreateAccount;
      Button btnCreateAccount = rootView.findViewById(id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      TextView btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Guideline is a View subclass, so findViewById returns it typed like any other view.
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivColomboLogo;
      ImageView ivColomboLogo = rootView.findViewById(id);
      if (ivColomboLogo == null) {
        break missingId;
      }

      id = R.id.ivPersonTablet;
      ImageView ivPersonTablet = rootView.findViewById(id);
      if (ivPersonTablet == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMainScreen;
      TextView tvDescriptionMainScreen = rootView.findViewById(id);
      if (tvDescriptionMainScreen == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the ConstraintLayout root; a root of
      // another type fails with ClassCastException.
      return new FragmentMainScreenBinding((ConstraintLayout) rootView, btnCreateAccount, btnSignIn,
          guideline4, guideline5, ivBackground, ivColomboLogo, ivPersonTablet,
          tvDescriptionMainScreen);
    }
    // Resolves the numeric id to its resource name, so the message names, for example,
    // ivColomboLogo rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

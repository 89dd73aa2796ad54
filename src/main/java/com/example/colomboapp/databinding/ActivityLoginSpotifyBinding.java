/*
 * Wraps the login layout, exposing only its root: inflate builds the tree and bind casts the given
 * view to ConstraintLayout, with no child lookups, so no missing-ID error can occur.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;

public final class ActivityLoginSpotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLoginSpotifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSpotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSpotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root itself, with layout
    // parameters made for parent; the later addView needs parent non-null.
    View root = inflater.inflate(R.layout.activity_login_spotify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSpotifyBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at runtime, so this check turns a null argument into
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLoginSpotifyBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the redeem dialog layout: a retry button, a separator view and two text views under a
 * ConstraintLayout root. The inflate overloads hand the tree to bind, which looks up the four
 * children in a fixed order. bind stops at the first one missing and throws a NullPointerException
 * naming that ID. The holder is built only when every lookup succeeds.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;

public final class CustomDialogRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtAvailableMissions;

  private CustomDialogRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryAgain, @NonNull View separator2, @NonNull TextView textView7,
      @NonNull TextView txtAvailableMissions) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.separator2 = separator2;
    this.textView7 = textView7;
    this.txtAvailableMissions = txtAvailableMissions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root; attaching is then done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRedeemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Leaving the labelled block skips the return and reaches the throw, with id still set to the
    // failed lookup. For example, if btnTryAgain and separator2 are found but textView7 is not,
    // the message names textView7 and txtAvailableMissions is never searched.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtAvailableMissions;
      TextView txtAvailableMissions = rootView.findViewById(id);
      if (txtAvailableMissions == null) {
        break missingId;
      }

      return new CustomDialogRedeemBinding((ConstraintLayout) rootView, btnTryAgain, separator2,
          textView7, txtAvailableMissions);
    }
    // getResourceName returns a full name of the form package:id/entry, so a failed last lookup
    // gives "Missing required view with ID: package:id/txtAvailableMissions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

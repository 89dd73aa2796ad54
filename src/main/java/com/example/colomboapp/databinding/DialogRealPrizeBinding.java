/*
 * Wraps the real-prize dialog layout: a close image, a products button, a shop image and three
 * text views under a ConstraintLayout root. Both inflate overloads end in bind, which searches the
 * root's descendants for the six IDs in a set order. The first ID with no match is named in a
 * NullPointerException. The holder is built only when every lookup succeeds, so its public fields
 * are never null.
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
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;

public final class DialogRealPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseRealPrizeDialog;

  @NonNull
  public final Button btnSeeProducts;

  @NonNull
  public final ImageView imgOnlineShop;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtDescriptionPrize;

  @NonNull
  public final TextView txtTitle;

  private DialogRealPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseRealPrizeDialog, @NonNull Button btnSeeProducts,
      @NonNull ImageView imgOnlineShop, @NonNull TextView textView8,
      @NonNull TextView txtDescriptionPrize, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCloseRealPrizeDialog = btnCloseRealPrizeDialog;
    this.btnSeeProducts = btnSeeProducts;
    this.imgOnlineShop = imgOnlineShop;
    this.textView8 = textView8;
    this.txtDescriptionPrize = txtDescriptionPrize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it hands back the dialog root instead of parent;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_real_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealPrizeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id still set to that child. For example, if
    // btnCloseRealPrizeDialog, btnSeeProducts and imgOnlineShop resolve but textView8 does not,
    // the error names textView8 and the two later lookups are skipped.
    missingId: {
      id = R.id.btnCloseRealPrizeDialog;
      ImageView btnCloseRealPrizeDialog = rootView.findViewById(id);
      if (btnCloseRealPrizeDialog == null) {
        break missingId;
      }

      id = R.id.btnSeeProducts;
      Button btnSeeProducts = rootView.findViewById(id);
      if (btnSeeProducts == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree, so a layout that reused an ID would bind
      // only the first such view.
      id = R.id.imgOnlineShop;
      ImageView imgOnlineShop = rootView.findViewById(id);
      if (imgOnlineShop == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtDescriptionPrize;
      TextView txtDescriptionPrize = rootView.findViewById(id);
      if (txtDescriptionPrize == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The order of arguments must match the constructor parameters, since the three TextViews
      // could be swapped without a compile error. The root cast requires a ConstraintLayout at the
      // top of the layout.
      return new DialogRealPrizeBinding((ConstraintLayout) rootView, btnCloseRealPrizeDialog,
          btnSeeProducts, imgOnlineShop, textView8, txtDescriptionPrize, txtTitle);
    }
    // The name comes back as package:id/entry, so a missing txtTitle gives "Missing required view
    // with ID: package:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

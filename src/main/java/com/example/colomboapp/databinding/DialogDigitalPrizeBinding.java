/*
 * Wraps the digital prize dialog layout: three buttons, a close image, a shop image, a guideline
 * and five text views under a ConstraintLayout root. Each inflate overload passes the new tree to
 * bind. bind resolves the eleven children one at a time with findViewById on the root, which
 * searches all its descendants. The first ID that finds nothing ends the search and is named in a
 * NullPointerException. The holder is created only after all eleven succeed, so each public field
 * is non-null afterwards.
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

public final class DialogDigitalPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAcceptPrize;

  @NonNull
  public final Button btnCancelPrize;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final Button btnGoToUrl;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgOnlineShop;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCodeHidden;

  @NonNull
  public final TextView txtDescriptionPrize;

  @NonNull
  public final TextView txtTitle;

  private DialogDigitalPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAcceptPrize, @NonNull Button btnCancelPrize,
      @NonNull ImageView btnCloseDialog, @NonNull Button btnGoToUrl, @NonNull Guideline guideline2,
      @NonNull ImageView imgOnlineShop, @NonNull TextView textView8, @NonNull TextView txtCode,
      @NonNull TextView txtCodeHidden, @NonNull TextView txtDescriptionPrize,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAcceptPrize = btnAcceptPrize;
    this.btnCancelPrize = btnCancelPrize;
    this.btnCloseDialog = btnCloseDialog;
    this.btnGoToUrl = btnGoToUrl;
    this.guideline2 = guideline2;
    this.imgOnlineShop = imgOnlineShop;
    this.textView8 = textView8;
    this.txtCode = txtCode;
    this.txtCodeHidden = txtCodeHidden;
    this.txtDescriptionPrize = txtDescriptionPrize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDigitalPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDigitalPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the dialog's own root rather than parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_digital_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDigitalPrizeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so whichever check breaks out leaves id holding that
    // child's ID. For example, if btnAcceptPrize and btnCancelPrize resolve but btnCloseDialog
    // does not, the exception names btnCloseDialog and the last eight lookups are skipped.
    missingId: {
      id = R.id.btnAcceptPrize;
      Button btnAcceptPrize = rootView.findViewById(id);
      if (btnAcceptPrize == null) {
        break missingId;
      }

      id = R.id.btnCancelPrize;
      Button btnCancelPrize = rootView.findViewById(id);
      if (btnCancelPrize == null) {
        break missingId;
      }

      id = R.id.btnCloseDialog;
      ImageView btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnGoToUrl;
      Button btnGoToUrl = rootView.findViewById(id);
      if (btnGoToUrl == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The Guideline only positions other views in the ConstraintLayout, yet it is required like
      // the rest: a layout without guideline2 fails here.
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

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

      id = R.id.txtCode;
      // txtCode and txtCodeHidden are separate IDs, and the layout must contain both.
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtCodeHidden;
      TextView txtCodeHidden = rootView.findViewById(id);
      if (txtCodeHidden == null) {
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

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as the text views, would still compile but bind the wrong widgets. The root cast
      // fails unless the layout root is a ConstraintLayout.
      return new DialogDigitalPrizeBinding((ConstraintLayout) rootView, btnAcceptPrize,
          btnCancelPrize, btnCloseDialog, btnGoToUrl, guideline2, imgOnlineShop, textView8, txtCode,
          txtCodeHidden, txtDescriptionPrize, txtTitle);
    }
    // The resource name has the form package:id/entry, so a missing txtTitle ends the message with
    // id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

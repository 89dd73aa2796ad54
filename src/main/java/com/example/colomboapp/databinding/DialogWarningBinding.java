/*
 * Wraps the warning dialog layout: two buttons, a close image, a guideline and three text views
 * under a ConstraintLayout root. The inflate overloads hand the tree to bind, which resolves the
 * seven children in declaration order. bind throws a NullPointerException naming the first ID that
 * resolves to nothing. If every ID resolves, it returns a holder with all fields set. Some field
 * names match those in the real-prize holder, but the two classes keep separate fields and
 * lookups.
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

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelGroup;

  @NonNull
  public final Button btnChangegroup;

  @NonNull
  public final ImageView btnCloseRealPrizeDialog;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtDescriptionPrize;

  @NonNull
  public final TextView txtTitle;

  private DialogWarningBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelGroup,
      @NonNull Button btnChangegroup, @NonNull ImageView btnCloseRealPrizeDialog,
      @NonNull Guideline guideline3, @NonNull TextView textView8,
      @NonNull TextView txtDescriptionPrize, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancelGroup = btnCancelGroup;
    this.btnChangegroup = btnChangegroup;
    this.btnCloseRealPrizeDialog = btnCloseRealPrizeDialog;
    this.guideline3 = guideline3;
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
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the warning layout's own root; addView is then used
    // only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Whichever lookup fails breaks out with id naming it. For example, if btnCancelGroup and
    // btnChangegroup resolve but btnCloseRealPrizeDialog does not, the exception names that ID and
    // guideline3 onward are never searched.
    missingId: {
      id = R.id.btnCancelGroup;
      Button btnCancelGroup = rootView.findViewById(id);
      if (btnCancelGroup == null) {
        break missingId;
      }

      id = R.id.btnChangegroup;
      Button btnChangegroup = rootView.findViewById(id);
      if (btnChangegroup == null) {
        break missingId;
      }

      id = R.id.btnCloseRealPrizeDialog;
      ImageView btnCloseRealPrizeDialog = rootView.findViewById(id);
      if (btnCloseRealPrizeDialog == null) {
        break missingId;
      }

      // The Guideline only helps position other views, yet bind still requires it; a layout
      // without guideline3 fails here.
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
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

      // Arguments must follow the constructor's order: the two Buttons and the three TextViews
      // would each compile if swapped but bind the wrong views. The cast fails unless the root is
      // a ConstraintLayout.
      return new DialogWarningBinding((ConstraintLayout) rootView, btnCancelGroup, btnChangegroup,
          btnCloseRealPrizeDialog, guideline3, textView8, txtDescriptionPrize, txtTitle);
    }
    // With the package:id/entry form, a missing guideline3 produces "Missing required view with
    // ID: package:id/guideline3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the five input and button views of the account-creation form in an inflated layout and
 * keeps them in final fields. The inflate overloads build the view tree and pass it to bind. bind
 * fails fast with the missing view's resource name, so a binding either holds every view or is
 * never created.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a direct reference to each view with an id in the fragment_account_create layout. All of
 * them are required, and the root must be a LinearLayout.
 */
public final class FragmentAccountCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputLayout etLastNameInputLayout;

  @NonNull
  public final TextInputEditText etLastNameInputText;

  @NonNull
  public final TextInputLayout etNameInputLayout;

  @NonNull
  public final TextInputEditText etNameInputText;

  /**
   * Private, so bind is the only way to build it, and only after each view has been found.
   */
  private FragmentAccountCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull TextInputLayout etLastNameInputLayout,
      @NonNull TextInputEditText etLastNameInputText, @NonNull TextInputLayout etNameInputLayout,
      @NonNull TextInputEditText etNameInputText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etLastNameInputLayout = etLastNameInputLayout;
    this.etLastNameInputText = etLastNameInputText;
    this.etNameInputLayout = etNameInputLayout;
    this.etNameInputText = etNameInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the
    // container that later adds the root must set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and
    // attaching is then done separately.
    View root = inflater.inflate(R.layout.fragment_account_create, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of the block with id still holding that view's id. The code
    // after the block therefore reports the first view not found, in the order listed.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etLastNameInputLayout;
      TextInputLayout etLastNameInputLayout = rootView.findViewById(id);
      if (etLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.etLastNameInputText;
      TextInputEditText etLastNameInputText = rootView.findViewById(id);
      if (etLastNameInputText == null) {
        break missingId;
      }

      id = R.id.etNameInputLayout;
      TextInputLayout etNameInputLayout = rootView.findViewById(id);
      if (etNameInputLayout == null) {
        break missingId;
      }

      id = R.id.etNameInputText;
      TextInputEditText etNameInputText = rootView.findViewById(id);
      if (etNameInputText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAccountCreateBinding((LinearLayout) rootView, btnContinue,
          etLastNameInputLayout, etLastNameInputText, etNameInputLayout, etNameInputText);
    }
    // getResourceName returns the package:type/entry form. For example, a layout without the
    // first-name field gives "Missing required view with ID:
    // com.example.colomboapp:id/etNameInputText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

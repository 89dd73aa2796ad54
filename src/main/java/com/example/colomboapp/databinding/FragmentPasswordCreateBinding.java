/*
 * Gives typed access to the views of the fragment_password_create layout. Either inflate overload
 * turns the layout resource into a view tree and hands its root to bind. bind can also be called
 * directly on a tree inflated elsewhere; it looks up each required child by id and passes them all
 * to the private constructor. The result never changes: every view reference is final and set
 * once, and getRoot returns the ScrollView that the layout must have at its top.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds nothing but view references, so an instance stays tied to the one view tree it was bound
 * from; a new tree needs a new bind call.
 */
public final class FragmentPasswordCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextInputLayout etConfirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText etConfirmPasswordInputText;

  @NonNull
  public final TextInputLayout etPasswordInputLayout;

  @NonNull
  public final TextInputEditText etPasswordInputText;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivCheck5;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvPasswordAccount;

  @NonNull
  public final TextView tvPolicyAndTerms;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private FragmentPasswordCreateBinding(@NonNull ScrollView rootView, @NonNull Button btnCreateAccount,
      @NonNull LinearLayout containerLayout, @NonNull TextInputLayout etConfirmPasswordInputLayout,
      @NonNull TextInputEditText etConfirmPasswordInputText,
      @NonNull TextInputLayout etPasswordInputLayout, @NonNull TextInputEditText etPasswordInputText,
      @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3,
      @NonNull ImageView ivCheck4, @NonNull ImageView ivCheck5, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView9, @NonNull TextView tvPasswordAccount,
      @NonNull TextView tvPolicyAndTerms) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.containerLayout = containerLayout;
    this.etConfirmPasswordInputLayout = etConfirmPasswordInputLayout;
    this.etConfirmPasswordInputText = etConfirmPasswordInputText;
    this.etPasswordInputLayout = etPasswordInputLayout;
    this.etPasswordInputText = etPasswordInputText;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivCheck5 = ivCheck5;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.tvPasswordAccount = tvPasswordAccount;
    this.tvPolicyAndTerms = tvPolicyAndTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes are not resolved against
   * any container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPasswordCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. LayoutInflater.inflate returns the
    // parent rather than the layout root when it attaches, and bind needs the layout root. The
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_password_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that is not found and throws a NullPointerException naming it, for
   * example when the view tree came from a different layout. A view of the wrong class fails
   * instead with a ClassCastException where the findViewById result is assigned.
   */
  @NonNull
  public static FragmentPasswordCreateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: a break skips the return and falls through to the error path, with id still
    // holding the id that was looked up last.
    missingId: {
      id = R.id.btnCreateAccount;
      Button btnCreateAccount = rootView.findViewById(id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPasswordInputLayout;
      TextInputLayout etConfirmPasswordInputLayout = rootView.findViewById(id);
      if (etConfirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPasswordInputText;
      TextInputEditText etConfirmPasswordInputText = rootView.findViewById(id);
      if (etConfirmPasswordInputText == null) {
        break missingId;
      }

      id = R.id.etPasswordInputLayout;
      TextInputLayout etPasswordInputLayout = rootView.findViewById(id);
      if (etPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.etPasswordInputText;
      TextInputEditText etPasswordInputText = rootView.findViewById(id);
      if (etPasswordInputText == null) {
        break missingId;
      }

      id = R.id.ivCheck1;
      ImageView ivCheck1 = rootView.findViewById(id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = rootView.findViewById(id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ivCheck3;
      ImageView ivCheck3 = rootView.findViewById(id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.ivCheck4;
      ImageView ivCheck4 = rootView.findViewById(id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.ivCheck5;
      ImageView ivCheck5 = rootView.findViewById(id);
      if (ivCheck5 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvPasswordAccount;
      TextView tvPasswordAccount = rootView.findViewById(id);
      if (tvPasswordAccount == null) {
        break missingId;
      }

      id = R.id.tvPolicyAndTerms;
      TextView tvPolicyAndTerms = rootView.findViewById(id);
      if (tvPolicyAndTerms == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a ScrollView, so binding any other root type throws ClassCastException.
      return new FragmentPasswordCreateBinding((ScrollView) rootView, btnCreateAccount,
          containerLayout, etConfirmPasswordInputLayout, etConfirmPasswordInputText,
          etPasswordInputLayout, etPasswordInputText, ivCheck1, ivCheck2, ivCheck3, ivCheck4, ivCheck5,
          textView10, textView11, textView12, textView13, textView9, tvPasswordAccount,
          tvPolicyAndTerms);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows a readable
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

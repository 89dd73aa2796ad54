/*
 * Looks up the continue button and the email field with its layout in an inflated layout, and
 * keeps them in final fields. The inflate overloads create the tree and pass it to bind. bind
 * stops at the first absent view and throws with its resource name, so a returned binding never
 * holds a null view.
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
 * Holds a direct reference to each view with an id in the fragment_email_create layout. All of
 * them are required, and the root must be a LinearLayout.
 */
public final class FragmentEmailCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputLayout etEmailInputLayout;

  @NonNull
  public final TextInputEditText etEmailInputText;

  /**
   * Private, so instances come only from bind, after all three views are found.
   */
  private FragmentEmailCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull TextInputLayout etEmailInputLayout, @NonNull TextInputEditText etEmailInputText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etEmailInputLayout = etEmailInputLayout;
    this.etEmailInputText = etEmailInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root its layout params. attachToParent
    // true then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves id at the view that was not found, and the statement after the block uses it
    // for the error message.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etEmailInputLayout;
      TextInputLayout etEmailInputLayout = rootView.findViewById(id);
      if (etEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.etEmailInputText;
      TextInputEditText etEmailInputText = rootView.findViewById(id);
      if (etEmailInputText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentEmailCreateBinding((LinearLayout) rootView, btnContinue,
          etEmailInputLayout, etEmailInputText);
    }
    // For example, a layout without the email text field reports
    // com.example.colomboapp:id/etEmailInputText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the ten child views of the fragment_login layout plus its
 * ConstraintLayout root, so callers read fields instead of calling findViewById. Both inflate
 * overloads parse the layout and pass the resulting root to bind. bind looks up each view by id in
 * a fixed order and builds the object only when every lookup succeeds. All fields are final and
 * set once in the private constructor, so an instance stays tied to the single view tree it was
 * bound to.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnArrowBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputLayout etEmailInputLayout;

  @NonNull
  public final TextInputEditText etEmailInputText;

  @NonNull
  public final TextInputLayout etPasswordInputLayout;

  @NonNull
  public final TextInputEditText etPasswordInputText;

  @NonNull
  public final TextView tvDescriptionLogin;

  @NonNull
  public final TextView tvHelloLogin;

  @NonNull
  public final TextView tvPolicyAndTerms;

  @NonNull
  public final TextView tvRecoverPassword;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnArrowBack, @NonNull Button btnLogin,
      @NonNull TextInputLayout etEmailInputLayout, @NonNull TextInputEditText etEmailInputText,
      @NonNull TextInputLayout etPasswordInputLayout,
      @NonNull TextInputEditText etPasswordInputText, @NonNull TextView tvDescriptionLogin,
      @NonNull TextView tvHelloLogin, @NonNull TextView tvPolicyAndTerms,
      @NonNull TextView tvRecoverPassword) {
    this.rootView = rootView;
    this.btnArrowBack = btnArrowBack;
    this.btnLogin = btnLogin;
    this.etEmailInputLayout = etEmailInputLayout;
    this.etEmailInputText = etEmailInputText;
    this.etPasswordInputLayout = etPasswordInputLayout;
    this.etPasswordInputText = etPasswordInputText;
    this.tvDescriptionLogin = tvDescriptionLogin;
    this.tvHelloLogin = tvHelloLogin;
    this.tvPolicyAndTerms = tvPolicyAndTerms;
    this.tvRecoverPassword = tvRecoverPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, because inflating with attach true
    // would return the parent instead of the layout root and bind would search the wrong tree;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; the success path returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.btnArrowBack;
      ImageButton btnArrowBack = rootView.findViewById(id);
      if (btnArrowBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.tvDescriptionLogin;
      TextView tvDescriptionLogin = rootView.findViewById(id);
      if (tvDescriptionLogin == null) {
        break missingId;
      }

      id = R.id.tvHelloLogin;
      TextView tvHelloLogin = rootView.findViewById(id);
      if (tvHelloLogin == null) {
        break missingId;
      }

      id = R.id.tvPolicyAndTerms;
      TextView tvPolicyAndTerms = rootView.findViewById(id);
      if (tvPolicyAndTerms == null) {
        break missingId;
      }

      id = R.id.tvRecoverPassword;
      TextView tvRecoverPassword = rootView.findViewById(id);
      if (tvRecoverPassword == null) {
        break missingId;
      }

      // The passed view must be the layout's ConstraintLayout root; a root of another type fails
      // this cast with ClassCastException rather than going through the missing-id path.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnArrowBack, btnLogin,
          etEmailInputLayout, etEmailInputText, etPasswordInputLayout, etPasswordInputText,
          tvDescriptionLogin, tvHelloLogin, tvPolicyAndTerms, tvRecoverPassword);
    }
    // Turns the numeric id into its resource name, so an absent btnLogin is reported by its name
    // in the layout instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

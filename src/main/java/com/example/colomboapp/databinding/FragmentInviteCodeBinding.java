package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;

/**
 * Holds a direct reference to each view with an id in the fragment_invite_code layout. All of them
 * are required, and the root must be a LinearLayout.
 */
public final class FragmentInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnValidateInvite;

  @NonNull
  public final EditText etInviteCode;

  private FragmentInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnValidateInvite, @NonNull EditText etInviteCode) {
    this.rootView = rootView;
    this.btnValidateInvite = btnValidateInvite;
    this.etInviteCode = etInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnValidateInvite;
      Button btnValidateInvite = rootView.findViewById(id);
      if (btnValidateInvite == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentInviteCodeBinding((LinearLayout) rootView, btnValidateInvite,
          etInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;

/**
 * Holds a direct reference to each view with an id in the fragment_check_instructions layout. All
 * of them are required, and the root must be a LinearLayout.
 */
public final class FragmentCheckInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckEmail;

  @NonNull
  public final ImageButton btnCloseInstruction;

  @NonNull
  public final TextView tvTextoConEnlaces3;

  private FragmentCheckInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckEmail, @NonNull ImageButton btnCloseInstruction,
      @NonNull TextView tvTextoConEnlaces3) {
    this.rootView = rootView;
    this.btnCheckEmail = btnCheckEmail;
    this.btnCloseInstruction = btnCloseInstruction;
    this.tvTextoConEnlaces3 = tvTextoConEnlaces3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCheckEmail;
      Button btnCheckEmail = rootView.findViewById(id);
      if (btnCheckEmail == null) {
        break missingId;
      }

      id = R.id.btnCloseInstruction;
      ImageButton btnCloseInstruction = rootView.findViewById(id);
      if (btnCloseInstruction == null) {
        break missingId;
      }

      id = R.id.tvTextoConEnlaces3;
      TextView tvTextoConEnlaces3 = rootView.findViewById(id);
      if (tvTextoConEnlaces3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCheckInstructionsBinding((LinearLayout) rootView, btnCheckEmail,
          btnCloseInstruction, tvTextoConEnlaces3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

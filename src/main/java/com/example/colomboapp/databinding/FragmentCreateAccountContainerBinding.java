/*
 * Looks up the back button, progress bar and pager of the account-creation container in an
 * inflated layout and keeps them in final fields. The inflate overloads build the tree and hand it
 * to bind. bind throws with the missing view's resource name, so every field of a built binding is
 * set.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.colomboapp.R;

/**
 * Holds a direct reference to each view with an id in the fragment_create_account_container
 * layout. All of them are required, and the root must be a LinearLayout.
 */
public final class FragmentCreateAccountContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnArrowBack;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates it, after all three lookups succeed.
   */
  private FragmentCreateAccountContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnArrowBack, @NonNull ProgressBar horizontalProgressBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnArrowBack = btnArrowBack;
    this.horizontalProgressBar = horizontalProgressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, so the container that later
    // adds it must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_account_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at that view's id, so the checks stop at the first
    // missing view in the order listed.
    missingId: {
      id = R.id.btnArrowBack;
      ImageButton btnArrowBack = rootView.findViewById(id);
      if (btnArrowBack == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = rootView.findViewById(id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCreateAccountContainerBinding((LinearLayout) rootView, btnArrowBack,
          horizontalProgressBar, viewPager);
    }
    // For example, a layout without viewPager reports com.example.colomboapp:id/viewPager, the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

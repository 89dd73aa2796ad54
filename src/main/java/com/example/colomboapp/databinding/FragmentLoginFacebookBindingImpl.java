/*
 * Concrete binding for the fragment_login_facebook layout. A static table assigns each view that
 * has an id an array slot, the public constructor has mapBindings walk the inflated tree into that
 * array, and the private constructor casts each slot to the field the parent class expects. No
 * variables or expressions are bound, so the single dirty bit only records that a pass is pending.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;
import com.facebook.login.widget.LoginButton;

public class FragmentLoginFacebookBindingImpl extends FragmentLoginFacebookBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to array slot; slot 0 is left for the root, so the ids start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo_login_image_view, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.btnFbLogin, 3);
    sViewsWithIds.put(R.id.btnChecked, 4);
    sViewsWithIds.put(R.id.txtTermnsAndConditions, 5);
    sViewsWithIds.put(R.id.btnTermnsAndConditions, 6);
    sViewsWithIds.put(R.id.btnPrivacyPolicies, 7);
    sViewsWithIds.put(R.id.progressBarLogin, 8);
    sViewsWithIds.put(R.id.buttonPrueba, 9);
  }

  public FragmentLoginFacebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root in slot 0 plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentLoginFacebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked; each slot matches the table, for example
    // btnChecked was put at 4, so bindings[4] is cast to ImageButton.
    super(bindingComponent, root, 0
      , (ImageButton) bindings[4]
      , (LoginButton) bindings[3]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (Button) bindings[9]
      , (MotionLayout) bindings[0]
      , (ImageView) bindings[1]
      , (ProgressBar) bindings[8]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      );
    // Drops the tag the root carried from the layout; setRootTag then records this binding on the
    // root view.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that executeBindings runs once before the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and stands for the whole layout.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use when they write the
      // flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views, so executing only clears the bit, and
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the fragment_login_twitter layout. The constructor has mapBindings fill a
 * six-slot array, with the FrameLayout root in slot 0 and five views with ids in slots 1 to 5. The
 * constructor then hands those views to the parent class in its parameter order and keeps the root
 * itself. With no variables bound, the dirty bit only records that a pass is pending.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public class FragmentLoginTwitterBindingImpl extends FragmentLoginTwitterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table; the numbering starts at 1 because slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginTwitterButton, 1);
    sViewsWithIds.put(R.id.textView5, 2);
    sViewsWithIds.put(R.id.separator1, 3);
    sViewsWithIds.put(R.id.textView6, 4);
    sViewsWithIds.put(R.id.imageView2, 5);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentLoginTwitterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentLoginTwitterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order rather than the slot order, for example
    // imageView2 comes first but sits in slot 5.
    super(bindingComponent, root, 0
      , (ImageView) bindings[5]
      , (TwitterLoginButton) bindings[1]
      , (View) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      );
    // The root is a FrameLayout kept only here, since the parent class has no field for it.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag the layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      // There are no expressions to apply, so this only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

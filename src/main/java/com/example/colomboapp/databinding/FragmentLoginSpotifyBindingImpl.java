/*
 * Concrete binding for the fragment_login_spotify layout. The constructor has mapBindings fill a
 * three-slot array from the inflated tree, with the root in slot 0 and the two views with ids in
 * the slots the static table gives them. The parent class receives the two views, and this class
 * keeps the root itself. No variables are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a single dirty bit.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

public class FragmentLoginSpotifyBindingImpl extends FragmentLoginSpotifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table; slots start at 1 because mapBindings puts the root in slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnLoginSpotify, 1);
    sViewsWithIds.put(R.id.imgSpotify, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentLoginSpotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus btnLoginSpotify and imgSpotify.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLoginSpotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[1]
      , (ImageView) bindings[2]
      );
    // The root has no field in the parent class, so it is kept here from slot 0.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so that the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0 covers the whole layout.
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
      // Executing has no views to update, so it only clears the pending bit.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

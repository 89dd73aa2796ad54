/*
 * Concrete holder for the prize history dialog. The constructor maps the inflated tree into a
 * four-slot array. It passes slots 3, 2 and 1 to the parent as the copy button, code text and
 * description text, and keeps slot 0 as the ConstraintLayout root. There are no variables or
 * observed fields, so a bind pass only clears the dirty flag. invalidateAll sets that flag and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

public class DialogPrizeHistoryBindingImpl extends DialogPrizeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its slot in the array that mapBindings fills; slot 0 holds the root, so
        // the three children take 1 to 3 and the array length is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDescriptionPrize, 1);
        sViewsWithIds.put(R.id.txtCode, 2);
        sViewsWithIds.put(R.id.btnCopyCode, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPrizeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPrizeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping is done, so the marker tag that mapBindings read on the root is cleared;
        // setRootTag then stores this binding on the root view so it can be retrieved from that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the flag's initial all-ones value with one pending bit and schedules a bind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is stored; true is returned for any variableId.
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
            // The only work a bind pass does is reset the flag, which makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

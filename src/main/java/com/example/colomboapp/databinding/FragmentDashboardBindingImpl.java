/*
 * Fills the dashboard binding from an inflated tree. mapBindings places the root and four id'd
 * views in a five-slot array, and the private constructor casts each slot to its field.
 * invalidateAll then marks the binding dirty and requests a rebind. setVariable routes the
 * missionsViewModel id to the setter, which only stores the reference.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.colomboapp.BR;
import com.example.colomboapp.R;
import com.example.colomboapp.viewmodels.MissionsViewModel;

/**
 * Binds the fragment_dashboard by view ids. missionsViewModel is stored, but no view
 * reads it, so executeBindings only clears the dirty flag.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 4, and slot 0 holds the root.
        sViewsWithIds.put(R.id.btnMenu, 1);
        sViewsWithIds.put(R.id.btnNotifications, 2);
        sViewsWithIds.put(R.id.txtCoinsQuantity, 3);
        sViewsWithIds.put(R.id.rvMissions, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so rvMissions comes from slot 4 before
        // txtCoinsQuantity from slot 3.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a variable of another name is reported as not set.
        if (BR.missionsViewModel == variableId) {
            setMissionsViewModel((MissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionsViewModel(@Nullable MissionsViewModel MissionsViewModel) {
        // No dirty bit is set and no rebind is requested, since executeBindings reads nothing.
        this.mMissionsViewModel = MissionsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock pairs with the write in invalidateAll and the read
            // in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

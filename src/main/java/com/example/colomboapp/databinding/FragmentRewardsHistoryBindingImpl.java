/*
 * Builds the rewards-history binding. mapBindings fills a four-slot array with the root
 * LinearLayout and three id-bearing views, the private constructor passes them by slot to the
 * superclass, and then a full rebind is flagged. setVariable routes the rewardsViewModel id to its
 * setter and rejects any other id. The dirty flag is guarded by a lock on this object and cleared
 * by executeBindings.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.colomboapp.BR;
import com.example.colomboapp.R;
import com.example.colomboapp.viewmodels.RewardsViewModel;

/**
 * rewardsViewModel is stored, but no view reads it. executeBindings only clears the dirty flag.
 */
public class FragmentRewardsHistoryBindingImpl extends FragmentRewardsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow slot 0, the root, so mapBindings is asked for an array of four.
        sViewsWithIds.put(R.id.btnBackMyHistory, 1);
        sViewsWithIds.put(R.id.progressBarRewards, 2);
        sViewsWithIds.put(R.id.rvRewardsHistory, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRewardsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the field type it fills, so a layout view of another type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the full-rebind bit. Bit 0 belongs to rewardsViewModel,
                // as the flag mapping below records.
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
        // On a match the value is cast, so an object that is not a RewardsViewModel throws
        // ClassCastException. Any other id leaves the binding unchanged and returns false.
        if (BR.rewardsViewModel == variableId) {
            setRewardsViewModel((RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardsViewModel(@Nullable RewardsViewModel RewardsViewModel) {
        // Only stores the reference. Unlike setNotificationItem, it sets no dirty bit, fires no
        // property change and requests no rebind.
        this.mRewardsViewModel = RewardsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it always answers that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Clearing the flag makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

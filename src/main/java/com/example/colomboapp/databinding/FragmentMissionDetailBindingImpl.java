/*
 * Builds the fragment_mission_detail binding from a root view in one pass. mapBindings collects
 * the root and eight id'd views into a nine-slot array using the static id-to-slot map. The
 * private constructor casts each slot to its field type before handing them to the base
 * constructor. It then schedules a first pass, which only clears the dirty flag because there are
 * no variables or observed fields.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

/**
 * Binds fragment_mission_detail, whose views are all found by id. No variables.
 */
public class FragmentMissionDetailBindingImpl extends FragmentMissionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBackMyMissionDetail, 1);
        sViewsWithIds.put(R.id.txtMissionTitle, 2);
        sViewsWithIds.put(R.id.imgToShow, 3);
        sViewsWithIds.put(R.id.txtMissionDescription, 4);
        sViewsWithIds.put(R.id.iconRewardsImageView, 5);
        sViewsWithIds.put(R.id.txtRewardDescription, 6);
        sViewsWithIds.put(R.id.iconRewardsImageView2, 7);
        // This map assigns slots 1 to 8 and slot 0 is the root, hence the array size of 9 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.btnGetReward, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMissionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMissionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the map. For example, btnGetReward was put at 8, so
        // bindings[8] is cast to Button and passed second, matching the base constructor's
        // name-ordered parameters. A wrong index either throws ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (Button) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind as the last step, after every field has been
        // assigned.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

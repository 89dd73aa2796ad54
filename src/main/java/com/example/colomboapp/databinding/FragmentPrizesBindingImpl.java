/*
 * Concrete binding for fragment_prizes. Construction maps the whole view tree into a twenty-slot
 * array, where sViewsWithIds fixes the slot of each view with an id and slot 0 holds the root
 * FrameLayout. The slots are then passed to the superclass in its constructor order. The
 * RewardsViewModel can be set directly or by id through setVariable. No view reads it, so
 * executeBindings has nothing to compute and only clears the dirty flags.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.colomboapp.BR;
import com.example.colomboapp.R;
import com.example.colomboapp.viewmodels.RewardsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentPrizesBindingImpl extends FragmentPrizesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must agree with an index read in the private constructor. For example
        // R.id.btnBackMyRewards maps to 4 and bindings[4] becomes btnBackMyRewards, while
        // rvRewards comes from slot 17.
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.separator1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.btnBackMyRewards, 4);
        sViewsWithIds.put(R.id.btnHistory, 5);
        sViewsWithIds.put(R.id.profilephoto_image_view, 6);
        sViewsWithIds.put(R.id.progressBarPrizes, 7);
        sViewsWithIds.put(R.id.coinIcon, 8);
        sViewsWithIds.put(R.id.txtCoinsQuantity, 9);
        sViewsWithIds.put(R.id.txtSubtitle, 10);
        sViewsWithIds.put(R.id.imgRealPrizesHeader, 11);
        sViewsWithIds.put(R.id.btnSeeRealPrizes, 12);
        sViewsWithIds.put(R.id.txtTitleRealPrizes, 13);
        sViewsWithIds.put(R.id.imgDigitalPrizesHeader, 14);
        sViewsWithIds.put(R.id.imgDigitalPrizesBag, 15);
        sViewsWithIds.put(R.id.txtTitleDigitalPrizes, 16);
        sViewsWithIds.put(R.id.rvRewards, 17);
        sViewsWithIds.put(R.id.imageView7, 18);
        sViewsWithIds.put(R.id.txtNoAvailablePrizes, 19);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentPrizesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot, 19, so the array has room for the root at index 0
        // and every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPrizesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (TextView) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (CircleImageView) bindings[6]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[17]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            );
        // The root must be a FrameLayout or this cast fails; setRootTag then lets the root view be
        // traced back to this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and replaces them with the
        // single bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and requests a rebind; hasPendingBindings reports true until
                // executeBindings resets the flags to zero.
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
        if (BR.prizesViewModel == variableId) {
            setPrizesViewModel((RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrizesViewModel(@Nullable RewardsViewModel PrizesViewModel) {
        this.mPrizesViewModel = PrizesViewModel;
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

/*
 * Fills an items_rewards card from a RewardsItem: the reward text is set on the view in slot 1,
 * and the coins, with null read as 0, are passed to BindingUtilsKt.changeCoins for slot 2. The
 * details button in slot 3 is only passed up to ItemsRewardsBinding. setRewardItem and setVariable
 * store the item, raise flag 0x1 and request a rebind. invalidateAll raises 0x2 instead, and
 * executeBindings redraws when either bit is set.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.colomboapp.BR;
import com.example.colomboapp.R;
import com.example.colomboapp.models.network_responses.RewardsItem;
import com.example.colomboapp.utils.BindingUtilsKt;

/**
 * Shows a RewardsItem reward and its coins, as "<n> Coins", in items_rewards.
 */
public class ItemsRewardsBindingImpl extends ItemsRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is reached by id. Slots 0 to 2 are the card root and the two bound text views,
        // cast in the private constructor below.
        sViewsWithIds.put(R.id.btnDetails, 3);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemsRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root, the two bound text views and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemsRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass with 0x2, so a row not yet given an item shows a null reward and
        // passes 0 coins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the rewardItem id is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.rewardItem == variableId) {
            setRewardItem((RewardsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardItem(@Nullable RewardsItem RewardItem) {
        // The field is set before bit 0x1, so the queued pass sees this item. A null argument is
        // accepted and later binds as a null reward and 0 coins.
        this.mRewardItem = RewardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rewardItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setRewardItem made
            // during the view writes leaves its own flag for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rewardItemCoins = null;
        int androidxDatabindingViewDataBindingSafeUnboxRewardItemCoins = 0;
        java.lang.String rewardItemReward = null;
        RewardsItem rewardItem = mRewardItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // For example, coins 40 and reward "Cinema" give setText "Cinema" and changeCoins
                // with 40; a null coins value becomes 0 through safeUnbox.
                if (rewardItem != null) {
                    // read rewardItem.reward
                    rewardItemReward = rewardItem.getReward();
                    // read rewardItem.coins
                    rewardItemCoins = rewardItem.getCoins();
                }

                // read [safe_unbox] rewardItem.coins
                androidxDatabindingViewDataBindingSafeUnboxRewardItemCoins = ViewDataBinding.safeUnbox(rewardItemCoins);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, rewardItemReward);
            BindingUtilsKt.changeCoins(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxRewardItemCoins);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardItem
        flag 1 (0x2L): null
    flag mapping end*/
}

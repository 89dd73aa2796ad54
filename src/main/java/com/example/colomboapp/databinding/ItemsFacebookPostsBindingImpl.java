/*
 * Copies fields of a MissionsModel into the views of items_facebook_posts. Setting the item or
 * calling invalidateAll raises a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, then reads title, mission type, transaction
 * date, social network and reward from the item. It pushes these values through
 * TextViewBindingAdapter and the BindingUtilsKt helpers. A null item binds null texts and zero
 * IDs.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.BR;
import com.example.colomboapp.R;

public class ItemsFacebookPostsBindingImpl extends ItemsFacebookPostsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no bound expression are found by ID and stored at slots 7 and
        // 8, after slots 0 to 6 used by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoFrame, 7);
        sViewsWithIds.put(R.id.icon_rewards_image_view, 8);
    }

    public ItemsFacebookPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover every slot index the private constructor reads, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemsFacebookPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no Observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the views found through binding markers; photoFrame and
        // iconRewardsImageView were found by ID and keep theirs.
        this.alertIconImageView.setTag(null);
        this.cardItem.setTag(null);
        this.daterewardTextView.setTag(null);
        this.imageView.setTag(null);
        this.spacesocialmediaImageView.setTag(null);
        this.txtCoinsTitle.setTag(null);
        this.txtMission.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        this.setRootTag(root);
        // Leaves flag 0x2 set, so the first pass binds once even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which drops a pending item bit; 0x2 alone still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other IDs leave the binding unchanged and return false, so generic callers can tell that
        // the variable is not declared here; a value that is not a MissionsModel throws
        // ClassCastException.
        if (BR.missionItem == variableId) {
            setMissionItem((com.example.colomboapp.models.MissionsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMissionItem(@Nullable com.example.colomboapp.models.MissionsModel MissionItem) {
        // The field is written before the flag, so the rebind this call triggers sees the new
        // item.
        this.mMissionItem = MissionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks, then schedules executeBindings rather than
        // updating views here.
        notifyPropertyChanged(BR.missionItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter running during the pass raises
        // a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId = 0;
        java.lang.Integer missionItemMissionTypesId = null;
        com.example.colomboapp.models.MissionsModel missionItem = mMissionItem;
        java.lang.String missionItemDateTransaction = null;
        java.lang.Integer missionItemSocialNetworkId = null;
        int androidxDatabindingViewDataBindingSafeUnboxMissionItemSocialNetworkId = 0;
        java.lang.String missionItemReward = null;
        java.lang.String missionItemTitle = null;

        // Mask 0x3 covers both the item bit and the invalidateAll bit: flags 0x2 after
        // construction give 0x2 & 0x3 = 2, so every view binds even with a null item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its null default, and the safeUnbox calls
                // below turn the null Integers into 0.
                if (missionItem != null) {
                    // read missionItem.title
                    missionItemTitle = missionItem.getTitle();
                    // read missionItem.missionTypesId
                    missionItemMissionTypesId = missionItem.getMissionTypesId();
                    // read missionItem.dateTransaction
                    missionItemDateTransaction = missionItem.getDateTransaction();
                    // read missionItem.socialNetworkId
                    missionItemSocialNetworkId = missionItem.getSocialNetworkId();
                    // read missionItem.reward
                    missionItemReward = missionItem.getReward();
                }


                // read [safe_unbox] missionItem.missionTypesId
                androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId = androidx.databinding.ViewDataBinding.safeUnbox(missionItemMissionTypesId);
                // read [safe_unbox] missionItem.socialNetworkId
                androidxDatabindingViewDataBindingSafeUnboxMissionItemSocialNetworkId = androidx.databinding.ViewDataBinding.safeUnbox(missionItemSocialNetworkId);
        }
        // For a null item the icon helpers receive mission type 0 and social network 0; the
        // transaction date feeds both the date text and imageView's changeTag helper.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.colomboapp.utils.BindingUtilsKt.changeIcon(this.alertIconImageView, androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daterewardTextView, missionItemDateTransaction);
            com.example.colomboapp.utils.BindingUtilsKt.changeTag(this.imageView, missionItemDateTransaction);
            com.example.colomboapp.utils.BindingUtilsKt.changeSocialIcon(this.spacesocialmediaImageView, androidxDatabindingViewDataBindingSafeUnboxMissionItemSocialNetworkId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCoinsTitle, missionItemReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMission, missionItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): missionItem
        flag 1 (0x2L): null
    flag mapping end*/
}

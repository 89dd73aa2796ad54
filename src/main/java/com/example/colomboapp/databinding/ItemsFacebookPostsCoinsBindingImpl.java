/*
 * Fills items_facebook_posts_coins from a MissionsModel. setMissionItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads title, amount, transaction date, social network, deadline and mission type, and hands them
 * to TextViewBindingAdapter and the BindingUtilsKt helpers. The mission type alone drives four
 * views: alertIconImageView, imageView4, imgRedClock and txtCoinsTitle. A null item yields null
 * texts, zero IDs and the text "0.0 Coins".
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.BR;
import com.example.colomboapp.R;

public class ItemsFacebookPostsCoinsBindingImpl extends ItemsFacebookPostsCoinsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only photoFrame has no bound expression; it is located by ID into slot 9, the last of
        // the ten.
        sViewsWithIds.put(R.id.photoFrame, 9);
    }

    public ItemsFacebookPostsCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 matches slots 0 to 9, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemsFacebookPostsCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence local field count 0 and onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Every view except photoFrame loses its marker tag here; photoFrame was found by ID, not
        // by tag.
        this.alertIconImageView.setTag(null);
        this.cardItem.setTag(null);
        this.imageView.setTag(null);
        this.imageView4.setTag(null);
        this.imgRedClock.setTag(null);
        this.spacesocialmediaImageView.setTag(null);
        this.txtCoinsTitle.setTag(null);
        this.txtMission.setTag(null);
        this.txtRemainingTime.setTag(null);
        this.setRootTag(root);
        // Leaves flag 0x2 set, so the first pass runs and shows the null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending item bit; the 0x3 test in executeBindings still passes
                // with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other IDs without touching state; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.missionItem == variableId) {
            setMissionItem((com.example.colomboapp.models.MissionsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMissionItem(@Nullable com.example.colomboapp.models.MissionsModel MissionItem) {
        // Stored before the binding is marked dirty, so the scheduled pass reads this item.
        this.mMissionItem = MissionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.missionItem);
        // The views change only when executeBindings runs later, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter called mid-pass raises a new bit
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float missionItemAmount = null;
        java.lang.Integer missionItemSocialNetworkId = null;
        int androidxDatabindingViewDataBindingSafeUnboxMissionItemSocialNetworkId = 0;
        java.lang.String missionItemDateTransaction = null;
        java.lang.String missionItemTitle = null;
        // Declared as Integer, but once the block below runs it holds the safeUnbox result boxed
        // again, so the helpers never receive null from it.
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId = null;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxMissionItemAmountJavaLangStringCoins = null;
        java.lang.String missionItemDeadline = null;
        float androidxDatabindingViewDataBindingSafeUnboxMissionItemAmount = 0f;
        com.example.colomboapp.models.MissionsModel missionItem = mMissionItem;

        // Either the item bit or the invalidateAll bit under mask 0x3 triggers a full recompute of
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // If missionItem is null, all locals stay null, and the safeUnbox calls below give
                // 0f and 0.
                if (missionItem != null) {
                    // read missionItem.title
                    missionItemTitle = missionItem.getTitle();
                    // read missionItem.amount
                    missionItemAmount = missionItem.getAmount();
                    // read missionItem.dateTransaction
                    missionItemDateTransaction = missionItem.getDateTransaction();
                    // read missionItem.socialNetworkId
                    missionItemSocialNetworkId = missionItem.getSocialNetworkId();
                    // read missionItem.deadline
                    missionItemDeadline = missionItem.getDeadline();
                    // read missionItem.missionTypesId
                    androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId = missionItem.getMissionTypesId();
                }


                // read [safe_unbox] missionItem.amount
                androidxDatabindingViewDataBindingSafeUnboxMissionItemAmount = androidx.databinding.ViewDataBinding.safeUnbox(missionItemAmount);
                // read [safe_unbox] missionItem.socialNetworkId
                androidxDatabindingViewDataBindingSafeUnboxMissionItemSocialNetworkId = androidx.databinding.ViewDataBinding.safeUnbox(missionItemSocialNetworkId);
                // read [safe_unbox] missionItem.missionTypesId
                androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId);


                // read [safe_unbox] missionItem.amount + Coins
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxMissionItemAmountJavaLangStringCoins = (java.lang.Float.toString(androidxDatabindingViewDataBindingSafeUnboxMissionItemAmount)) + (" Coins");
        }
        // The coins text is Float.toString of the unboxed amount plus " Coins": an amount of 12.5
        // gives "12.5 Coins", and a null amount gives "0.0 Coins".
        if ((dirtyFlags & 0x3L) != 0) {

            // All four mission-type helpers get the same unboxed value, which is 0 for a null item
            // or a missing type.
            com.example.colomboapp.utils.BindingUtilsKt.changeIcon(this.alertIconImageView, androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId);
            com.example.colomboapp.utils.BindingUtilsKt.changeTag(this.imageView, missionItemDateTransaction);
            com.example.colomboapp.utils.BindingUtilsKt.hideCoinIcon(this.imageView4, androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId);
            com.example.colomboapp.utils.BindingUtilsKt.hideRedClock(this.imgRedClock, androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId);
            com.example.colomboapp.utils.BindingUtilsKt.changeSocialIcon(this.spacesocialmediaImageView, androidxDatabindingViewDataBindingSafeUnboxMissionItemSocialNetworkId);
            com.example.colomboapp.utils.BindingUtilsKt.hideTextCoins(this.txtCoinsTitle, androidxDatabindingViewDataBindingSafeUnboxMissionItemMissionTypesId);
            // Runs after hideTextCoins, so the helper's change and this text both apply to
            // txtCoinsTitle; the text is set whatever the mission type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCoinsTitle, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxMissionItemAmountJavaLangStringCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMission, missionItemTitle);
            // The deadline string goes to changeRedText unchanged; it is null when the item or its
            // deadline is null.
            com.example.colomboapp.utils.BindingUtilsKt.changeRedText(this.txtRemainingTime, missionItemDeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): missionItem
        flag 1 (0x2L): null
    flag mapping end*/
}

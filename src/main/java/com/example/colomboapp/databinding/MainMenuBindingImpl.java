/*
 * Creates the main_menu binding by mapping 18 slots: the root LinearLayout at 0 and seventeen id'd
 * views at 1 to 17. It then hands those seventeen to MainMenuBinding in that class's parameter
 * order. The root keeps a private reference because no public field names it. After setup,
 * invalidateAll queues one pass. With no variables, setVariable and onFieldChange have nothing to
 * act on.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This layout declares no variables. executeBindings only clears the dirty flag.
 */
public class MainMenuBindingImpl extends MainMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot that the super call below reads by number, in a different
        // order, so changing a slot here means changing the matching cast.
        sViewsWithIds.put(R.id.profilephoto_image_view, 1);
        sViewsWithIds.put(R.id.txtFacebookUserName, 2);
        sViewsWithIds.put(R.id.iconRewardsButton, 3);
        sViewsWithIds.put(R.id.txtLabelRewards, 4);
        sViewsWithIds.put(R.id.txtLabelMissions, 5);
        sViewsWithIds.put(R.id.iconTutorial, 6);
        sViewsWithIds.put(R.id.txtLabelHowTo, 7);
        sViewsWithIds.put(R.id.iconGroup, 8);
        sViewsWithIds.put(R.id.txtJoinGroup, 9);
        sViewsWithIds.put(R.id.iconsharefriendsButton, 10);
        sViewsWithIds.put(R.id.txtLabelShareWithFriends, 11);
        sViewsWithIds.put(R.id.txtLabelRanking, 12);
        sViewsWithIds.put(R.id.txtLabelCloseSession, 13);
        sViewsWithIds.put(R.id.txtTermsAndConditionsMenu, 14);
        sViewsWithIds.put(R.id.txtPrivacyPolicies, 15);
        sViewsWithIds.put(R.id.btnLikeApp, 16);
        sViewsWithIds.put(R.id.txtMainMenuVersion, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnLikeApp is registered at slot 16, so bindings[16] comes first because
        // btnLikeApp is the first constructor parameter.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            );
        // Slot 0 has no id entry; it is the root, cast to LinearLayout, so the layout's root must
        // be that class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than ORing it; hasPendingBindings stays true until
                // executeBindings zeroes it.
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
        // Every id is reported as set, although nothing is stored.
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

/*
 * Shows a NotificationsModel's title and body in items_notification. A setter call or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the
 * bits under the lock and writes the title to textView4 and the body to txtNotificationBody. The
 * card, photo frame and separator are located by ID only and receive no values.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.BR;
import com.example.colomboapp.R;

public class ItemsNotificationBindingImpl extends ItemsNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry an ID but no expression, so they occupy slots 3 to 5, after the
        // root and the two bound texts.
        sViewsWithIds.put(R.id.cardItem, 3);
        sViewsWithIds.put(R.id.photoFrame, 4);
        sViewsWithIds.put(R.id.separator1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemsNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemsNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; it is kept privately because the public class
        // exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Marker tags are cleared only on views found by tag; the three ID-mapped views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.txtNotificationBody.setTag(null);
        this.setRootTag(root);
        // Leaves flag 0x2 pending, so the first pass binds null texts even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; 0x2 alone passes the 0x3 check in executeBindings.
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
        // Any other ID returns false and leaves the binding as it was.
        if (BR.notificationItem == variableId) {
            setNotificationItem((com.example.colomboapp.models.NotificationsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationItem(@Nullable com.example.colomboapp.models.NotificationsModel NotificationItem) {
        // Written before the dirty bit, so the scheduled pass reads the new item.
        this.mNotificationItem = NotificationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationItemBody = null;
        com.example.colomboapp.models.NotificationsModel notificationItem = mNotificationItem;
        java.lang.String notificationItemTitle = null;

        // Both item bit 0x1 and invalidate bit 0x2 reach this block, and each recomputes both
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and null is what the text views are then
                // given.
                if (notificationItem != null) {
                    // read notificationItem.body
                    notificationItemBody = notificationItem.getBody();
                    // read notificationItem.title
                    notificationItemTitle = notificationItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, notificationItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotificationBody, notificationItemBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationItem
        flag 1 (0x2L): null
    flag mapping end*/
}

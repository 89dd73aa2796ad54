/*
 * Keeps two text views of items_notifications in step with a NotificationsModel.
 * setNotificationItem stores the model, sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1 instead. executeBindings then takes and clears the flags under a lock
 * on this object. If either bit was set, it reads the title and body from the current model and
 * writes them to the two text views.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.colomboapp.BR;
import com.example.colomboapp.R;
import com.example.colomboapp.models.NotificationsModel;

/**
 * Copies a NotificationsModel's title and body into items_notifications.
 */
public class ItemsNotificationsBindingImpl extends ItemsNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the separator is found by id. The card and the two text views carry binding tags
        // that mapBindings reads into slots 0 to 2, so the array needs four entries.
        sViewsWithIds.put(R.id.separator1, 3);
    }

    public ItemsNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemsNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card itself, which serves as the layout's root.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, now that they are held in
        // fields.
        this.cardItem.setTag(null);
        this.textView4.setTag(null);
        this.txtNotificationBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) requests a full rebind without marking the model as changed.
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
        // A value that is not a NotificationsModel throws ClassCastException in the cast.
        if (BR.notificationItem == variableId) {
            setNotificationItem((NotificationsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationItem(@Nullable NotificationsModel NotificationItem) {
        this.mNotificationItem = NotificationItem;
        synchronized(this) {
            // The OR keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that notificationItem changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.notificationItem);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock means a setter that runs meanwhile sets a fresh
            // bit and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String notificationItemBody = null;
        // Reads the field once, so the title and body come from the same model even if the setter
        // runs during this pass.
        NotificationsModel notificationItem = mNotificationItem;
        java.lang.String notificationItemTitle = null;

        // 0x3 covers both bits, so a new model (0x1) or a full rebind (0x2) causes a re-read. For
        // example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null and are still written below. The views
                // therefore receive null rather than keeping the previous item's text.
                if (notificationItem != null) {
                    // read notificationItem.body
                    notificationItemBody = notificationItem.getBody();
                    // read notificationItem.title
                    notificationItemTitle = notificationItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written in the same step, so the title and body shown always come
            // from one model.
            TextViewBindingAdapter.setText(this.textView4, notificationItemTitle);
            TextViewBindingAdapter.setText(this.txtNotificationBody, notificationItemBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationItem
        flag 1 (0x2L): null
    flag mapping end*/
}

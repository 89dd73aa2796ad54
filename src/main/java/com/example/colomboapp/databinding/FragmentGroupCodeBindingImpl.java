/*
 * Fills the group code binding from an inflated tree. mapBindings collects the root and six id'd
 * views into seven slots, and the private constructor casts each slot into the parent's fields.
 * invalidateAll then sets the dirty flag and requests a rebind. The flag stays set until
 * executeBindings clears it.
 */
package com.example.colomboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * This layout declares no variables. executeBindings only clears the dirty flag.
 */
public class FragmentGroupCodeBindingImpl extends FragmentGroupCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.uiGroup, 1);
        sViewsWithIds.put(R.id.itGroupCode, 2);
        sViewsWithIds.put(R.id.btnCodeGroup, 3);
        sViewsWithIds.put(R.id.txtNoCode, 4);
        sViewsWithIds.put(R.id.lottieTutorialAnimation, 5);
        sViewsWithIds.put(R.id.btnCloseTutorial, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentGroupCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGroupCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: btnCloseTutorial, the first parameter, comes
        // from slot 6, and uiGroup, the last, from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            );
        // This layout's root is a FrameLayout, held in slot 0 like every mapBindings root.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set from construction onward, because the constructor calls invalidateAll.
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
            // Resetting the flag under the same lock as invalidateAll and hasPendingBindings keeps
            // the three consistent.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

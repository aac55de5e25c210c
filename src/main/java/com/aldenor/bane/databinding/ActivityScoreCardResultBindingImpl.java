/*
 * Fills in the score card result binding. It maps a three-slot view array, keeps the root and the
 * RecyclerView, and sets the stored Myadaptor3 on that RecyclerView. setMyadapter3 sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and
 * calls setAdapter when either bit is present.
 */
package com.aldenor.bane.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.aldenor.bane.Myadaptor3;
import com.aldenor.bane.R;

public class ActivityScoreCardResultBindingImpl extends ActivityScoreCardResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvNoResults is placed by id in slot 2. Slot 0 is the ConstraintLayout root and slot 1
        // the RecyclerView, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_no_results, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public ActivityScoreCardResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScoreCardResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass apply the adapter even if setMyadapter3 is never called; in that
        // case the RecyclerView receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 alone matches the 0x3 mask in
                // executeBindings.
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
        // Only id 15 is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 15: myadapter3
        if (15 == variableId) {
            setMyadapter3((Myadaptor3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyadapter3(@Nullable Myadaptor3 Myadapter3) {
        this.mMyadapter3 = Myadapter3;
        synchronized(this) {
            // The bit is set under the lock so a concurrent clear in executeBindings cannot drop
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a bit set afterwards survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Myadaptor3 myadapter3 = mMyadapter3;

        // Example: the flags are 0x1 after a setter call, or 0x2 after invalidateAll. Either value
        // ANDed with 0x3 is non-zero, so the adapter is applied in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(myadapter3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myadapter3
        flag 1 (0x2L): null
    flag mapping end*/
}

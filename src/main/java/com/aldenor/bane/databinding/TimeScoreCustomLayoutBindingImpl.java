/*
 * Binds a row layout, a LinearLayout wrapping a RecyclerView, to a TimeScoreAdapter1 and a
 * TimeScoreModel1. Setters record what changed as bits in mDirtyFlags under the object's lock and
 * then request a rebind. executeBindings takes and clears those bits in one step, and hands the
 * adapter to the RecyclerView when the adapter bit or the invalidate-all bit is set. The model is
 * stored but marks nothing dirty, so setting it alone never triggers a rebind.
 */
package com.aldenor.bane.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.aldenor.bane.adaptors.TimeScoreAdapter1;
import com.aldenor.bane.model.TimeScoreModel1;

public class TimeScoreCustomLayoutBindingImpl extends TimeScoreCustomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public TimeScoreCustomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views: index 0 is the root LinearLayout and index 1
        // is the RecyclerView, and the private constructor casts them by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimeScoreCustomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the adapter even if
        // setTimeScoreAdater is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone matches the 0x5 mask in executeBindings, so
                // the adapter, possibly null, is applied again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // with every bit set and invalidateAll then sets 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: timeScoreAdater
        if (24 == variableId) {
            setTimeScoreAdater((TimeScoreAdapter1) variable);
        }
        // 25: timeScoreModel
        else if (25 == variableId) {
            setTimeScoreModel((TimeScoreModel1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeScoreAdater(@Nullable TimeScoreAdapter1 TimeScoreAdater) {
        this.mTimeScoreAdater = TimeScoreAdater;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setTimeScoreModel(@Nullable TimeScoreModel1 TimeScoreModel) {
        // The model is held for the row only; no view reads it.
        this.mTimeScoreModel = TimeScoreModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during binding marks a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeScoreAdapter1 timeScoreAdater = mTimeScoreAdater;

        // 0x5 is the adapter bit 0x1 plus the invalidate-all bit 0x4; setTimeScoreAdater leaves
        // 0x1, and 0x1 & 0x5 is nonzero, so the RecyclerView receives the adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setAdapter(timeScoreAdater);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeScoreAdater
        flag 1 (0x2L): timeScoreModel
        flag 2 (0x4L): null
    flag mapping end*/
}

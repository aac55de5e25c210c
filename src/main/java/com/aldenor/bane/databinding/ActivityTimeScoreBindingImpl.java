/*
 * Fills in the time score binding. It maps a three-slot view array, keeps the RelativeLayout root
 * and the RecyclerView, and puts the stored TimeScoreAdapter on that RecyclerView.
 * setTimeScoreAdapter sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits under the lock, then calls setAdapter if either bit was set.
 */
package com.aldenor.bane.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.aldenor.bane.R;
import com.aldenor.bane.adaptors.TimeScoreAdapter;

public class ActivityTimeScoreBindingImpl extends ActivityTimeScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tabsRadioGroup is placed by id in slot 2. Slot 0 is the root and slot 1 the
        // RecyclerView, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.tabs_radio_group, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public ActivityTimeScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTimeScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, so onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets the adapter, which is null if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself satisfies the 0x3 mask, so assigning it is enough to force a full
                // refresh.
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
        // Only id 23 is routed to the setter. Other ids return false with no change.
        boolean variableSet = true;
        // 23: timeScoreAdapter
        if (23 == variableId) {
            setTimeScoreAdapter((TimeScoreAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeScoreAdapter(@Nullable TimeScoreAdapter TimeScoreAdapter) {
        this.mTimeScoreAdapter = TimeScoreAdapter;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter call arriving later
        // marks the next pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeScoreAdapter timeScoreAdapter = mTimeScoreAdapter;

        // Example: the flags are 0x1 after a setter call and 0x2 after invalidateAll. Each ANDed
        // with 0x3 is non-zero, so setAdapter runs in either case.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(timeScoreAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeScoreAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}

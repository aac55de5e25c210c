/*
 * Ties the activity_time_score_theme3 layout to a TimeScoreAdapter by finding its views once and
 * setting the adapter on the list during each binding pass. Two bits of mDirtyFlags drive the
 * work: 0x1 is set when a new adapter arrives and 0x2 when everything must be refreshed. Setters
 * and invalidateAll change the bits under the object lock and request a rebind; executeBindings
 * reads and clears them and updates the list. The constructor calls invalidateAll last, so the
 * first pass sets the adapter whether or not one was given.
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

public class ActivityTimeScoreTheme3BindingImpl extends ActivityTimeScoreTheme3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is located by the tabs_radio_group id; the root layout and the list at slots 0
        // and 1 are located by tag.
        sViewsWithIds.put(R.id.tabs_radio_group, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public ActivityTimeScoreTheme3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots filled by mapBindings match the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTimeScoreTheme3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the refresh bit alone, dropping any bits that were set
                // before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id of timeScoreAdapter
        if (23 == variableId) {
            setTimeScoreAdapter((TimeScoreAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeScoreAdapter(@Nullable TimeScoreAdapter timeScoreAdapter) {
        this.mTimeScoreAdapter = timeScoreAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use keeps a change made during the pass
            // from being lost.
            mDirtyFlags = 0;
        }
        TimeScoreAdapter timeScoreAdapter = mTimeScoreAdapter;
        // Mask 0x3 covers both the adapter bit and the refresh bit: flags 0x1 or 0x2 each give a
        // non-zero result and set the adapter, while flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(timeScoreAdapter);
        }
    }
    /**
     * All bits set from the start; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

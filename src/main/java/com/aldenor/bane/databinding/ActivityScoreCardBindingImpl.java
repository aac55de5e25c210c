/*
 * Fills in the score card binding. It maps the inflated view tree into a seven-slot array, keeps
 * the views the base class does not hold, and refreshes them from the two variables. The setters
 * store a value, set one bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Bit 0x1 covers
 * the two scorecard text views, bit 0x2 the RecyclerView adapter, and bit 0x4, set by
 * invalidateAll, forces both.
 */
package com.aldenor.bane.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.adaptors.Myadaptor1;
import com.aldenor.bane.model.ScoreCardModel;

public class ActivityScoreCardBindingImpl extends ActivityScoreCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views placed by id go to slots 4, 5 and 6 of the bindings array. Slots 0 to 3 hold the
        // root, the two text views and the RecyclerView, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_subjects, 4);
        sViewsWithIds.put(R.id.tv_subjects, 5);
        sViewsWithIds.put(R.id.spinner, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;

    public ActivityScoreCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size, one slot for each index 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScoreCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is watched and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (Spinner) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on each view that is kept, now that it has been mapped into the array.
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.textFormalWise.setTag(null);
        this.textQuote.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the adapter and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x4 alone matches both masks used in
                // executeBindings, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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

    /**
     * Any id other than 18 or 2 returns false and leaves both variables unchanged. A non-null
     * object of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: scorecard, 2: myadapter1
        if (18 == variableId) {
            setScorecard((ScoreCardModel) variable);
        }
        else if (2 == variableId) {
            setMyadapter1((Myadaptor1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScorecard(@Nullable ScoreCardModel Scorecard) {
        this.mScorecard = Scorecard;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMyadapter1(@Nullable Myadaptor1 Myadapter1) {
        this.mMyadapter1 = Myadapter1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a bit set after this point is
        // kept for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String scorecardMsg = null;
        String scorecardWishString = null;
        ScoreCardModel scorecard = mScorecard;
        Myadaptor1 myadapter1 = mMyadapter1;

        // Example: after only setScorecard, the flags are 0x1. 0x1 & 0x5 is non-zero, so the texts
        // are updated, while 0x1 & 0x6 is zero, so the adapter is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null scorecard leaves both strings null, and null is then passed to setText
                // for both text views.
                if (scorecard != null) {
                    // read scorecard.msg
                    scorecardMsg = scorecard.getMsg();
                    // read scorecard.wish_string
                    scorecardWishString = scorecard.getWish_string();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null adapter is passed straight to setAdapter as well.
            this.mboundView3.setAdapter(myadapter1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textFormalWise, scorecardWishString);
            TextViewBindingAdapter.setText(this.textQuote, scorecardMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scorecard
        flag 1 (0x2L): myadapter1
        flag 2 (0x4L): null
    flag mapping end*/
}

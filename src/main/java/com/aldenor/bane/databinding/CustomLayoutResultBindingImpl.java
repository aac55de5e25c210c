/*
 * Binds a ScoreModel result and a Customlistener onto a layout whose RelativeLayout holds an
 * included result sub-layout, and drives that sub-layout's own binding. The setters and
 * invalidateAll record dirty bits and ask for a rebind. executeBindings takes and clears those
 * bits under the lock. It then writes the message text, shows or hides the included layout, passes
 * it the same model, and attaches the click wrapper only on a full invalidate. A click on the
 * image button returns through the OnClickListener wrapper to _internalCallbackOnClick, which
 * hands the current result to the listener. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to the included binding.
 */
package com.aldenor.bane.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldenor.bane.Customlistener;
import com.aldenor.bane.R;
import com.aldenor.bane.generated.callback.OnClickListener;
import com.aldenor.bane.model.ScoreModel;

public class CustomLayoutResultBindingImpl extends CustomLayoutResultBinding implements OnClickListener.Listener {

    /**
     * Six binding slots in all. Slot 1 (the RelativeLayout) includes custom_list_result_layout,
     * and that included binding lands in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no expressions to slots; here ll_top_layout goes to slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"custom_list_result_layout"},
            new int[] {4},
            new int[] {R.layout.custom_list_result_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_layout, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private final ImageButton mboundView3;
    // listeners
    private final View.OnClickListener mCallback4;

    public CustomLayoutResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a six-entry array by tag and id, using the two
        // static tables above. The private constructor reads the views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomLayoutResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, as field 0. Slot 5 and slot 4 supply
        // the superclass's LinearLayout and included binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (CustomListResultLayoutBinding) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        // The binding is tagged on the root before the constructor ends, so the root can later be
        // matched back to it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8. That bit alone
                // satisfies both the 0xa mask for result-driven writes and the 0x8 mask for the
                // click listener.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so it redraws on its own next pass.
        resultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's own bits are all zero.
        if (resultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The numeric ids match those passed to notifyPropertyChanged in the setters: 17 for the
        // result and 8 for the item listener. Any other id returns false and changes nothing.
        if (17 == variableId) {
            setResult((ScoreModel) variable);
        }
        else if (8 == variableId) {
            setItemClicklistener((Customlistener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(ScoreModel Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x2 marks the result as changed; executeBindings tests it through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItemClicklistener(Customlistener ItemClicklistener) {
        this.mItemClicklistener = ItemClicklistener;
        synchronized(this) {
            // Bit 0x4 is not part of any view-writing mask in executeBindings. The click callback
            // reads mItemClicklistener only when a click happens, so a new listener needs no view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes with the same owner as
        // this one.
        resultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered through the superclass
                // constructor; any other field id is ignored.
                return onChangeResultLayout((CustomListResultLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultLayout(CustomListResultLayoutBinding ResultLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the included binding changed, but none of the masks in
                    // executeBindings test it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A setter that runs during the
            // binding pass therefore sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreModel result = mResult;
        String resultMsg = null;
        Customlistener itemClicklistener = mItemClicklistener;
        boolean resultVisible = false;
        int resultVisibleViewVISIBLEViewGONE = 0;

        // The 0xa mask fires when the result changed (0x2) or on a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null result, the message stays null and visible stays false, so the
                // included layout is hidden with GONE.
                if (result != null) {
                    // read result.visible
                    resultVisible = result.getVisible();
                    // read result.msg
                    resultMsg = result.getMsg();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(resultVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read result.visible ? View.VISIBLE : View.GONE
                resultVisibleViewVISIBLEViewGONE = ((resultVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, resultMsg);
            // Only the root of the included layout changes visibility. For example, getVisible()
            // true gives View.VISIBLE and false gives View.GONE.
            this.resultLayout.getRoot().setVisibility(resultVisibleViewVISIBLEViewGONE);
            // Passing the same model into the included binding sets that binding's own dirty bit,
            // and its views update when it executes below.
            this.resultLayout.setSecondaryUser(result);
        }
        // The wrapper is a final field, so it is attached only on a full invalidate rather than
        // after every result change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback4);
        }
        // Runs any pending bindings of the included layout after this binding's own writes.
        executeBindingsOn(resultLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // result
        ScoreModel result = mResult;
        // itemClicklistener != null
        boolean itemClicklistenerJavaLangObjectNull = false;
        // itemClicklistener
        Customlistener itemClicklistener = mItemClicklistener;



        // When no listener has been set, the click does nothing. Otherwise the listener gets the
        // current result, which may be null.
        itemClicklistenerJavaLangObjectNull = (itemClicklistener) != (null);
        if (itemClicklistenerJavaLangObjectNull) {
            itemClicklistener.cardClicklistener(result);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

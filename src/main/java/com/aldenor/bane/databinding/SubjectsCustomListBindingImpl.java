/*
 * Fills one subjects_custom_list view: the first text view shows the Subject_model's name, and
 * clicks on the second text view go to the Customlistener together with the current model. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose inputs changed. The
 * click path reads both fields when the click happens, so swapping the listener needs no rebind.
 */
package com.aldenor.bane.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SubjectsCustomListBindingImpl extends SubjectsCustomListBinding implements com.aldenor.bane.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped; the root and the two text views arrive in slots 0 to 2 of the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public SubjectsCustomListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubjectsCustomListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.aldenor.bane.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-bind bit; it matches both masks in executeBindings, so the
                // first pass sets the text and attaches mCallback3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: itemClicklistner, 13: modal
        if (10 == variableId) {
            setItemClicklistner((com.aldenor.bane.Customlistener) variable);
        }
        else if (13 == variableId) {
            setModal((com.aldenor.bane.model.Subject_model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClicklistner(@Nullable com.aldenor.bane.Customlistener ItemClicklistner) {
        this.mItemClicklistner = ItemClicklistner;
        // Bit 0x1 matches neither mask in executeBindings, so a listener change alone redraws
        // nothing; it still applies because the click path reads mItemClicklistner directly.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setModal(@Nullable com.aldenor.bane.model.Subject_model modal) {
        this.mModal = modal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports id 13 to observers of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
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
            // Copying and clearing in one locked step means a setter that runs afterwards sets a
            // fresh bit and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldenor.bane.Customlistener itemClicklistner = mItemClicklistner;
        com.aldenor.bane.model.Subject_model modal = mModal;
        java.lang.String modalName = null;

        // 0x6 means a modal change or the initial bind. For example, setModal alone gives flags
        // 0x2, which matches, so the name is read again. A null modal leaves modalName null, and
        // that null is passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (modal != null) {
                    // read modal.name
                    modalName = modal.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modalName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the initial bind, because the listener object never changes and needs
            // attaching just once.
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    /**
     * Neither sourceId nor the clicked view is read. The current mModal, which may be null, is
     * passed to cardClicklistener, and nothing happens while no listener is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // modal
        com.aldenor.bane.model.Subject_model modal = mModal;
        // itemClicklistner != null
        boolean itemClicklistnerJavaLangObjectNull = false;
        // itemClicklistner
        com.aldenor.bane.Customlistener itemClicklistner = mItemClicklistner;



        itemClicklistnerJavaLangObjectNull = (itemClicklistner) != (null);
        if (itemClicklistnerJavaLangObjectNull) {




            itemClicklistner.cardClicklistener(modal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemClicklistner
        0x2L: modal
        0x4L: initial bind
    flag mapping end*/
}

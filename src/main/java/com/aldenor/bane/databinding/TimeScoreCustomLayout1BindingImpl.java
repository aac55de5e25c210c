/*
 * Fills a time_score_custom_layout1 view, a single text view inside a ConstraintLayout. The text
 * comes from the ViewDetailsModels name or, when no model is set, from passedText. val and
 * Textbackground are passed as ints to ViewDetailsModels.textColor and textBackground, and clicks
 * on the text view reach the TimeScoreListener with the current model. Setters record one dirty
 * bit each and request a rebind. executeBindings takes and clears the bits under the lock, adds
 * local bits for its null checks, and touches only the outputs whose inputs changed.
 */
package com.aldenor.bane.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class TimeScoreCustomLayout1BindingImpl extends TimeScoreCustomLayout1Binding implements com.aldenor.bane.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public TimeScoreCustomLayout1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root and the text view; no view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimeScoreCustomLayout1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.aldenor.bane.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the initial-bind bit; it is part of every mask in executeBindings, so
                // the first pass computes and sets every output.
                mDirtyFlags = 0x40L;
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
        // 21: textbackground, 5: drawable, 7: itemClickListener, 26: val, 16: passedText, 3: stringModel
        if (21 == variableId) {
            setTextbackground((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (7 == variableId) {
            setItemClickListener((com.aldenor.bane.listeners.TimeScoreListener) variable);
        }
        else if (26 == variableId) {
            setVal((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setPassedText((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setStringModel((com.aldenor.bane.model.ViewDetailsModels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextbackground(@Nullable java.lang.Integer Textbackground) {
        this.mTextbackground = Textbackground;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
    }
    @Override
    public void setItemClickListener(@Nullable com.aldenor.bane.listeners.TimeScoreListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 appears in no mask of executeBindings, so a listener change triggers no view
            // update; the click path reads mItemClickListener when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVal(@Nullable java.lang.Integer Val) {
        this.mVal = Val;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPassedText(@Nullable java.lang.String passedText) {
        this.mPassedText = passedText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setStringModel(@Nullable com.aldenor.bane.model.ViewDetailsModels StringModel) {
        // 0x20 is part of mask 0x70, so a new model refreshes the text; the click path also reads
        // mStringModel directly.
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer textbackground = mTextbackground;
        com.aldenor.bane.listeners.TimeScoreListener itemClickListener = mItemClickListener;
        java.lang.Integer val = mVal;
        java.lang.String passedText = mPassedText;
        com.aldenor.bane.model.ViewDetailsModels stringModel = mStringModel;
        boolean textbackgroundJavaLangObjectNull = false;
        java.lang.String stringModelName = null;
        int valInt0 = 0;
        int textbackgroundInt0 = 0;
        boolean stringModelJavaLangObjectNull = false;
        boolean valJavaLangObjectNull = false;
        java.lang.String displayedText = null;

        // Mask 0x41 means a Textbackground change or the initial bind. The result of the null
        // check is also recorded in the local copy as 0x200 or 0x400, and these bits never reach
        // mDirtyFlags.
        if ((dirtyFlags & 0x41L) != 0) {
                // read textbackground != null
                textbackgroundJavaLangObjectNull = (textbackground) != (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(textbackgroundJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read val != null
                valJavaLangObjectNull = (val) != (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(valJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0x70 covers stringModel, passedText and the initial bind, because displayedText
        // depends on both values. A non-null model sets local bit 0x80, and only that bit allows
        // the model's name to be read below.
        if ((dirtyFlags & 0x70L) != 0) {
                // read stringModel != null
                stringModelJavaLangObjectNull = (stringModel) != (null);
            if((dirtyFlags & 0x70L) != 0) {
                if(stringModelJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: setPassedText("Hi") with no model gives flags 0x10, and the null check then
        // sets 0x100 rather than 0x80. getName is skipped and displayedText becomes "Hi". When a
        // model is set, its name is shown even if passedText is also set.
        if ((dirtyFlags & 0x80L) != 0) {
                if (stringModel != null) {
                    // read stringModel.name
                    stringModelName = stringModel.getName();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // read textbackground != null ? textbackground : 0
                textbackgroundInt0 = ((textbackgroundJavaLangObjectNull) ? (textbackground) : (0));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read val != null ? val : 0
                valInt0 = ((valJavaLangObjectNull) ? (val) : (0));
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // read stringModel != null ? stringModel.name : passedText
                displayedText = ((stringModelJavaLangObjectNull) ? (stringModelName) : (passedText));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A model whose name is null, or no model together with no passedText, passes null to
            // setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayedText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.aldenor.bane.model.ViewDetailsModels.textColor(this.mboundView1, valInt0);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.aldenor.bane.model.ViewDetailsModels.textBackground(this.mboundView1, textbackgroundInt0);
        }
    }
    /**
     * Neither sourceId nor the clicked view is read. The current mStringModel, which may be null,
     * is passed to handleViewClickListener, and nothing happens while no listener is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // stringModel
        com.aldenor.bane.model.ViewDetailsModels stringModel = mStringModel;
        // itemClickListener
        com.aldenor.bane.listeners.TimeScoreListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.handleViewClickListener(stringModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: textbackground
        0x4L: itemClickListener
        0x8L: val
        0x10L: passedText
        0x20L: stringModel
        0x40L: initial bind
        0x80L / 0x100L: stringModel non-null / null
        0x200L / 0x400L: textbackground non-null / null
        0x800L / 0x1000L: val non-null / null
    flag mapping end*/
}

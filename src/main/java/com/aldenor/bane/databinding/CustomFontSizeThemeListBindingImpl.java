/*
 * Binds a FontSizeModel and a FontSizeModuleListener onto a row made of two text views and a
 * button. Setters store the value, set a dirty bit under the lock and request a rebind.
 * executeBindings takes the bits, reads text, action and font size from the model and writes them
 * into the views. The button gets its click listener on the first bind, and each click hands the
 * current size model to the current listener.
 */
package com.aldenor.bane.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldenor.bane.listeners.FontSizeModuleListener;
import com.aldenor.bane.model.FontSizeModel;

public class CustomFontSizeThemeListBindingImpl extends CustomFontSizeThemeListBinding implements com.aldenor.bane.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings needs only the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // 0x1 listener, 0x2 size, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomFontSizeThemeListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, two text views and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomFontSizeThemeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.aldenor.bane.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both masks in executeBindings, which forces the texts
                // and the click listener to be set.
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
        // Variable id 11 sets the listener and 20 sets the size. Other ids change nothing and
        // return false.
        if (11 == variableId) {
            setItemlistener((FontSizeModuleListener) variable);
        }
        else if (20 == variableId) {
            setSize((FontSizeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemlistener(@Nullable FontSizeModuleListener Itemlistener) {
        this.mItemlistener = Itemlistener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setSize(@Nullable FontSizeModel Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Reading and clearing the bits together means a setter that races with this pass
            // schedules another one instead of being dropped.
            mDirtyFlags = 0;
        }
        com.aldenor.bane.model.FontSizeModel size = mSize;
        int sizeFontSize = 0;
        java.lang.String sizeAction = null;
        java.lang.String sizeFontSizeJavaLangString = null;
        java.lang.String sizeText = null;

        // A change to the listener alone (0x1) leaves all views untouched, because the listener is
        // read at click time.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, text and action stay null and fontSize stays 0, so the
                // converted size is "0".
                if (size != null) {
                    // read size.text
                    sizeText = size.getText();
                    // read size.action
                    sizeAction = size.getAction();
                    // read size.fontSize
                    sizeFontSize = size.getFontSize();
                }
                // read String.valueOf(size.fontSize)
                sizeFontSizeJavaLangString = java.lang.String.valueOf(sizeFontSize);


        }
        // Example: a fontSize of 18 becomes the string "18". That string goes both to setTextFont
        // for mboundView1 and, as text, to mboundView2.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sizeText);
            com.aldenor.bane.model.FontSizeModel.setTextFont(this.mboundView1, sizeFontSizeJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sizeFontSizeJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sizeAction);
        }
        // The click listener is attached only on the initial pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback2;
    @Override
    public final void _internalCallbackOnClick(int sourceId , @Nullable android.view.View callbackArg0) {
        // localize variables for thread safety
        // itemlistener
        FontSizeModuleListener itemlistener = mItemlistener;
        // size
        FontSizeModel size = mSize;
        // itemlistener != null
        boolean itemlistenerJavaLangObjectNull = false;



        // Without a listener the click is ignored. The size passed on may be null.
        itemlistenerJavaLangObjectNull = (itemlistener) != (null);
        if (itemlistenerJavaLangObjectNull) {
            itemlistener.setThemeFontSize(size);
        }
    }
}

/*
 * Concrete binding for the main-style layout: at construction it collects the root and ten id'd
 * widgets in one pass over the view hierarchy and passes them to the base constructor. No widget
 * takes a value from a variable here, so setTheme only stores the theme and executeBindings only
 * clears the dirty flags. mDirtyFlags is guarded by synchronizing on this and tells
 * hasPendingBindings whether a pass is still due.
 */
package com.aldenor.bane.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldenor.bane.R;

public class LayoutActivityMainStyle1BindingImpl extends LayoutActivityMainStyle1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps each view id to its slot in the array that mapBindings returns, with
        // slot 0 left for the root. For example, R.id.btn_skip maps to 10, so bindings[10] becomes
        // btnSkip in the constructor below; changing an index here requires changing the matching
        // cast.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.linear_name, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.relative, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.show, 8);
        sViewsWithIds.put(R.id.getStarted, 9);
        sViewsWithIds.put(R.id.btn_skip, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutActivityMainStyle1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array: the root in slot 0 plus the ten id'd widgets in
        // slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutActivityMainStyle1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.support.v7.widget.AppCompatEditText) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.AppCompatEditText) bindings[3]
            , (android.support.v7.widget.AppCompatEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's all-ones starting value with the initial-bind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used, so hasPendingBindings reports true from here until
                // executeBindings clears it.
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
        boolean variableSet = true;
        // 22: theme
        if (22 == variableId) {
            setTheme((com.aldenor.bane.model.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.aldenor.bane.model.Theme Theme) {
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the lock so that a concurrent invalidateAll cannot interleave with the
            // reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: initial bind; theme changes are not tracked
    flag mapping end*/
}

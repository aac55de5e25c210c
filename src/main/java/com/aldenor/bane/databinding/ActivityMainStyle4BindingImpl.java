/*
 * Concrete binding for activity_main_style_4: it looks up the layout's views by id, gives them to
 * ActivityMainStyle4Binding and holds a dirty-flag word changed only inside synchronized blocks.
 * Construction ends with invalidateAll, which schedules a rebind. executeBindings then clears the
 * word, so hasPendingBindings returns false. The theme is kept in mTheme, whether it arrives
 * through setTheme or setVariable.
 */
package com.aldenor.bane.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.aldenor.bane.R;
import com.aldenor.bane.model.Theme;

public class ActivityMainStyle4BindingImpl extends ActivityMainStyle4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 through 10. Slot 0 is left for the root RelativeLayout.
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
    private final RelativeLayout mboundView0;
    /**
     * Begins at -1, with all bits on, so the binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainStyle4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 slots from mapBindings, the top index 10 plus one, so that every cast in the
        // private constructor reads a valid entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainStyle4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Reads the root from slot 0 and clears its tag. setRootTag then ties this binding to root
        // so that it can be found from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps the binding pending until executeBindings. requestRebind
                // is called once the lock is released.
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
        // 22 is the binding id of the "theme" variable
        if (22 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

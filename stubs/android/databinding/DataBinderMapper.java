/*
 * Stand-in for the Android data binding runtime (com.android.databinding:library), which no
 * registry here serves. The app's generated DataBinderMapperImpl extends it.
 */
package android.databinding;

import android.view.View;

/**
 * Creates the binding of one layout for its inflated root view.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

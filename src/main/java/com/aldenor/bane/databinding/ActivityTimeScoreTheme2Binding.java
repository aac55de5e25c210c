/*
 * Gives typed access to the radio group and the one bindable adapter variable of the
 * activity_time_score_theme2 layout, and offers static entry points that inflate that layout or
 * attach to an existing view tree. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout resource id to
 * ViewDataBinding. The concrete subclass stores the adapter in the protected field that the getter
 * here reads, and schedules the rebind.
 */
package com.aldenor.bane.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.aldenor.bane.R;
import com.aldenor.bane.adaptors.TimeScoreAdapter;

public abstract class ActivityTimeScoreTheme2Binding extends ViewDataBinding {
    /**
     * Taken from the bindings array when the binding is built and never reassigned afterwards.
     */
    @NonNull
    public final RadioGroup tabsRadioGroup;
    /**
     * Holds the adapter last passed to setTimeScoreAdapter and stays null until one is set, which
     * is why the getter is nullable.
     */
    @Bindable
    protected TimeScoreAdapter mTimeScoreAdapter;

    protected ActivityTimeScoreTheme2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioGroup tabsRadioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabsRadioGroup = tabsRadioGroup;
    }
    public abstract void setTimeScoreAdapter(@Nullable TimeScoreAdapter timeScoreAdapter);
    @Nullable
    public TimeScoreAdapter getTimeScoreAdapter() {
        return mTimeScoreAdapter;
    }
    @NonNull
    public static ActivityTimeScoreTheme2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTimeScoreTheme2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTimeScoreTheme2Binding>inflateInternal(inflater, R.layout.activity_time_score_theme2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTimeScoreTheme2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTimeScoreTheme2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTimeScoreTheme2Binding>inflateInternal(inflater, R.layout.activity_time_score_theme2, null, false, component);
    }
    public static ActivityTimeScoreTheme2Binding bind(@NonNull View view) {
        // view must be the root of an inflated activity_time_score_theme2 layout, because that
        // layout id selects the binding that is built and cast below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTimeScoreTheme2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTimeScoreTheme2Binding)bind(component, view, R.layout.activity_time_score_theme2);
    }
}

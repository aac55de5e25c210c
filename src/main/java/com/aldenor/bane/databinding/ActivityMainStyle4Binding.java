/*
 * Binds the activity_main_style_4 layout: it keeps ten public view fields and a nullable Theme,
 * extending the library's ViewDataBinding. Every inflate and bind overload ends in a library call
 * with R.layout.activity_main_style_4. A subclass such as ActivityMainStyle4BindingImpl finds the
 * views, passes them to the constructor and provides setTheme. getTheme returns the stored value.
 */
package com.aldenor.bane.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.aldenor.bane.R;
import com.aldenor.bane.model.Theme;

public abstract class ActivityMainStyle4Binding extends ViewDataBinding {
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final AppCompatEditText email;
    @NonNull
    public final Button getStarted;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout linearName;
    @NonNull
    public final AppCompatEditText name;
    @NonNull
    public final AppCompatEditText password;
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final Button show;
    @NonNull
    public final Spinner spinner;
    /**
     * Field behind getTheme. The subclass's setTheme assigns it, and it is null until then.
     */
    @Bindable
    protected Theme mTheme;

    /**
     * The local field count goes to ViewDataBinding; the Impl subclass gives 0. A subclass must
     * keep the view arguments in this order, btnSkip first and spinner last.
     */
    protected ActivityMainStyle4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSkip, AppCompatEditText email, Button getStarted, ImageView image,
            LinearLayout linearName, AppCompatEditText name, AppCompatEditText password,
            RelativeLayout relative, Button show, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSkip = btnSkip;
        this.email = email;
        this.getStarted = getStarted;
        this.image = image;
        this.linearName = linearName;
        this.name = name;
        this.password = password;
        this.relative = relative;
        this.show = show;
        this.spinner = spinner;
    }

    public abstract void setTheme(@Nullable Theme theme);

    @Nullable
    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Supplies the default component. With attachToRoot true, the new tree is added to root.
     */
    @NonNull
    public static ActivityMainStyle4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Calls inflateInternal with the activity_main_style_4 layout id. A null component is
     * accepted.
     */
    @NonNull
    @Deprecated
    public static ActivityMainStyle4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainStyle4Binding>inflateInternal(inflater, R.layout.activity_main_style_4, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller places the returned root.
     */
    @NonNull
    public static ActivityMainStyle4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainStyle4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMainStyle4Binding>inflateInternal(inflater, R.layout.activity_main_style_4, null, false, component);
    }
    /**
     * Builds a binding over views that already exist, using the default component.
     */
    public static ActivityMainStyle4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainStyle4Binding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's ViewDataBinding by a cast, which fits only views from
        // activity_main_style_4.
        return (ActivityMainStyle4Binding)bind(component, view, R.layout.activity_main_style_4);
    }
}

/*
 * Gives typed access to the title text and icon views of the adaptor_subject_list layout and to
 * its two bindable variables, a Subject_model and a Customlistener. The static inflate and bind
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones, which hand the layout resource id to ViewDataBinding. The subclass setters
 * store each variable in the protected fields that the getters here read, and schedule the rebind
 * that updates the row.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.aldenor.bane.Customlistener;
import com.aldenor.bane.R;
import com.aldenor.bane.model.Subject_model;

public abstract class AdaptorSubjectListBinding extends ViewDataBinding {
    /**
     * Receives the model's name during binding and is set to scroll its text.
     */
    @NonNull
    public final TextView chapterName;
    /**
     * Receives the model's icon through Subject_model.loadImage during binding.
     */
    @NonNull
    public final ImageView imgIcon;
    /**
     * Null until setModal is called; while null, the title and icon are bound to null values.
     */
    @Bindable
    protected Subject_model mModal;
    /**
     * May stay null, in which case a click on the row's card does nothing.
     */
    @Bindable
    protected Customlistener mItemClickListener;

    protected AdaptorSubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView chapterName
            , ImageView imgIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterName = chapterName;
        this.imgIcon = imgIcon;
    }
    public abstract void setModal(@Nullable Subject_model Modal);
    @Nullable
    public Subject_model getModal() {
        return mModal;
    }
    public abstract void setItemClickListener(@Nullable Customlistener ItemClickListener);
    @Nullable
    public Customlistener getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static AdaptorSubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root or root only provides layout
        // parameters, as a list adapter typically needs for item views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdaptorSubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdaptorSubjectListBinding>inflateInternal(inflater, R.layout.adaptor_subject_list, root, attachToRoot, component);
    }
    @NonNull
    public static AdaptorSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdaptorSubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdaptorSubjectListBinding>inflateInternal(inflater, R.layout.adaptor_subject_list, null, false, component);
    }
    /**
     * view must be the root of an inflated adaptor_subject_list layout, since that layout id
     * selects the binding built and cast below.
     */
    public static AdaptorSubjectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdaptorSubjectListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdaptorSubjectListBinding)bind(component, view, R.layout.adaptor_subject_list);
    }
}

/*
 * Declares the bindable variables of the subjects_custom_list layout, a Customlistener and a
 * Subject_model, with getters over protected fields that the concrete subclass fills in its
 * setters. The static inflate and bind factories resolve that layout's resource id through
 * ViewDataBinding and return a binding of this type.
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

import com.aldenor.bane.Customlistener;
import com.aldenor.bane.R;
import com.aldenor.bane.model.Subject_model;

public abstract class SubjectsCustomListBinding extends ViewDataBinding {
  /**
   * The subclass reads this field at click time, so replacing it takes effect on the next click.
   */
  @Bindable
  protected Customlistener mItemClicklistner;

  @Bindable
  protected Subject_model mModal;

  /**
   * Takes no widget arguments, because this layout exposes no widgets as fields; only the local
   * field count is forwarded.
   */
  protected SubjectsCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemClicklistner(@Nullable Customlistener ItemClicklistner);

  @Nullable
  public Customlistener getItemClicklistner() {
    return mItemClicklistner;
  }

  public abstract void setModal(@Nullable Subject_model modal);

  @Nullable
  public Subject_model getModal() {
    return mModal;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument form.
   */
  @NonNull
  public static SubjectsCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectsCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubjectsCustomListBinding>inflateInternal(inflater, R.layout.subjects_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static SubjectsCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectsCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubjectsCustomListBinding>inflateInternal(inflater, R.layout.subjects_custom_list, null, false, component);
  }

  /**
   * Binds a view already inflated from subjects_custom_list and casts the result to this type.
   */
  public static SubjectsCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubjectsCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubjectsCustomListBinding)bind(component, view, R.layout.subjects_custom_list);
  }
}

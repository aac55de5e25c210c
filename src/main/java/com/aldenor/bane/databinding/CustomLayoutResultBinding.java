/*
 * Declares the typed handle for the custom_layout_result layout. It exposes the top LinearLayout
 * and the binding of an included result layout. It holds a ScoreModel and a Customlistener as
 * bindable variables whose setters are left to subclasses. The static factories inflate the
 * layout, optionally into a parent, or attach to a view already inflated from it.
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
import android.widget.LinearLayout;

import com.aldenor.bane.Customlistener;
import com.aldenor.bane.R;
import com.aldenor.bane.model.ScoreModel;

public abstract class CustomLayoutResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * Binding of the included layout, created with this binding instead of by the caller.
   */
  @NonNull
  public final CustomListResultLayoutBinding resultLayout;

  /**
   * Score to be shown by the layout. May be null.
   */
  @Bindable
  protected ScoreModel mResult;

  /**
   * Click target for the layout's items. May be null.
   */
  @Bindable
  protected Customlistener mItemClicklistener;

  protected CustomLayoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopLayout, CustomListResultLayoutBinding resultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopLayout = llTopLayout;
    this.resultLayout = resultLayout;
    // Registers the included binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.resultLayout);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setResult(@Nullable ScoreModel result);

  @Nullable
  public ScoreModel getResult() {
    return mResult;
  }

  public abstract void setItemClicklistener(@Nullable Customlistener itemClicklistener);

  @Nullable
  public Customlistener getItemClicklistener() {
    return mItemClicklistener;
  }

  @NonNull
  public static CustomLayoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root is used for layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLayoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLayoutResultBinding>inflateInternal(inflater, R.layout.custom_layout_result, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLayoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLayoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached.
    return ViewDataBinding.<CustomLayoutResultBinding>inflateInternal(inflater, R.layout.custom_layout_result, null, false, component);
  }

  @NonNull
  public static CustomLayoutResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLayoutResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from custom_layout_result.
    return (CustomLayoutResultBinding)bind(component, view, R.layout.custom_layout_result);
  }
}

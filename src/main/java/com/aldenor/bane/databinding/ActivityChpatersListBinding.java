/*
 * Declares the view fields and the adapter variable for the chapter list layout, plus static
 * inflate and bind entry points that all end in ViewDataBinding's inflateInternal or bind with
 * this layout id. ActivityChpatersListBindingImpl supplies setAdapter and the binding logic, and
 * DataBinderMapperImpl builds it for those paths.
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
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.adaptors.Myadptor2;

/**
 * Abstract binding for R.layout.activity_chpaters_list. The adapter (variable id 1) is the one its
 * RecyclerView shows.
 */
public abstract class ActivityChpatersListBinding extends ViewDataBinding {
  @NonNull
  public final TextView noChapters;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setAdapter and read back by getAdapter and executeBindings.
   */
  @Bindable
  protected Myadptor2 mAdapter;

  protected ActivityChpatersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noChapters, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noChapters = noChapters;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable Myadptor2 adapter);

  @Nullable
  public Myadptor2 getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityChpatersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; the deprecated ones
    // take it as an Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChpatersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChpatersListBinding>inflateInternal(inflater, R.layout.activity_chpaters_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChpatersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChpatersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so its layout params from the XML are not applied and
    // it is not attached.
    return ViewDataBinding.<ActivityChpatersListBinding>inflateInternal(inflater, R.layout.activity_chpaters_list, null, false, component);
  }

  public static ActivityChpatersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChpatersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding; a view with another tag makes
    // the mapper throw first.
    return (ActivityChpatersListBinding)bind(component, view, R.layout.activity_chpaters_list);
  }
}

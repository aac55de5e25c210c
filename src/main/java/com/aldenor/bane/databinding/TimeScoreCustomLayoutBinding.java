/*
 * Declares the two variables of a time score row, a TimeScoreAdapter1 for its nested list and the
 * TimeScoreModel1 it shows. The setters are abstract and left to a generated subclass, while the
 * getters return the stored fields. The static inflate and bind overloads all resolve to this
 * layout id, so DataBinderMapperImpl returns TimeScoreCustomLayoutBindingImpl for them.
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

import com.aldenor.bane.R;
import com.aldenor.bane.adaptors.TimeScoreAdapter1;
import com.aldenor.bane.model.TimeScoreModel1;

/**
 * Abstract binding for R.layout.time_score_custom_layout, one row of the time score table. The
 * row's nested RecyclerView shows timeScoreAdater.
 */
public abstract class TimeScoreCustomLayoutBinding extends ViewDataBinding {
  @Bindable
  protected TimeScoreAdapter1 mTimeScoreAdater;

  @Bindable
  protected TimeScoreModel1 mTimeScoreModel;

  /**
   * No view fields are passed, so none of the row's views is exposed on the binding.
   */
  protected TimeScoreCustomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getters return only what a setter stored, and null until then.
   */
  public abstract void setTimeScoreAdater(@Nullable TimeScoreAdapter1 timeScoreAdater);

  @Nullable
  public TimeScoreAdapter1 getTimeScoreAdater() {
    return mTimeScoreAdater;
  }

  public abstract void setTimeScoreModel(@Nullable TimeScoreModel1 timeScoreModel);

  @Nullable
  public TimeScoreModel1 getTimeScoreModel() {
    return mTimeScoreModel;
  }

  @NonNull
  public static TimeScoreCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeScoreCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root right away.
    return ViewDataBinding.<TimeScoreCustomLayoutBinding>inflateInternal(inflater, R.layout.time_score_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimeScoreCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeScoreCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeScoreCustomLayoutBinding>inflateInternal(inflater, R.layout.time_score_custom_layout, null, false, component);
  }

  public static TimeScoreCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeScoreCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper if the view's tag is not this layout's, before the cast is reached.
    return (TimeScoreCustomLayoutBinding)bind(component, view, R.layout.time_score_custom_layout);
  }
}

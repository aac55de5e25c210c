/*
 * Typed binding for the activity_time_score layout. It holds a final reference to tabsRadioGroup
 * and one bindable TimeScoreAdapter variable. Static inflate and bind methods produce instances
 * through ViewDataBinding. A subclass implements the setter that stores the adapter and triggers a
 * refresh.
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

/**
 * The class is abstract and its constructor protected, so instances come from a subclass through
 * inflate or bind.
 */
public abstract class ActivityTimeScoreBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup tabsRadioGroup;

  /**
   * Holds the adapter that the subclass setter stored last. getTimeScoreAdapter returns it, and it
   * is null until set.
   */
  @Bindable
  protected TimeScoreAdapter mTimeScoreAdapter;

  protected ActivityTimeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup tabsRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsRadioGroup = tabsRadioGroup;
  }

  public abstract void setTimeScoreAdapter(@Nullable TimeScoreAdapter timeScoreAdapter);

  @Nullable
  public TimeScoreAdapter getTimeScoreAdapter() {
    return mTimeScoreAdapter;
  }

  @NonNull
  public static ActivityTimeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeScoreBinding>inflateInternal(inflater, R.layout.activity_time_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the returned root detached.
   */
  @NonNull
  public static ActivityTimeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeScoreBinding>inflateInternal(inflater, R.layout.activity_time_score, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_time_score, using the default
   * component, and casts the base result to this type.
   */
  public static ActivityTimeScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimeScoreBinding)bind(component, view, R.layout.activity_time_score);
  }
}

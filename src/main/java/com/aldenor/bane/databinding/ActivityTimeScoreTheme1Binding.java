/*
 * Typed binding for the activity_time_score_theme1 layout. It holds a final reference to
 * tabsRadioGroup and one bindable TimeScoreAdapter variable. Static inflate and bind methods
 * create or attach a binding through ViewDataBinding. A subclass provides the setter that stores
 * the adapter and schedules the view refresh.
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
 * The class is abstract with a protected constructor, so instances come from a subclass reached
 * through inflate or bind.
 */
public abstract class ActivityTimeScoreTheme1Binding extends ViewDataBinding {
  @NonNull
  public final RadioGroup tabsRadioGroup;

  /**
   * Holds the adapter that the subclass setter stored last. getTimeScoreAdapter returns it, and it
   * stays null until set.
   */
  @Bindable
  protected TimeScoreAdapter mTimeScoreAdapter;

  protected ActivityTimeScoreTheme1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup tabsRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsRadioGroup = tabsRadioGroup;
  }

  public abstract void setTimeScoreAdapter(@Nullable TimeScoreAdapter timeScoreAdapter);

  @Nullable
  public TimeScoreAdapter getTimeScoreAdapter() {
    return mTimeScoreAdapter;
  }

  @NonNull
  public static ActivityTimeScoreTheme1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeScoreTheme1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeScoreTheme1Binding>inflateInternal(inflater, R.layout.activity_time_score_theme1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the root view is returned
   * unattached.
   */
  @NonNull
  public static ActivityTimeScoreTheme1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeScoreTheme1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeScoreTheme1Binding>inflateInternal(inflater, R.layout.activity_time_score_theme1, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_time_score_theme1, using the
   * default component, and casts the base result to this type.
   */
  public static ActivityTimeScoreTheme1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeScoreTheme1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimeScoreTheme1Binding)bind(component, view, R.layout.activity_time_score_theme1);
  }
}

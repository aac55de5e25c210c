/*
 * Typed binding for the activity_score_card_result layout. It holds a final reference to the
 * tvNoResults text view and one bindable Myadaptor3 variable. Static inflate and bind methods
 * create a binding or attach one through ViewDataBinding. A subclass supplies the setter that
 * stores the adapter and schedules a refresh.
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

import com.aldenor.bane.Myadaptor3;
import com.aldenor.bane.R;

/**
 * The class is abstract and its constructor protected, so callers obtain instances through inflate
 * or bind.
 */
public abstract class ActivityScoreCardResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoResults;

  /**
   * Holds the adapter that the subclass setter stored last. getMyadapter3 returns it, and it stays
   * null until set.
   */
  @Bindable
  protected Myadaptor3 mMyadapter3;

  protected ActivityScoreCardResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoResults = tvNoResults;
  }

  public abstract void setMyadapter3(@Nullable Myadaptor3 myadapter3);

  @Nullable
  public Myadaptor3 getMyadapter3() {
    return mMyadapter3;
  }

  @NonNull
  public static ActivityScoreCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreCardResultBinding>inflateInternal(inflater, R.layout.activity_score_card_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static ActivityScoreCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreCardResultBinding>inflateInternal(inflater, R.layout.activity_score_card_result, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_score_card_result, using the
   * default component, and casts the base result to this type.
   */
  public static ActivityScoreCardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreCardResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScoreCardResultBinding)bind(component, view, R.layout.activity_score_card_result);
  }
}

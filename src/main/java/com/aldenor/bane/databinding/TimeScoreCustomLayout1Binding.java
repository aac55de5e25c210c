/*
 * Declares the six bindable variables of the time_score_custom_layout1 layout: a drawable, a
 * TimeScoreListener, two Integer values, a text and a ViewDetailsModels. The getters read
 * protected fields that the concrete subclass assigns in its setters. The static inflate and bind
 * factories resolve the layout's resource id through ViewDataBinding and return the typed binding.
 */
package com.aldenor.bane.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldenor.bane.R;
import com.aldenor.bane.listeners.TimeScoreListener;
import com.aldenor.bane.model.ViewDetailsModels;

public abstract class TimeScoreCustomLayout1Binding extends ViewDataBinding {
  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected TimeScoreListener mItemClickListener;

  /**
   * Boxed so that null can be passed; the subclass treats a null val or Textbackground as 0.
   */
  @Bindable
  protected Integer mVal;

  @Bindable
  protected Integer mTextbackground;

  /**
   * The subclass shows this text only while mStringModel is null; otherwise it shows the model's
   * name.
   */
  @Bindable
  protected String mPassedText;

  /**
   * Also handed to the listener on click, so the listener may receive null.
   */
  @Bindable
  protected ViewDetailsModels mStringModel;

  /**
   * Takes no widget arguments; only the local field count is forwarded.
   */
  protected TimeScoreCustomLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setItemClickListener(@Nullable TimeScoreListener ItemClickListener);

  @Nullable
  public TimeScoreListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setVal(@Nullable Integer val);

  @Nullable
  public Integer getVal() {
    return mVal;
  }

  public abstract void setTextbackground(@Nullable Integer Textbackground);

  @Nullable
  public Integer getTextbackground() {
    return mTextbackground;
  }

  public abstract void setPassedText(@Nullable String passedText);

  @Nullable
  public String getPassedText() {
    return mPassedText;
  }

  public abstract void setStringModel(@Nullable ViewDetailsModels StringModel);

  @Nullable
  public ViewDetailsModels getStringModel() {
    return mStringModel;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static TimeScoreCustomLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeScoreCustomLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeScoreCustomLayout1Binding>inflateInternal(inflater, R.layout.time_score_custom_layout1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must add the returned root to its own
   * hierarchy.
   */
  @NonNull
  public static TimeScoreCustomLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeScoreCustomLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeScoreCustomLayout1Binding>inflateInternal(inflater, R.layout.time_score_custom_layout1, null, false, component);
  }

  /**
   * Wraps a view already inflated from time_score_custom_layout1 and casts the result to this
   * type.
   */
  public static TimeScoreCustomLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeScoreCustomLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    return (TimeScoreCustomLayout1Binding)bind(component, view, R.layout.time_score_custom_layout1);
  }
}

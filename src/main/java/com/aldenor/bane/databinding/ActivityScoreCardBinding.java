/*
 * Typed binding for the activity_score_card layout. It holds final references to five views of
 * that layout and two bindable variables, a ScoreCardModel and a Myadaptor1. Static inflate and
 * bind methods create a binding or attach one to an existing view through ViewDataBinding. A
 * subclass must supply the setters, which store a variable and schedule the views to be refreshed.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.adaptors.Myadaptor1;
import com.aldenor.bane.model.ScoreCardModel;

/**
 * The class is abstract and its constructor is protected, so instances come from a subclass,
 * reached through the static inflate and bind methods.
 */
public abstract class ActivityScoreCardBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor from whatever the subclass
   * passes in. Callers may rely on these fields being non-null.
   */
  @NonNull
  public final LinearLayout lvSubjects;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textFormalWise;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView tvSubjects;

  /**
   * These backing fields are protected so the subclass setters can store into them. The getters
   * return whatever was stored last, which is null until a setter runs.
   */
  @Bindable
  protected ScoreCardModel mScorecard;

  @Bindable
  protected Myadaptor1 mMyadapter1;

  protected ActivityScoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lvSubjects, Spinner spinner, TextView textFormalWise, TextView textQuote,
      TextView tvSubjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSubjects = lvSubjects;
    this.spinner = spinner;
    this.textFormalWise = textFormalWise;
    this.textQuote = textQuote;
    this.tvSubjects = tvSubjects;
  }

  public abstract void setScorecard(@Nullable ScoreCardModel scorecard);

  @Nullable
  public ScoreCardModel getScorecard() {
    return mScorecard;
  }

  public abstract void setMyadapter1(@Nullable Myadaptor1 myadapter1);

  @Nullable
  public Myadaptor1 getMyadapter1() {
    return mMyadapter1;
  }

  /**
   * Uses the default component from DataBindingUtil and passes root and attachToRoot on to the
   * inflation of activity_score_card.
   */
  @NonNull
  public static ActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreCardBinding>inflateInternal(inflater, R.layout.activity_score_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * any ViewGroup.
   */
  @NonNull
  public static ActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreCardBinding>inflateInternal(inflater, R.layout.activity_score_card, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_score_card, using the default
   * component. The base bind result is cast to this type.
   */
  public static ActivityScoreCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScoreCardBinding)bind(component, view, R.layout.activity_score_card);
  }
}

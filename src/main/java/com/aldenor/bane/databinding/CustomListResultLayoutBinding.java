/*
 * Abstract base for binding custom_list_result_layout. It exposes the layout's views as public
 * final fields and holds one bindable ScoreModel. Subclasses implement the setter and the
 * rebinding. The static inflate and bind methods create or attach a binding and cast the result to
 * this type.
 */
package com.aldenor.bane.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.model.ScoreModel;

public abstract class CustomListResultLayoutBinding extends ViewDataBinding {
  /**
   * The view references are set once in the constructor and never reassigned, so callers can reach
   * them directly without findViewById.
   */
  public final TextView count;

  public final TextView fiftyQues;

  public final LinearLayout llMiddleLayout;

  public final LinearLayout llyout;

  public final LinearLayout llyout1;

  public final TextView marks;

  public final TextView rightQues;

  public final TextView skipQues;

  public final TextView textFormalWise;

  public final TextView textQuote;

  public final TextView timeSpend;

  public final TextView totalQes;

  public final TextView wrongQues;

  @Bindable
  protected ScoreModel mSecondaryUser;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will watch; the
   * remaining arguments are the views, passed in order.
   */
  protected CustomListResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView fiftyQues, LinearLayout llMiddleLayout, LinearLayout llyout,
      LinearLayout llyout1, TextView marks, TextView rightQues, TextView skipQues,
      TextView textFormalWise, TextView textQuote, TextView timeSpend, TextView totalQes,
      TextView wrongQues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.fiftyQues = fiftyQues;
    this.llMiddleLayout = llMiddleLayout;
    this.llyout = llyout;
    this.llyout1 = llyout1;
    this.marks = marks;
    this.rightQues = rightQues;
    this.skipQues = skipQues;
    this.textFormalWise = textFormalWise;
    this.textQuote = textQuote;
    this.timeSpend = timeSpend;
    this.totalQes = totalQes;
    this.wrongQues = wrongQues;
  }

  /**
   * Implementations must store the model and schedule a rebind; this base class only declares it.
   */
  public abstract void setSecondaryUser(ScoreModel secondaryUser);

  public ScoreModel getSecondaryUser() {
    return mSecondaryUser;
  }

  public static CustomListResultLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, so any binding adapters it supplies are
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomListResultLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library building this type for R.layout.custom_list_result_layout.
    // When attachToRoot is true the view is added to root.
    return (CustomListResultLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_list_result_layout, root, attachToRoot, component);
  }

  public static CustomListResultLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomListResultLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return (CustomListResultLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_list_result_layout, null, false, component);
  }

  public static CustomListResultLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomListResultLayoutBinding bind(View view, Object component) {
    // Binds an existing view of this layout instead of inflating a new one; the cast again relies
    // on the layout id.
    return (CustomListResultLayoutBinding)bind(component, view, R.layout.custom_list_result_layout);
  }
}

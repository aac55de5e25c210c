/*
 * Abstract base for binding the fragment_notes layout. It exposes the layout's views as public
 * final fields and declares three bindable variables: a Boolean visibility flag, a Myadaptor for
 * the list and a NotesFragment that receives spinner selections. Subclasses implement the setters
 * and the rebinding, and the static inflate and bind methods create or attach a binding for this
 * layout.
 */
package com.aldenor.bane.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.adaptors.Myadaptor;
import com.aldenor.bane.navwithtabs.fragments.NotesFragment;

public abstract class FragmentNotesBinding extends ViewDataBinding {
  /**
   * These view references are fixed in the constructor, so callers can use them directly without
   * findViewById.
   */
  public final RelativeLayout rvSelectLayout;

  public final RecyclerView rvSubjectList;

  public final Spinner spinCategory;

  public final TextInputLayout textInputLayout;

  public final TextView tvHeading;

  public final TextView tvNobookmark;

  @Bindable
  protected Boolean mVisiblity;

  @Bindable
  protected Myadaptor mMyAdapter;

  @Bindable
  protected NotesFragment mListener;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass watches; the
   * views follow in order.
   */
  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rvSelectLayout, RecyclerView rvSubjectList, Spinner spinCategory,
      TextInputLayout textInputLayout, TextView tvHeading, TextView tvNobookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectLayout = rvSelectLayout;
    this.rvSubjectList = rvSubjectList;
    this.spinCategory = spinCategory;
    this.textInputLayout = textInputLayout;
    this.tvHeading = tvHeading;
    this.tvNobookmark = tvNobookmark;
  }

  /**
   * Implementations must store the value and schedule a rebind that updates the select layout's
   * visibility.
   */
  public abstract void setVisiblity(Boolean visiblity);

  public Boolean getVisiblity() {
    return mVisiblity;
  }

  /**
   * Implementations must store the adapter and schedule a rebind that installs it on the list.
   */
  public abstract void setMyAdapter(Myadaptor myAdapter);

  public Myadaptor getMyAdapter() {
    return mMyAdapter;
  }

  /**
   * Implementations must store the listener; it is read when a selection happens.
   */
  public abstract void setListener(NotesFragment Listener);

  public NotesFragment getListener() {
    return mListener;
  }

  public static FragmentNotesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library building this type for R.layout.fragment_notes. When
    // attachToRoot is true the view is added to root.
    return (FragmentNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  public static FragmentNotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller places the returned view.
    return (FragmentNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  public static FragmentNotesBinding bind(View view) {
    // Attaches a binding to an already inflated fragment_notes view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesBinding bind(View view, Object component) {
    // The cast again relies on the layout id passed here.
    return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
  }
}

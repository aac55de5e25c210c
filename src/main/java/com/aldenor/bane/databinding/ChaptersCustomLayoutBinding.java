/*
 * Declares the typed handle for the chapters_custom_layout layout. It exposes nine of the layout's
 * views as fields and holds the bound click listener and chapter model. Static factories either
 * inflate the layout or attach to a view already inflated from it. Subclasses supply the setters,
 * which store a variable and ask for a rebind, while the getters here only return the last value
 * stored.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldenor.bane.CustomListener1;
import com.aldenor.bane.R;
import com.aldenor.bane.model.ChapterModel;

public abstract class ChaptersCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton arrow;

  @NonNull
  public final TextView click;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llDefaultTime;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llYourTime;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView wish;

  /**
   * The implementing class reads this field when a click happens, not during binding, so a new
   * listener applies from the next click on.
   */
  @Bindable
  protected CustomListener1 mItemClicklistener1;

  /**
   * Source of every text and the dropdown visibility shown in the row. If it is null, the texts
   * are empty and the dropdown block is hidden.
   */
  @Bindable
  protected ChapterModel mChapterModel;

  protected ChaptersCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton arrow, TextView click, LinearLayout llChapter, LinearLayout llDefaultTime,
      LinearLayout llRemark, LinearLayout llTop, LinearLayout llYourTime, TextView userName,
      TextView wish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.click = click;
    this.llChapter = llChapter;
    this.llDefaultTime = llDefaultTime;
    this.llRemark = llRemark;
    this.llTop = llTop;
    this.llYourTime = llYourTime;
    this.userName = userName;
    this.wish = wish;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setItemClicklistener1(@Nullable CustomListener1 itemClicklistener1);

  @Nullable
  public CustomListener1 getItemClicklistener1() {
    return mItemClicklistener1;
  }

  public abstract void setChapterModel(@Nullable ChapterModel chapterModel);

  @Nullable
  public ChapterModel getChapterModel() {
    return mChapterModel;
  }

  @NonNull
  public static ChaptersCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChaptersCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chapters_custom_layout and returns its binding, cast to this type.
    return ViewDataBinding.<ChaptersCustomLayoutBinding>inflateInternal(inflater, R.layout.chapters_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChaptersCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChaptersCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChaptersCustomLayoutBinding>inflateInternal(inflater, R.layout.chapters_custom_layout, null, false, component);
  }

  @NonNull
  public static ChaptersCustomLayoutBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChaptersCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from chapters_custom_layout.
    return (ChaptersCustomLayoutBinding)bind(component, view, R.layout.chapters_custom_layout);
  }
}

/*
 * Declares the typed handle for the custom_font_size_theme_list layout, with a
 * FontSizeModuleListener and a FontSizeModel as bindable variables. It exposes no view fields.
 * Subclasses implement the setters, which store a variable and request a rebind, while the getters
 * return the last value stored. The static factories either inflate the layout, optionally into a
 * parent, or attach to a view already inflated from it.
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
import com.aldenor.bane.listeners.FontSizeModuleListener;
import com.aldenor.bane.model.FontSizeModel;

public abstract class CustomFontSizeThemeListBinding extends ViewDataBinding {
  /**
   * Handles clicks on the row's button. The implementing class reads it when the click occurs.
   */
  @Bindable
  protected FontSizeModuleListener mItemlistener;

  /**
   * Supplies the label, action text and font size shown by the row. May be null.
   */
  @Bindable
  protected FontSizeModel mSize;

  protected CustomFontSizeThemeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setItemlistener(@Nullable FontSizeModuleListener itemlistener);

  @Nullable
  public FontSizeModuleListener getItemlistener() {
    return mItemlistener;
  }

  public abstract void setSize(@Nullable FontSizeModel size);

  @Nullable
  public FontSizeModel getSize() {
    return mSize;
  }

  @NonNull
  public static CustomFontSizeThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFontSizeThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomFontSizeThemeListBinding>inflateInternal(inflater, R.layout.custom_font_size_theme_list, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFontSizeThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFontSizeThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a root.
    return ViewDataBinding.<CustomFontSizeThemeListBinding>inflateInternal(inflater, R.layout.custom_font_size_theme_list, null, false, component);
  }

  @NonNull
  public static CustomFontSizeThemeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFontSizeThemeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from custom_font_size_theme_list.
    return (CustomFontSizeThemeListBinding)bind(component, view, R.layout.custom_font_size_theme_list);
  }
}

/*
 * Holds the widgets of the layout_activity_main_style1 layout as typed, non-null final fields,
 * together with one bindable Theme variable. The static inflate and bind factories pass that
 * layout's resource id to ViewDataBinding, which creates the concrete binding. The concrete
 * subclass hands the widgets to the protected constructor and implements setTheme. getTheme reads
 * back the protected field that setTheme assigns.
 */
package com.aldenor.bane.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.aldenor.bane.R;
import com.aldenor.bane.model.Theme;

public abstract class LayoutActivityMainStyle1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final Button show;

  @NonNull
  public final Spinner spinner;

  /**
   * Assigned by setTheme in the subclass; getTheme returns whatever was stored here last, and null
   * before any call.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Only stores the widgets, so the caller must supply them in exactly this parameter order;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected LayoutActivityMainStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, AppCompatEditText email, Button getStarted, ImageView image,
      LinearLayout linearName, AppCompatEditText name, AppCompatEditText password,
      RelativeLayout relative, Button show, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.email = email;
    this.getStarted = getStarted;
    this.image = image;
    this.linearName = linearName;
    this.name = name;
    this.password = password;
    this.relative = relative;
    this.show = show;
    this.spinner = spinner;
  }

  public abstract void setTheme(@Nullable Theme Theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component; root and attachToRoot keep
   * their LayoutInflater meaning.
   */
  @NonNull
  public static LayoutActivityMainStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityMainStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityMainStyle1Binding>inflateInternal(inflater, R.layout.layout_activity_main_style1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy itself.
   */
  @NonNull
  public static LayoutActivityMainStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityMainStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityMainStyle1Binding>inflateInternal(inflater, R.layout.layout_activity_main_style1, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component and casting the
   * result of ViewDataBinding.bind to this type.
   */
  public static LayoutActivityMainStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityMainStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutActivityMainStyle1Binding)bind(component, view, R.layout.layout_activity_main_style1);
  }
}

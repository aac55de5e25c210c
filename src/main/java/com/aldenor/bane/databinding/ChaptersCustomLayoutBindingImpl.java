/*
 * Binds a ChapterModel and a CustomListener1 onto the views of chapters_custom_layout. Setters
 * store a variable, set a dirty bit under the object lock and request a rebind. executeBindings
 * then takes the bits, reads the model once and writes name, dropdown visibility, chapter name,
 * both times, remark and user name into the views. Click listeners are attached on the first pass
 * only and lead into _internalCallbackOnClick, which reads the current listener and model at click
 * time. The setters and executeBindings share the dirty word, so every access to it is
 * synchronized.
 */
package com.aldenor.bane.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldenor.bane.CustomListener1;
import com.aldenor.bane.R;
import com.aldenor.bane.model.ChapterModel;

public class ChaptersCustomLayoutBindingImpl extends ChaptersCustomLayoutBinding implements com.aldenor.bane.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.wish, 11);
        sViewsWithIds.put(R.id.ll_chapter, 12);
        sViewsWithIds.put(R.id.ll_default_time, 13);
        sViewsWithIds.put(R.id.ll_your_time, 14);
        sViewsWithIds.put(R.id.ll_remark, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // 0x1 listener, 0x2 chapter model, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChaptersCustomLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots because the highest index, from sViewsWithIds, is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChaptersCustomLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Each mapped view has its tag cleared. setRootTag then ties the root to this binding, so
        // a later bind() on the root finds it.
        this.arrow.setTag(null);
        this.click.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.aldenor.bane.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.aldenor.bane.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so click listeners and model values are applied before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites instead of ORing. Bit 0x4 alone falls inside both
                // masks tested in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any setter or invalidateAll has marked work that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 9 sets the listener and 4 sets the chapter model. Any other
        // id changes nothing and returns false.
        if (9 == variableId) {
            setItemClicklistener1((CustomListener1) variable);
        }
        else if (4 == variableId) {
            setChapterModel((com.aldenor.bane.model.ChapterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. No view update in executeBindings tests that bit alone, so the listener
     * matters only when the click callbacks read the field.
     */
    public void setItemClicklistener1(@Nullable CustomListener1 ItemClicklistener1) {
        this.mItemClicklistener1 = ItemClicklistener1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setChapterModel(@Nullable ChapterModel ChapterModel) {
        this.mChapterModel = ChapterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A setter running during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chapterModelVisibleDropdownViewVISIBLEViewGONE = 0;
        com.aldenor.bane.model.TimeScoreDetails chapterModelDetails = null;
        boolean chapterModelVisibleDropdown = false;
        java.lang.String chapterModelName = null;
        long chapterModelDetailsYourTime = 0;
        long chapterModelDetailsDefaultTime = 0;
        java.lang.String chapterModelDetailsUserName = null;
        java.lang.String chapterModelDetailsChapterName = null;
        java.lang.String chapterModelDetailsRemark = null;
        ChapterModel chapterModel = mChapterModel;

        // Mask 0x6 covers a model change or the initial bind. A change to the listener alone (0x1)
        // skips all model reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every string stays null, both times stay 0 and the visibility
                // resolves to GONE.
                if (chapterModel != null) {
                    // read chapterModel.name
                    chapterModelName = chapterModel.getName();
                    // read chapterModel.visible_dropdown
                    chapterModelVisibleDropdown = chapterModel.isVisible_dropdown();
                    // read chapterModel.details
                    chapterModelDetails = chapterModel.getDetails();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(chapterModelVisibleDropdown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read chapterModel.visible_dropdown ? View.VISIBLE : View.GONE
                chapterModelVisibleDropdownViewVISIBLEViewGONE = ((chapterModelVisibleDropdown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Details can be null even when the model is not. The text views then receive null
                // and the two minute adapters receive 0.
                if (chapterModelDetails != null) {
                    chapterModelDetailsUserName = chapterModelDetails.getUser_name();
                    chapterModelDetailsYourTime = chapterModelDetails.getYour_time();
                    chapterModelDetailsChapterName = chapterModelDetails.getChapter_name();
                    chapterModelDetailsRemark = chapterModelDetails.getRemark();
                    chapterModelDetailsDefaultTime = chapterModelDetails.getDefault_time();
                }


        }
        // Click listeners are set once, on the initial bind. Later setter calls never attach them
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.arrow.setOnClickListener(mCallback8);
            this.click.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chapterModelName);
            // Example: if visible_dropdown is true, mboundView4 becomes View.VISIBLE; if it is
            // false, it becomes View.GONE and takes no layout space.
            this.mboundView4.setVisibility(chapterModelVisibleDropdownViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, chapterModelDetailsChapterName);
            // The raw long times and their target text views go to static adapter methods on
            // ChapterModel.
            com.aldenor.bane.model.ChapterModel.calculate_minutes(this.mboundView7, chapterModelDetailsDefaultTime);
            com.aldenor.bane.model.ChapterModel.calculate_your_minutes(this.mboundView8, chapterModelDetailsYourTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, chapterModelDetailsRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, chapterModelDetailsUserName);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    @Override
    public final void _internalCallbackOnClick(int sourceId , @Nullable android.view.View callbackArg0) {
        // Source id 1 comes from the click text and passes 0; id 2 comes from the arrow and passes
        // 1. The model passed along may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ChapterModel chapterModel = mChapterModel;
                // Copying the fields to locals means the null check and the call see the same
                // listener, even if a setter runs in between.
                CustomListener1 itemClicklistener1 = mItemClicklistener1;
                // itemClicklistener1 != null
                boolean itemClicklistener1JavaLangObjectNull = false;



                itemClicklistener1JavaLangObjectNull = (itemClicklistener1) != (null);
                // With no listener set, a click does nothing.
                if (itemClicklistener1JavaLangObjectNull) {
                    itemClicklistener1.cardClicklistener(chapterModel, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChapterModel chapterModel = mChapterModel;
                CustomListener1 itemClicklistener1 = mItemClicklistener1;
                // itemClicklistener1 != null
                boolean itemClicklistener1JavaLangObjectNull = false;



                itemClicklistener1JavaLangObjectNull = (itemClicklistener1) != (null);
                if (itemClicklistener1JavaLangObjectNull) {
                    itemClicklistener1.cardClicklistener(chapterModel, 1);
                }
                break;
            }
        }
    }
}

/*
 * Binds one row of the adaptor_subject_list layout to a Subject_model and forwards clicks on its
 * card to a Customlistener. Setters store a value, set a bit in mDirtyFlags (0x1 listener, 0x2
 * model, 0x4 full refresh) under the object lock and request a rebind. executeBindings takes and
 * clears the bits, sets the text and icon when the model or a refresh is pending, and attaches the
 * click callback and scroll setting only on a refresh. Clicks come back through the
 * OnClickListener helper into _internalCallbackOnClick, which reads the fields at click time, so a
 * new listener takes effect without a rebind.
 */
package com.aldenor.bane.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldenor.bane.Customlistener;
import com.aldenor.bane.generated.callback.OnClickListener;
import com.aldenor.bane.model.Subject_model;

public class AdaptorSubjectListBindingImpl extends AdaptorSubjectListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; mapBindings locates all four slots, root, card, icon and
        // title, through their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    /**
     * Created once with source id 1 and attached to the card during a full refresh; it routes card
     * clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback6;

    public AdaptorSubjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdaptorSubjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        // The title and icon are at slots 3 and 2; their tags are cleared like the other bound
        // views.
        this.chapterName.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the callback exists before any binding pass can attach
        // it.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone drives every branch of executeBindings: 0x4 & 0x6 is non-zero, so text
                // and icon are set, and the 0x4 branch attaches the scroll setting and the click
                // callback.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id belonging to neither variable.
        boolean variableSet = true;
        // 7 and 13 are the variable ids of itemClickListener and modal
        if (7 == variableId) {
            setItemClickListener((Customlistener) variable);
        }
        else if (13 == variableId) {
            setModal((Subject_model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable Customlistener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, since clicks read the listener field
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setModal(@Nullable Subject_model Modal) {
        this.mModal = Modal;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass refreshes the title and icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock the setters share keeps a bit set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        Customlistener itemClickListener = mItemClickListener;
        Subject_model modal = mModal;
        String iconModalIcon = null;
        String modalName = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model both values stay null, so setText and loadImage receive null.
                if (modal != null) {
                    // read modal.icon
                    iconModalIcon = modal.getIcon();
                    // read modal.name
                    modalName = modal.getName();
                }
        }
        // Runs only on a full refresh, so the scroll setting and click callback are applied once
        // rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            Subject_model.setScrollMovement(this.chapterName, true);
            this.mboundView1.setOnClickListener(mCallback6);
        }
        // Example: flags 0x2 after setModal give 0x2 & 0x6 = 0x2, so the title and icon update
        // while the 0x4 branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.chapterName, modalName);
            Subject_model.loadImage(this.imgIcon, iconModalIcon);
        }
    }
    /**
     * sourceId is not read here; the only callback in this binding is created with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        Customlistener itemClickListener = mItemClickListener;
        Subject_model modal = mModal;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // A null listener turns the click into a no-op; a null model is still passed through to
        // cardClicklistener.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.cardClicklistener(modal);
        }
    }
    /**
     * Every bit is set at first, so bindings count as pending until the constructor's
     * invalidateAll sets the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the notes screen: a Boolean shows or hides the select layout, a Myadaptor is put on the
 * RecyclerView, and spinner selections go to a NotesFragment. Each setter sets its own dirty bit
 * (visibility 0x1, adapter 0x2, listener 0x4) and requests a rebind. invalidateAll instead sets
 * 0x8, which redoes every view write. executeBindings takes the bits under the lock and applies
 * only the writes whose masks match. The spinner gets the OnItemSelected wrapper once, and each
 * selection then calls _internalCallbackOnItemSelected, which reads the current listener.
 */
package com.aldenor.bane.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.adaptors.Myadaptor;
import com.aldenor.bane.generated.callback.OnItemSelected;
import com.aldenor.bane.navwithtabs.fragments.NotesFragment;

public class FragmentNotesBindingImpl extends FragmentNotesBinding implements OnItemSelected.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The heading, the input layout and the no-bookmark text are found by id only and take
        // slots 4 to 6.
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.text_input_layout, 5);
        sViewsWithIds.put(R.id.tv_nobookmark, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final AdapterViewBindingAdapter.OnItemSelected mCallback1;

    public FragmentNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: bound views at 0 to 3 and the id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. The slots map to fields as 1 to rvSelectLayout, 3 to
        // rvSubjectList and 2 to spinCategory, plus the id-only views.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (Spinner) bindings[2]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSelectLayout.setTag(null);
        this.rvSubjectList.setTag(null);
        this.spinCategory.setTag(null);
        // The binding is tagged on the root so the root can be matched back to it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnItemSelected(this, 1);
        // Sets the full bit so the first pass writes visibility, the adapter and the spinner
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits. 0x8 falls inside all three masks used in
                // executeBindings (0x9, 0xa and 0x8).
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 27, 14 and 12 match the notifyPropertyChanged calls in the three setters; any other
        // id returns false.
        if (27 == variableId) {
            setVisiblity((Boolean) variable);
        }
        else if (14 == variableId) {
            setMyAdapter((Myadaptor) variable);
        }
        else if (12 == variableId) {
            setListener((NotesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisiblity(Boolean Visiblity) {
        this.mVisiblity = Visiblity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setMyAdapter(Myadaptor MyAdapter) {
        this.mMyAdapter = MyAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setListener(NotesFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is not part of any view-writing mask, because the selection callback reads
            // mListener only when a selection happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock means changes made during the pass
            // schedule another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        Boolean visiblity = mVisiblity;
        Myadaptor myAdapter = mMyAdapter;
        int visiblityViewVISIBLEViewGONE = 0;
        NotesFragment listener = mListener;
        boolean safeUnboxVisiblity = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // read safeUnbox(visiblity)
                safeUnboxVisiblity = ViewDataBinding.safeUnbox(visiblity);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxVisiblity) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(visiblity) ? View.VISIBLE : View.GONE
                visiblityViewVISIBLEViewGONE = ((safeUnboxVisiblity) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.rvSelectLayout.setVisibility(visiblityViewVISIBLEViewGONE);
        }
        // 0xa fires when the adapter changed (0x2) or on a full invalidate. A null adapter is
        // passed through to setAdapter as is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvSubjectList.setAdapter(myAdapter);
        }
        // Only the full-invalidate bit attaches the wrapper, because the wrapper is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Passing nulls for nothing-selected and the inverse listener means only item
            // selections are forwarded.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinCategory, mCallback1, (AdapterViewBindingAdapter.OnNothingSelected)null, (InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemSelected(int sourceId , AdapterView parent, View view, int position, long id) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        NotesFragment listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the selection is ignored; otherwise the spinner's arguments are
        // passed unchanged.
        if (listenerJavaLangObjectNull) {
            listener.onSelectItem(parent, view, position, id);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there are no field changes to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

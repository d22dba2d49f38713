/*
 * Implements the item_iwms binding: it maps the layout's two views, tracks pending changes in a
 * bit mask, and on rebind writes the IWMSType name into categoryTitle. setData and invalidateAll
 * each set a bit and request a rebind. executeBindings later reads and clears the mask under the
 * object's lock and sets the title text only when a relevant bit was set.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;

public class ItemIwmsBindingImpl extends ItemIwmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIwmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 views; index 0 is the LinearLayout root and index 1 the
        // category title, and the local field count passed up is 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIwmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left from mapping on the views of this binding.
        this.categoryTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first rebind, so the title is set even before setData is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the mask is replaced with just the invalidate-all bit,
                // which executeBindings treats the same as a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the check runs under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable this layout accepts. Any other id returns false, meaning the
        // variable does not belong here.
        if (BR.data == variableId) {
            setData((com.valrerio.mgnrega.model.IWMSType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrerio.mgnrega.model.IWMSType Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps other pending bits; notifyPropertyChanged then informs listeners of BR.data
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so changes reported through this path never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and reset together inside the lock, so a setData arriving during this
        // pass sets a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrerio.mgnrega.model.IWMSType mData = this.mData;
        java.lang.String dataName = null;

        // 0x3 covers both the data bit and the invalidate-all bit; after only invalidateAll the
        // mask is 0x2, 0x2 & 0x3 is nonzero, and the title is set, with dataName null if mData is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (mData != null) {
                    // read data.name
                    dataName = mData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // BindingUtils.setTextOrNA receives dataName even when it is null.
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.categoryTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a LayerTypeData object to a card layout and shows its category in the one text view. It
 * also hands an image view with id kmlicon to the base class. Calls to setData, directly or
 * through setVariable, set a dirty bit under a lock and request a rebind. invalidateAll does the
 * same with a bit of its own. executeBindings later takes and clears those bits in one step and
 * writes the category. So the text view always shows the category of the most recently set object.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

@SuppressWarnings("unchecked")
public class DownloadLayerBindingImpl extends DownloadLayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // kmlicon has an id but no binding expression, so it is only registered here with its
        // slot; mapBindings places it at index 2 of the bindings array.
        sViewsWithIds.put(R.id.kmlicon, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DownloadLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots from the view tree: 0 is the root card, 1 the category text
        // view and 2 the kmlicon image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view, and
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" entry in the flag mapping below; it lies inside the 0x3
                // mask that executeBindings tests, so a full pass runs even before any data is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from data or from invalidation, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // data is the only variable of this layout. Any other id returns false so callers can
            // tell it was ignored.
            setData((com.valrerio.mgnrega.model.LayerTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrerio.mgnrega.model.LayerTypeData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing in bit 0x1 keeps an invalidation bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing inside the lock means a setData that arrives during this pass
            // sets a fresh bit and triggers another rebind, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataCategory = null;
        com.valrerio.mgnrega.model.LayerTypeData data = mData;

        // A new data object and a full invalidation share this mask, so both lead to the category
        // being read again; with data null the category stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.category
                    dataCategory = data.getCategory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(dataCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows a local survey record's road category and road type, each prefixed with a label, or "NA"
 * when the name is null. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, computes both strings and
 * writes them to the two text views. Bit 0x1 marks a data change and bit 0x2 a full refresh, and
 * either one causes both views to be rewritten.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

public class ItemNpSureveyLocalBindingImpl extends ItemNpSureveyLocalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgUpload has an ID but no expression, so it takes slot 3, after slot 0 for the card and
        // slots 1 and 2 for the road type and road category views.
        sViewsWithIds.put(R.id.imgUpload, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemNpSureveyLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array: the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNpSureveyLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRoadCategory.setTag(null);
        this.textViewRoadType.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills both views even before setData; with
        // no data, both show "NA".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the data variable is known here; any other ID yields false, and nothing is stored.
        if (BR.data == variableId) {
            setData((com.valrerio.mgnrega.model.NPSurveyWithNames) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrerio.mgnrega.model.NPSurveyWithNames Data) {
        this.mData = Data;
        synchronized(this) {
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
        // Taking and clearing the flags together under the lock lets a setData made during binding
        // mark itself again and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrerio.mgnrega.model.NPSurveyWithNames data = mData;
        java.lang.String dataRoadCategoryName = null;
        java.lang.String dataRoadTypeName = null;
        boolean dataRoadCategoryNameNotNull = false;
        boolean dataRoadTypeNameNotNull = false;
        java.lang.String roadCategoryText = null;
        java.lang.String roadTypeText = null;

        // Example: roadCategoryName "Gravel" with roadTypeName null gives "Category: Gravel" and
        // "NA".
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.roadCategoryName
                    dataRoadCategoryName = data.getRoadCategoryName();
                    // read data.roadTypeName
                    dataRoadTypeName = data.getRoadTypeName();
                }

                // read data.roadCategoryName != null
                dataRoadCategoryNameNotNull = (dataRoadCategoryName) != (null);
                // read data.roadTypeName != null
                dataRoadTypeNameNotNull = (dataRoadTypeName) != (null);

                // The bits 0x4 to 0x20 live only in the local copy, where they record which branch
                // of each null check was chosen.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataRoadCategoryNameNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataRoadTypeNameNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read data.roadCategoryName != null ? "Category: " + data.roadCategoryName : "NA"
                roadCategoryText = ((dataRoadCategoryNameNotNull) ? (("Category: ") + (dataRoadCategoryName)) : ("NA"));
                // read data.roadTypeName != null ? "Road Type: " + data.roadTypeName : "NA"
                roadTypeText = ((dataRoadTypeNameNotNull) ? (("Road Type: ") + (dataRoadTypeName)) : ("NA"));
        }
        // Both text views are rewritten whenever bit 0x1 or bit 0x2 was set, even if only one name
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRoadCategory, roadCategoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRoadType, roadTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

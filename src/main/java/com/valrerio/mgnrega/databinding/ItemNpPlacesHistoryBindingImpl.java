/*
 * Fills the place-history item from an NpPlacesHistoryData. The place type and place name go to
 * two text views, each falling back to "NA" when null, and the latitude and longitude go to
 * BindingUtils.setAddress on the address view. setData and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. The views are updated later in executeBindings, which reads
 * and clears the flags under the object's lock. Bit 0x1 means the data changed and bit 0x2 means a
 * full refresh, and either one triggers all three view updates.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

public class ItemNpPlacesHistoryBindingImpl extends ItemNpPlacesHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have IDs but no binding expression, so they take fixed slots in the bindings
        // array: imgView at 4 and imgUpload at 5. They follow slots 0 to 3, which hold the card,
        // the two unnamed text views and the address view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgView, 4);
        sViewsWithIds.put(R.id.imgUpload, 5);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNpPlacesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the array that mapBindings fills: the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNpPlacesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewAddress.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind fills every view even if setData is never
        // called; in that case the data is null and both text views show "NA".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the 0x2 bit on its own already covers every
                // binding.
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
        // Only the data variable belongs to this layout; any other ID returns false, so the caller
        // knows the value was not applied.
        if (BR.data == variableId) {
            setData((com.valrerio.mgnrega.model.NpPlacesHistoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrerio.mgnrega.model.NpPlacesHistoryData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // notifyPropertyChanged informs listeners of the data property, and requestRebind
        // schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setData that arrives during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrerio.mgnrega.model.NpPlacesHistoryData data = mData;
        java.lang.String dataPlaceTypeText = null;
        java.lang.String dataPlaceNameText = null;
        java.lang.String dataPlaceName = null;
        java.lang.Double dataLongitude = null;
        java.lang.Double dataLatitude = null;
        java.lang.String dataPlaceType = null;
        boolean dataPlaceTypeNull = false;
        boolean dataPlaceNameNull = false;

        // Example: data with placeType null and placeName "Pond" gives "NA" in the first text view
        // and "Pond" in the second.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.longitude
                    dataLongitude = data.getLongitude();
                    // read data.latitude
                    dataLatitude = data.getLatitude();
                    // read data.placeType
                    dataPlaceType = data.getPlaceType();
                    // read data.placeName
                    dataPlaceName = data.getPlaceName();
                }

                // read data.placeType == null
                dataPlaceTypeNull = (dataPlaceType) == (null);
                // read data.placeName == null
                dataPlaceNameNull = (dataPlaceName) == (null);

                // The bits 0x4 to 0x20 are set only in the local copy, where they record which
                // side of each null check was taken.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataPlaceTypeNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataPlaceNameNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read data.placeType == null ? "NA" : data.placeType
                dataPlaceTypeText = ((dataPlaceTypeNull) ? ("NA") : (dataPlaceType));
                // read data.placeName == null ? "NA" : data.placeName
                dataPlaceNameText = ((dataPlaceNameNull) ? ("NA") : (dataPlaceName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPlaceTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPlaceNameText);
            // When data is null, both coordinates passed here are null.
            com.valrerio.mgnrega.utils.BindingUtils.setAddress(this.textViewAddress, dataLatitude, dataLongitude);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

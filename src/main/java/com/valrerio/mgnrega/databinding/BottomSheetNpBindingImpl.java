/*
 * Drives the bottom sheet's two count labels from traverseCount and placeCount. Each setter sets
 * its own dirty bit and requests a rebind. executeBindings then takes and clears the bits under a
 * lock and calls only the BindingUtils helper whose bit, or the full-rebind bit 0x4, is set. The
 * constructor gathers eleven views into the bindings array, keeps the root and the two labels
 * privately, and calls invalidateAll so both labels are filled on the first pass.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

public class BottomSheetNpBindingImpl extends BottomSheetNpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 are views found by id; slots 0 to 2 are the root frame and the two count
        // labels, which carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainCard, 3);
        sViewsWithIds.put(R.id.txtHeader, 4);
        sViewsWithIds.put(R.id.llStartSurvey, 5);
        sViewsWithIds.put(R.id.ivSurveyIcon, 6);
        sViewsWithIds.put(R.id.llNpPlacesHistory, 7);
        sViewsWithIds.put(R.id.llLocalSurveyData, 8);
        sViewsWithIds.put(R.id.llLocalPlaces, 9);
        sViewsWithIds.put(R.id.bottom_icon, 10);
    }

    /**
     * Every bit is set until invalidateAll replaces the value with 0x4, so hasPendingBindings is
     * true from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BottomSheetNpBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetNpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks in executeBindings include it, so both
                // labels are refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than traverseCount and placeCount return false without touching any field.
        if (BR.traverseCount == variableId) {
            setTraverseCount((java.lang.Integer) variable);
        }
        else if (BR.placeCount == variableId) {
            setPlaceCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTraverseCount(@Nullable java.lang.Integer TraverseCount) {
        this.mTraverseCount = TraverseCount;
        synchronized(this) {
            // Bit 0x1 selects only the path-count label in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.traverseCount);
        super.requestRebind();
    }
    @Override
    public void setPlaceCount(@Nullable java.lang.Integer PlaceCount) {
        this.mPlaceCount = PlaceCount;
        synchronized(this) {
            // Bit 0x2 selects only the place-count label in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.placeCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step keeps a setter called during binding
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots both counts; either may be null and is passed on unchanged to the helpers.
        java.lang.Integer traverseCount = mTraverseCount;
        java.lang.Integer placeCount = mPlaceCount;

        // Mask 0x5 means traverseCount or a full rebind. After setTraverseCount alone the flags
        // are 0x1, and 0x1 & 0x5 = 1, so this runs, while 0x1 & 0x6 = 0 skips the place label.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valrerio.mgnrega.utils.BindingUtils.setOfflinePathCount(this.mboundView1, traverseCount);
        }
        // Mask 0x6 means placeCount or a full rebind. After setPlaceCount alone, 0x2 & 0x6 = 2
        // runs this branch, and the path label is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valrerio.mgnrega.utils.BindingUtils.setOfflinePointsCount(this.mboundView2, placeCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): traverseCount
        flag 1 (0x2L): placeCount
        flag 2 (0x4L): null
    flag mapping end*/
}

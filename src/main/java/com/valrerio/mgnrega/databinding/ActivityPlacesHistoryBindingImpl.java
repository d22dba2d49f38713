/*
 * Binds the places history screen, made of a LinearLayout root, a MapView and an included toolbar,
 * and accepts one UserPreferences variable. The static tables route each view into a fixed slot
 * for mapBindings. The constructor hands the views to ActivityPlacesHistoryBinding and then
 * invalidates. Dirty bits in mDirtyFlags, changed under synchronized(this), drive
 * hasPendingBindings and executeBindings, and executeBindings only clears them and runs the
 * toolbar. setData only stores the value: it sets no dirty bit, and executeBindings never reads
 * it.
 */
package com.valrerio.mgnrega.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.mgnrega.BR;

public class ActivityPlacesHistoryBindingImpl extends ActivityPlacesHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included toolbar and 2 the MapView, which gives 3 slots and
        // matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"custome_toolbar"},
            new int[] {1},
            new int[] {com.valrerio.mgnrega.R.layout.custome_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The MapView has no binding tag, so it is found by id and placed in slot 2.
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.mapView, 2);
    }

    public ActivityPlacesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlacesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field is the toolbar. The casts take slots 0, 2 and 1 in the order the
        // superclass constructor lists main, mapView and toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (com.valrerio.mgnrega.databinding.CustomeToolbarBinding) bindings[1]
            );
        this.main.setTag(null);
        // Makes toolbar changes come back through onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x4, the "null" entry in the flag mapping; bit 0x2 is not mapped.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, and the toolbar's pending state is checked
        // outside it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false and leaves mData unchanged.
        if (BR.data == variableId) {
            setData((com.valrerio.mgnrega.db.entity.UserPreferences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valrerio.mgnrega.db.entity.UserPreferences Data) {
        // Stores the reference only, with no rebind requested. A null value is stored as given.
        this.mData = Data;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field. Unknown ids return false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.valrerio.mgnrega.databinding.CustomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.valrerio.mgnrega.databinding.CustomeToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change on the toolbar sets bit 0x1; property-level ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included toolbar after this binding's flags are reset.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

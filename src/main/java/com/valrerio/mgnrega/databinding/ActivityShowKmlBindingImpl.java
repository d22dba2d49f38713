/*
 * Concrete binding for the KML display layout. mapBindings fills a five-slot array from the static
 * tables: slot 0 is the root LinearLayout exposed as main, slot 1 the toolbar include, and slots 2
 * to 4 the map and the two buttons. The constructor registers the toolbar as its one observed
 * child and calls invalidateAll. The layout binds no expressions, so a rebind only clears the
 * dirty flags and runs the toolbar's bindings.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

public class ActivityShowKmlBindingImpl extends ActivityShowKmlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all, matching the count passed to mapBindings; the include sits inside
        // slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custome_toolbar"},
            new int[] {1},
            new int[] {com.valrerio.mgnrega.R.layout.custome_toolbar});
        // These indices and the casts in the private constructor must agree; for example,
        // btnDownLoadKml is slot 4 and is passed first to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.btnShowKMl, 3);
        sViewsWithIds.put(R.id.btnDownLoadKml, 4);
    }

    public ActivityShowKmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShowKmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (com.valrerio.mgnrega.databinding.CustomeToolbarBinding) bindings[1]
            );
        // main is the root here, so clearing its tag removes the tag that mapping relied on.
        this.main.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, then invalidates the toolbar and schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // With no own flags set, pending work may still sit in the toolbar binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered through setContainedBinding in the
                // constructor.
                return onChangeToolbar((com.valrerio.mgnrega.databinding.CustomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.valrerio.mgnrega.databinding.CustomeToolbarBinding Toolbar, int fieldId) {
        // Any change other than BR._all returns false and leaves the flags untouched.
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
        // The toolbar is the only part of this layout with bindings to run.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

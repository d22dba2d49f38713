/*
 * Binds the places screen, made of a LinearLayout root, a RecyclerView and an included toolbar
 * layout that has its own binding. The two static tables tell mapBindings which slot of the
 * bindings array each view lands in. The private constructor then passes those views to
 * ActivityPlacesBinding and marks everything dirty. Pending work is tracked in mDirtyFlags,
 * guarded by synchronized(this): invalidateAll and onChangeToolbar set bits, hasPendingBindings
 * reads them together with the toolbar's state, and executeBindings clears them and runs the
 * toolbar's bindings.
 */
package com.valrerio.mgnrega.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.mgnrega.BR;

public class ActivityPlacesBindingImpl extends ActivityPlacesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included toolbar and 2 the RecyclerView. The size must
        // equal the 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Includes are attached to the view in slot 0, and the custome_toolbar layout fills slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"custome_toolbar"},
            new int[] {1},
            new int[] {com.valrerio.mgnrega.R.layout.custome_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are found by id, and recyclerView goes to slot 2.
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.recyclerView, 2);
    }

    public ActivityPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields: only the toolbar, which is field 0 in
        // onFieldChange. Each cast depends on the slot numbers set in the static block.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valrerio.mgnrega.databinding.CustomeToolbarBinding) bindings[1]
            );
        this.main.setTag(null);
        // Registers the toolbar as a contained binding so that its changes reach onFieldChange of
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves a non-zero dirty state so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2 only. The toolbar is invalidated separately
                // because its flags live in its own binding.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set and the value is
        // dropped.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.valrerio.mgnrega.databinding.CustomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.valrerio.mgnrega.databinding.CustomeToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; changes to single properties return
        // false.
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
            // Flags are cleared before the toolbar runs, so a change that arrives meanwhile sets
            // fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the member-verification screen's layout to typed view fields. A static table gives every
 * view a slot, one lookup pass fills those slots, and the constructor casts them into the fields
 * held by the parent class. The one included layout, custome_toolbar, is kept as a nested binding
 * whose state this class tracks through one dirty bit and one observed field. Construction ends by
 * invalidating everything, so a first rebind is always scheduled. Later passes have no expressions
 * of their own and only run the toolbar's bindings.
 */
package com.valrerio.mgnrega.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.mgnrega.BR;

public class ActivityMemberverifyGtBindingImpl extends ActivityMemberverifyGtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 for the root, 1 for the included toolbar, and 2 to 15 for the id-mapped
        // views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root (slot 0) includes custome_toolbar, and that layout's binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"custome_toolbar"},
            new int[] {1},
            new int[] {com.valrerio.mgnrega.R.layout.custome_toolbar});
        // Each put maps a view id to the slot the private constructor casts from. Changing a
        // number here without changing the matching cast hands a field the wrong view or fails the
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.formContainer, 2);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.cardSelectedMember, 3);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.tvMemberName, 4);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.gridMemberInfo, 5);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.tvMemberCode, 6);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.tvMemberFHname, 7);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.VerifyCard, 8);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.etSamagraId, 9);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnGetDetails, 10);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.verify, 11);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnNotVerified, 12);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnVerified, 13);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.rvFamilyList, 14);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnSubmit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberverifyGtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 16-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMemberverifyGtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which setContainedBinding below fills
        // with the toolbar.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.GridLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.valrerio.mgnrega.databinding.CustomeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as local field 0, so its change notices arrive in
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). The toolbar flag 0x1 stays clear because the toolbar is
                // invalidated directly on the next line.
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
        // Pending work in the toolbar counts as pending here, since executeBindings is what runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variableId yields true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner explicitly, as it is a separate binding object.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists (the toolbar); any other id is answered with false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.valrerio.mgnrega.databinding.CustomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.valrerio.mgnrega.databinding.CustomeToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets toolbar bit 0x1 and returns true. A change to
        // a single toolbar field returns false and marks nothing here.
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
            // Flags are cleared under the lock before the pass starts, so an invalidation arriving
            // during the toolbar pass sets fresh bits for the next rebind.
            mDirtyFlags = 0;
        }

        // With no expressions of its own, this layout's pass consists of running the toolbar's
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

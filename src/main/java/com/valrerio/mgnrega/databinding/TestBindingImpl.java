/*
 * Concrete binding for the test layout that fills TestBinding's fields from a slot array. A static
 * table maps each view id to a slot, mapBindings fills 16 slots from the root, and the constructor
 * casts each slot to the matching superclass parameter, wrapping the toolbar slot in
 * ToolbarLayoutBinding. The layout has no variables or observable fields, so the dirty flag only
 * records that one initial rebind is pending, and executeBindings clears it.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;

public class TestBindingImpl extends TestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root in slot 0; 15 ids plus the root give
        // the 16 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.txtInputScheme, 3);
        sViewsWithIds.put(R.id.ddRoadType, 4);
        sViewsWithIds.put(R.id.txtRoadCategory, 5);
        sViewsWithIds.put(R.id.ddRoadCategory, 6);
        sViewsWithIds.put(R.id.txtInputRoadWidth, 7);
        sViewsWithIds.put(R.id.edtRoadWidth, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.tvNote, 10);
        sViewsWithIds.put(R.id.llTraverse, 11);
        sViewsWithIds.put(R.id.btnStart, 12);
        sViewsWithIds.put(R.id.btnPauseResume, 13);
        sViewsWithIds.put(R.id.btnStop, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 covers slots 0 through 15; an id mapped to a higher slot would need this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given above, e.g. R.id.btnSave maps to 15, so
        // bindings[15] becomes btnSave. The toolbar slot holds the included layout's root view and
        // goes through ToolbarLayoutBinding.bind, which throws NullPointerException if imgHome or
        // imgMenu is absent; an empty slot gives null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[9]
            , bindings[1] != null ? com.valrerio.mgnrega.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidating just marks one pending rebind, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

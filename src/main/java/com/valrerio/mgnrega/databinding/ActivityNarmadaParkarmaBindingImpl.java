/*
 * Binds the activity_narmada_parkarma layout. It locates sixteen id-mapped views in one pass and
 * hands them to the parent's fields, turning the toolbar's slot into a ToolbarLayoutBinding. It
 * observes no fields and has no binding expressions, so setData only keeps a reference and a
 * rebind amounts to clearing the dirty flags.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

public class ActivityNarmadaParkarmaBindingImpl extends ActivityNarmadaParkarmaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered. The toolbar is found by id like any other view and
        // bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtHeader, 2);
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.txtRoadType, 5);
        sViewsWithIds.put(R.id.ddRoadType, 6);
        sViewsWithIds.put(R.id.txtRoadCategory, 7);
        sViewsWithIds.put(R.id.ddRoadCategory, 8);
        sViewsWithIds.put(R.id.txtInputRoadWidth, 9);
        sViewsWithIds.put(R.id.edtRoadWidth, 10);
        sViewsWithIds.put(R.id.llMap, 11);
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.btnStart, 13);
        sViewsWithIds.put(R.id.btnPauseResume, 14);
        sViewsWithIds.put(R.id.btnStop, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNarmadaParkarmaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 is the root, and slots 1 to 16 hold the views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNarmadaParkarmaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always answers
        // false. Slot 1 is wrapped by ToolbarLayoutBinding.bind, or passed as null when that slot
        // is empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[12]
            , (android.widget.ScrollView) bindings[4]
            , (bindings[1] != null) ? com.valrerio.mgnrega.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled, even though that rebind writes nothing
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is used by this layout; there is no per-field flag.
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
        // Only BR.data is recognised, and its value is cast to UserPreferences, so a value of
        // another type throws ClassCastException. Every other id returns false without storing
        // anything.
        if (BR.data == variableId) {
            setData((com.valrerio.mgnrega.db.entity.UserPreferences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrerio.mgnrega.db.entity.UserPreferences Data) {
        // Stores the reference only: no dirty flag is set and no rebind is requested. getData
        // returns the reference unchanged.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated from mData here.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notice is declined.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

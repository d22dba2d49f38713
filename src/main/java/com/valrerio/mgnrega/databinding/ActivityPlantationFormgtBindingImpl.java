/*
 * Binds the plantation form screen: a RelativeLayout root, an included toolbar and 29 views found
 * by id. The static tables give mapBindings a 31-slot plan. The private constructor casts each
 * slot into the matching ActivityPlantationFormgtBinding field and keeps the root in mboundView0.
 * Dirty state in mDirtyFlags is set by invalidateAll and onChangeToolbar, read by
 * hasPendingBindings, and cleared by executeBindings, which only runs the toolbar's bindings.
 * setData stores the UserPreferences without marking anything dirty, and no binding step reads it.
 */
package com.valrerio.mgnrega.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.mgnrega.BR;

public class ActivityPlantationFormgtBindingImpl extends ActivityPlantationFormgtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the toolbar and 2 to 30 the views listed below, so 31 slots, which
        // matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The include belongs to the root in slot 0, and the toolbar layout takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"custome_toolbar"},
            new int[] {1},
            new int[] {com.valrerio.mgnrega.R.layout.custome_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.txtHeader, 2);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnSave, 3);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.scrollView, 4);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.edtKhasra, 5);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.txtInputPlantarea, 6);
        // The resource id is ddplant_area, while the field is named ddplantArea.
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.ddplant_area, 7);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.infoButton, 8);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.radioTraverseType, 9);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.radioPathTraverse, 10);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.radioPointTraverse, 11);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.traverseCard, 12);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.mapView, 13);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.llArea, 14);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.tvAreaValue, 15);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.llbutton, 16);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnStart, 17);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnPauseResume, 18);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnStop, 19);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.llCapture, 20);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.txtInputCapture, 21);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.edtCapture, 22);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.imgCapture, 23);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnVerified, 24);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.txtInputNumber, 25);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.edtNumber, 26);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnVerifyMobile, 27);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.txtInputOTP, 28);
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.edtOTP, 29);
        // Slot 30 is the highest index, which is why the array holds 31 entries.
        sViewsWithIds.put(com.valrerio.mgnrega.R.id.btnSubmitOtp, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPlantationFormgtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array according to both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPlantationFormgtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that its id was put into above. For example, btnPauseResume
        // is bindings[18], from the txtHeader-through-btnSubmitOtp list where btnPauseResume maps
        // to 18. A wrong index would throw ClassCastException or bind a different view of the same
        // type.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.widget.Button) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.gms.maps.MapView) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (com.valrerio.mgnrega.databinding.CustomeToolbarBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // The superclass has no field for the root, so it is kept here and must be a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar makes its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves the flags non-zero so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 only, the "null" entry in the mapping; the toolbar
                // resets its own flags.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled. Any other id returns false without touching mData.
        if (BR.data == variableId) {
            setData((com.valrerio.mgnrega.db.entity.UserPreferences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valrerio.mgnrega.db.entity.UserPreferences Data) {
        // Stores the reference only; no dirty bit is set, so no rebind follows from this call.
        this.mData = Data;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only watched field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.valrerio.mgnrega.databinding.CustomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.valrerio.mgnrega.databinding.CustomeToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Changes to single properties return
        // false and schedule nothing.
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
            // Flags are reset before the toolbar runs, so a change raised while it runs sets fresh
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the new-survey screen. The constructor collects a 37-slot array, hands slots 1 to 36 to
 * the superclass constructor, and keeps slot 0 as the root. The only data-driven work afterward is
 * copying two names from a UserPreferences into text fields. setData stores the object and ORs in
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits in one
 * locked step, then refreshes the text if either bit was set. setVariable routes BR.data to
 * setData, so both entry points lead to the same state.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

/**
 * Shows the user's department and sub-department from data in edtDepartment and edtSubDepartment;
 * every other view is found by id.
 */
public class ActivityNewSurveyBindingImpl extends ActivityNewSurveyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 3 to 36. Slots 1 and 2 are not in this table, so mapBindings finds those
        // two views by their binding tags. The highest slot, 36, is why the array size passed
        // below is 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.llMain, 5);
        sViewsWithIds.put(R.id.txtHeader, 6);
        sViewsWithIds.put(R.id.ddDepartment, 7);
        sViewsWithIds.put(R.id.ddSubDepartment, 8);
        sViewsWithIds.put(R.id.txtInputScheme, 9);
        sViewsWithIds.put(R.id.ddScheme, 10);
        sViewsWithIds.put(R.id.txtInputDistrict, 11);
        sViewsWithIds.put(R.id.ddDistrict, 12);
        sViewsWithIds.put(R.id.txtInputBlock, 13);
        sViewsWithIds.put(R.id.ddBlock, 14);
        sViewsWithIds.put(R.id.txtInputGp, 15);
        sViewsWithIds.put(R.id.ddGramPanchayat, 16);
        sViewsWithIds.put(R.id.edtWorkCategory, 17);
        sViewsWithIds.put(R.id.txtInputWorkName, 18);
        sViewsWithIds.put(R.id.edtWorkName, 19);
        sViewsWithIds.put(R.id.txtInputExpenditure, 20);
        sViewsWithIds.put(R.id.edtTotalExpenditure, 21);
        sViewsWithIds.put(R.id.llCalender, 22);
        sViewsWithIds.put(R.id.txtInputDate, 23);
        sViewsWithIds.put(R.id.edtDate, 24);
        sViewsWithIds.put(R.id.imgCalender, 25);
        sViewsWithIds.put(R.id.llCapture, 26);
        sViewsWithIds.put(R.id.txtInputCapture, 27);
        sViewsWithIds.put(R.id.edtCapture, 28);
        sViewsWithIds.put(R.id.imgCapture, 29);
        sViewsWithIds.put(R.id.txtInputRemark, 30);
        sViewsWithIds.put(R.id.edtRemark, 31);
        sViewsWithIds.put(R.id.mapView, 32);
        sViewsWithIds.put(R.id.btnStart, 33);
        sViewsWithIds.put(R.id.btnPauseResume, 34);
        sViewsWithIds.put(R.id.btnStop, 35);
        sViewsWithIds.put(R.id.btnSave, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityNewSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // each cast must match the view in the slot it names. Slot 3 is turned into a
        // ToolbarLayoutBinding only when mapBindings found that view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[32]
            , (android.widget.ScrollView) bindings[4]
            , (bindings[3] != null) ? com.valrerio.mgnrega.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            );
        // These two views receive data in executeBindings. Their lookup tags are cleared here, as
        // the root's is below.
        this.edtDepartment.setTag(null);
        this.edtSubDepartment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled with bit 0x2. The 0x3 mask in executeBindings picks that bit
        // up, so the views are refreshed even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Plain assignment drops any earlier pending bits,
                // which the full refresh already covers.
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
        // Only BR.data is accepted; any other id returns false and changes nothing. A value that
        // is not a UserPreferences throws ClassCastException at the cast.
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
        // A null Data is accepted. The next pass then passes null for both names.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.data first, then asks the superclass to schedule
        // executeBindings.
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
        synchronized(this) {
            // Copies and clears the flags together under the lock. A setData that arrives during
            // the pass sets a fresh bit for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrerio.mgnrega.db.entity.UserPreferences data = mData;
        java.lang.String dataDepartmentName = null;
        java.lang.String dataSubDeptName = null;

        // The mask 0x3 covers both data (0x1) and full refresh (0x2). After setData alone, the
        // flags are 0x1 and 0x1 & 0x3 = 1, so the names are read. After a pass with no new calls,
        // the flags are 0 and nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, both names stay null, and null is what the setText calls
                // receive.
                if (data != null) {
                    // read data.departmentName
                    dataDepartmentName = data.getDepartmentName();
                    // read data.subDeptName
                    dataSubDeptName = data.getSubDeptName();
                }
        }
        // The views are written under the same test as the read, so a pass with no dirty bits
        // leaves their text as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDepartment, dataDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSubDepartment, dataSubDeptName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

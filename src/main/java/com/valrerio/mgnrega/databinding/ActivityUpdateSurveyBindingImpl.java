/*
 * Binds a GetSurveyData record onto the update-survey form, filling six dropdown fields and four
 * edit fields with its strings. The constructor gathers the layout's views into one array, hands
 * them to the parent class, then calls invalidateAll so the first pass binds everything. setData
 * marks the record dirty and asks for a rebind. The binding framework later calls executeBindings,
 * which copies and clears the dirty bits under a lock, reads each getter once and writes each
 * text, turning nulls into empty text. Every read or write of the dirty bits happens inside
 * synchronized(this), so a setter on another thread cannot lose a bit.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

public class ActivityUpdateSurveyBindingImpl extends ActivityUpdateSurveyBinding  {

    /**
     * Null because no included layouts are tracked, so mapBindings gets nothing for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to a fixed slot in the bindings array;
        // slots 11 to 18 come from here, while slots 0 to 10 are the root and the views located
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 11);
        sViewsWithIds.put(R.id.llMain, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.edtWorkCategory, 14);
        sViewsWithIds.put(R.id.llCapture, 15);
        sViewsWithIds.put(R.id.edtCapture, 16);
        sViewsWithIds.put(R.id.imgCapture, 17);
        sViewsWithIds.put(R.id.btnUpdate, 18);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs; invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUpdateSurveyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, one for each index used below, from 0 for the root up to 18 for the
        // update button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0 because no observable fields are watched; each cast must match
        // the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // The tags are reset to null once each view is held in a field.
        this.ddBlock.setTag(null);
        this.ddDepartment.setTag(null);
        this.ddDistrict.setTag(null);
        this.ddGramPanchayat.setTag(null);
        this.ddScheme.setTag(null);
        this.ddSubDepartment.setTag(null);
        this.edtDate.setTag(null);
        this.edtRemark.setTag(null);
        this.edtTotalExpenditure.setTag(null);
        this.edtWorkName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every field even if setData
        // is never called; with no record, every field shows empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 on its own already means rebind everything
                // and older bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is recognised; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Passing an object that is not a GetSurveyData makes this cast throw a
            // ClassCastException.
            setData((com.valrerio.mgnrega.model.GetSurveyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrerio.mgnrega.model.GetSurveyData Data) {
        // The field is written before the bit is set under the lock, so executeBindings, which
        // reads the field after taking that lock, sees the new record.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that the data property changed, before the views are
        // refreshed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding registers no observable fields, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a setData arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSchemeName = null;
        java.lang.String dataBlock = null;
        java.lang.String dataRemark = null;
        java.lang.String dataLgdgpCd = null;
        java.lang.String dataDistrict = null;
        java.lang.String dataWorkName = null;
        java.lang.String dataDepartmentName = null;
        java.lang.String dataTotalExpenditure = null;
        java.lang.String dataDateOfCompletion = null;
        boolean schemeNameNull = false;
        boolean blockNull = false;
        boolean remarkNull = false;
        boolean lgdgpCdNull = false;
        boolean districtNull = false;
        boolean workNameNull = false;
        boolean departmentNameNull = false;
        boolean totalExpenditureNull = false;
        boolean dateOfCompletionNull = false;
        java.lang.String schemeNameText = null;
        java.lang.String blockText = null;
        java.lang.String remarkText = null;
        java.lang.String lgdgpCdText = null;
        java.lang.String districtText = null;
        java.lang.String workNameText = null;
        java.lang.String departmentNameText = null;
        java.lang.String totalExpenditureText = null;
        java.lang.String dateOfCompletionText = null;
        com.valrerio.mgnrega.model.GetSurveyData data = mData;

        // Mask 0x3 covers both the data bit and the full-rebind bit. For example, right after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every getter is skipped, all nine strings stay null, and
                // every field below ends up blank.
                if (data != null) {
                    // read data.schemeName
                    dataSchemeName = data.getSchemeName();
                    // read data.block
                    dataBlock = data.getBlock();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.lgdgpCd
                    dataLgdgpCd = data.getLgdgpCd();
                    // read data.district
                    dataDistrict = data.getDistrict();
                    // read data.workName
                    dataWorkName = data.getWorkName();
                    // read data.departmentName
                    dataDepartmentName = data.getDepartmentName();
                    // read data.totalExpenditure
                    dataTotalExpenditure = data.getTotalExpenditure();
                    // read data.dateOfCompletion
                    dataDateOfCompletion = data.getDateOfCompletion();
                }

                schemeNameNull = dataSchemeName == null;
                blockNull = dataBlock == null;
                remarkNull = dataRemark == null;
                lgdgpCdNull = dataLgdgpCd == null;
                districtNull = dataDistrict == null;
                workNameNull = dataWorkName == null;
                departmentNameNull = dataDepartmentName == null;
                totalExpenditureNull = dataTotalExpenditure == null;
                dateOfCompletionNull = dataDateOfCompletion == null;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= schemeNameNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= blockNull ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= remarkNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= lgdgpCdNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= districtNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= workNameNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= departmentNameNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= totalExpenditureNull ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dateOfCompletionNull ? 0x80000L : 0x40000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // null values are shown as empty text
                departmentNameText = departmentNameNull ? "" : dataDepartmentName;
                schemeNameText = schemeNameNull ? "" : dataSchemeName;
                remarkText = remarkNull ? "" : dataRemark;
                districtText = districtNull ? "" : dataDistrict;
                lgdgpCdText = lgdgpCdNull ? "" : dataLgdgpCd;
                workNameText = workNameNull ? "" : dataWorkName;
                blockText = blockNull ? "" : dataBlock;
                dateOfCompletionText = dateOfCompletionNull ? "" : dataDateOfCompletion;
                // String.valueOf receives a String that is never null here, so it yields that same
                // text, as for the other fields.
                totalExpenditureText = java.lang.String.valueOf(totalExpenditureNull ? "" : dataTotalExpenditure);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its current text already
            // has the same content, so rebinding an unchanged record does not rewrite these
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ddBlock, blockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ddDepartment, departmentNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ddDistrict, districtText);
            // The gram panchayat field shows the lgdgpCd value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ddGramPanchayat, lgdgpCdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ddScheme, schemeNameText);
            // The sub-department field receives the same departmentName text as the department
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ddSubDepartment, departmentNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDate, dateOfCompletionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRemark, remarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTotalExpenditure, totalExpenditureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWorkName, workNameText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

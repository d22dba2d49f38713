/*
 * Renders one GetSurveyData record as a card. It loads the record's image path into imgView and
 * writes the scheme name, a "No : " survey label, the completion date joined with the district,
 * and the panchayat into four text views. A missing district or panchayat shows as "NA", and a
 * missing completion date shows as an empty string. setData and invalidateAll set dirty bits under
 * a lock and request a rebind. executeBindings takes and clears the bits, derives every string
 * first and then writes all five views in one batch.
 */
package com.valrerio.mgnrega.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

@SuppressWarnings("unchecked")
public class ItemAlreadyGeoTaggedBindingImpl extends ItemAlreadyGeoTaggedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they only reach the base constructor
        // through slots 6 to 9.
        sViewsWithIds.put(R.id.llMain, 6);
        sViewsWithIds.put(R.id.llUpdate, 7);
        sViewsWithIds.put(R.id.imgNavigation, 8);
        sViewsWithIds.put(R.id.txtMarker, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAlreadyGeoTaggedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are mapped: 0 is the root card, 1 imgView, 2 to 4 private text views, 5
        // txtStatus and 6 to 9 the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAlreadyGeoTaggedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: imgNavigation (8), imgView (1),
        // llMain (6), llUpdate (7), txtMarker (9), txtStatus (5).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // imgView and txtStatus are held by the base class but carry expressions, so their tags
        // are cleared here like those of the private views.
        this.imgView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so every derived string is recomputed on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet applied the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A non-null object of another type fails the cast; null passes through and clears the
            // card.
            setData((com.valrerio.mgnrega.model.GetSurveyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrerio.mgnrega.model.GetSurveyData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying BR.data lets observers of this binding learn that the record was replaced.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together, so a setData made during the pass sets a new
            // bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dataSchemeName = null;
        java.lang.String dataImagePath = null;
        java.lang.String dataDistrict = null;
        java.lang.String dataPanchayat = null;
        java.lang.String dataDateOfCompletion = null;
        java.lang.Integer dataSurveyId = null;
        boolean dataDistrictNotNull = false;
        boolean dataPanchayatIsNull = false;
        boolean dataDateOfCompletionNotNull = false;
        java.lang.String surveyNumberText = null;
        boolean surveyNumberTextIsNull = false;
        java.lang.String districtText = null;
        java.lang.String surveyNumberOrZero = null;
        java.lang.String statusText = null;
        java.lang.String dateAndDistrictText = null;
        com.valrerio.mgnrega.model.GetSurveyData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null every field stays null, so the fallbacks below give "NA" for the
                // district, " | NA" for the date line and "NA" for the status.
                if (data != null) {
                    // read data.schemeName
                    dataSchemeName = data.getSchemeName();
                    // read data.imagePath
                    dataImagePath = data.getImagePath();
                    // read data.district
                    dataDistrict = data.getDistrict();
                    // read data.panchayat
                    dataPanchayat = data.getPanchayat();
                    // read data.dateOfCompletion
                    dataDateOfCompletion = data.getDateOfCompletion();
                    // read data.surveyId
                    dataSurveyId = data.getSurveyId();
                }


                // read (district) != (null)
                dataDistrictNotNull = (dataDistrict) != (null);
                // read (panchayat) == (null)
                dataPanchayatIsNull = (dataPanchayat) == (null);
                // read (dateOfCompletion) != (null)
                dataDateOfCompletionNotNull = (dataDateOfCompletion) != (null);
                // read "No : " + (dataSurveyId)
                surveyNumberText = "No : " + (dataSurveyId);

                // Each condition records its outcome as one of a pair of bits in the local copy
                // only: 0x8 or 0x4 for district, 0x200 or 0x100 for panchayat, 0x20 or 0x10 for
                // the date, 0x80 or 0x40 for the survey text.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataDistrictNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataPanchayatIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataDateOfCompletionNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read ("No : " + (dataSurveyId)) == (null)
                surveyNumberTextIsNull = (surveyNumberText) == (null);

                if ((dirtyFlags & 0x3L) != 0) {
                    if(surveyNumberTextIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // For example, a date of "D" with district "X" gives "D | X"; a null date with district
        // "X" gives " | X"; and a null district with a null date gives " | NA".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (district) != (null) ? district : "NA"
                districtText = ((dataDistrictNotNull) ? (dataDistrict) : ("NA"));
                // read (surveyNumberText) == (null) ? "0" : surveyNumberText
                surveyNumberOrZero = ((surveyNumberTextIsNull) ? ("0") : (surveyNumberText));
                // read (panchayat) == (null) ? "NA" : panchayat
                statusText = ((dataPanchayatIsNull) ? ("NA") : (dataPanchayat));
                // read ((dateOfCompletion) != (null) ? dateOfCompletion : "") + " | " + districtText
                dateAndDistrictText = ((dataDateOfCompletionNotNull) ? (dataDateOfCompletion) : ("")) + " | " + (districtText);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image path is handed to the app's BindingUtils.loadImage adapter even when it is
            // null.
            com.valrerio.mgnrega.utils.BindingUtils.loadImage(this.imgView, dataImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSchemeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, surveyNumberOrZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dateAndDistrictText);
            // txtStatus shows the panchayat, or "NA" when the record has none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

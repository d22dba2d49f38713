/*
 * Binds a UserPreferences object to a dialog layout. It copies six string properties into six text
 * views and puts "NA" in place of any null value. setData and invalidateAll set bits in a
 * synchronized dirty-flag word and ask for a rebind. The next executeBindings takes a snapshot of
 * those bits, clears them, reads the getters, and writes all six views in one pass. Both setting
 * the data and a full invalidate lead to the same complete refresh, because the code never updates
 * only some of the views.
 */
package com.valrerio.mgnrega.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

public class ProfileDialogBindingImpl extends ProfileDialogBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no data expression are found by id and stored at fixed slots 7 to 10 of
        // the bindings array. Slots 0 to 6 hold the root and the six views that receive text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llp, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.btnUpdate, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ProfileDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, indices 0 to 10, which is one more than the highest slot used in
        // sViewsWithIds. The filled array is passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast fixes the view type expected at that slot,
        // so a layout that puts a different view type at that slot fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the views do not keep
        // them.
        this.edtEmail.setTag(null);
        this.edtUserName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same root
        // finds this instance.
        setRootTag(root);
        // Runs last, after all view fields are assigned, so that the first binding pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR. It replaces whatever bits are pending, including
                // the all-ones value set at field initialisation, with the single full-refresh bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that setData and executeBindings use, so it sees
            // a consistent flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable belongs to a different layout.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed. It is ORed in so that a pending full-refresh bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that the data property changed. The views
        // themselves are updated only later, by executeBindings.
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
            // Reading and clearing the flags together under the lock means a setData on another
            // thread is never lost. Its bit either lands in this snapshot or stays set for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataGpNmE = null;
        com.valrerio.mgnrega.db.entity.UserPreferences mData = this.mData;
        java.lang.String mDataSubDeptName = null;
        java.lang.String mDataUserName = null;
        java.lang.String mDataBNmE = null;
        java.lang.String mDataEmail = null;
        java.lang.String mDataEmailString = null;
        java.lang.String mDataDistNmE = null;
        boolean mDataBNmEJavaLangStringNull = false;
        boolean mDataSubDeptNameJavaLangStringNull = false;
        boolean mDataUserNameJavaLangStringNull = false;
        boolean mDataEmailJavaLangStringNull = false;
        boolean mDataGpNmEJavaLangStringNull = false;
        boolean mDataDistNmEJavaLangStringNull = false;
        java.lang.String mDataDistNmEValrerioMgnregaAdaptersJavaLangStringDistNmEString = null;
        java.lang.String mDataSubDeptNameValrerioMgnregaAdaptersJavaLangStringSubDeptNameString = null;
        java.lang.String mDataBNmEValrerioMgnregaAdaptersJavaLangStringBNmEString = null;
        java.lang.String mDataGpNmEValrerioMgnregaAdaptersJavaLangStringGpNmEString = null;
        java.lang.String mDataUserNameValrerioMgnregaAdaptersJavaLangStringUserNameString = null;

        // The mask 0x3 covers both the data bit and the full-refresh bit, so either one triggers
        // reading all six getters. For example, flags of 0x1 give 0x1 & 0x3 = 1, which is not
        // zero, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // When mData is null, all six locals stay null, so every view receives "NA". When
                // mData is set but getEmail() returns null, only the email string becomes "NA".
                if (mData != null) {
                    // read mData.getBNmE()
                    mDataBNmE = mData.getBNmE();
                    // read mData.getUserName()
                    mDataUserName = mData.getUserName();
                    // read mData.getEmail()
                    mDataEmail = mData.getEmail();
                    // read mData.getGpNmE()
                    mDataGpNmE = mData.getGpNmE();
                    // read mData.getDistNmE()
                    mDataDistNmE = mData.getDistNmE();
                    // read mData.getSubDeptName()
                    mDataSubDeptName = mData.getSubDeptName();
                }


                // read mData.getBNmE() == null
                mDataBNmEJavaLangStringNull = (mDataBNmE) == (null);
                // read mData.getSubDeptName() == null
                mDataSubDeptNameJavaLangStringNull = (mDataSubDeptName) == (null);
                // read mData.getUserName() == null
                mDataUserNameJavaLangStringNull = (mDataUserName) == (null);
                // read mData.getEmail() == null
                mDataEmailJavaLangStringNull = (mDataEmail) == (null);
                // read mData.getDistNmE() == null
                mDataDistNmEJavaLangStringNull = (mDataDistNmE) == (null);
                // read mData.getGpNmE() == null
                mDataGpNmEJavaLangStringNull = (mDataGpNmE) == (null);

                // read (mData.getGpNmE()) == (null) ? ("NA") : (mData.getGpNmE())
                mDataGpNmEValrerioMgnregaAdaptersJavaLangStringGpNmEString = ((mDataGpNmEJavaLangStringNull) ? ("NA") : (mDataGpNmE));
                // read (mData.getBNmE()) == (null) ? ("NA") : (mData.getBNmE())
                mDataBNmEValrerioMgnregaAdaptersJavaLangStringBNmEString = ((mDataBNmEJavaLangStringNull) ? ("NA") : (mDataBNmE));
                // read (mData.getSubDeptName()) == (null) ? ("NA") : (mData.getSubDeptName())
                mDataSubDeptNameValrerioMgnregaAdaptersJavaLangStringSubDeptNameString = ((mDataSubDeptNameJavaLangStringNull) ? ("NA") : (mDataSubDeptName));
                // read (mData.getUserName()) == (null) ? ("NA") : (mData.getUserName())
                mDataUserNameValrerioMgnregaAdaptersJavaLangStringUserNameString = ((mDataUserNameJavaLangStringNull) ? ("NA") : (mDataUserName));
                // read (mData.getDistNmE()) == (null) ? ("NA") : (mData.getDistNmE())
                mDataDistNmEValrerioMgnregaAdaptersJavaLangStringDistNmEString = ((mDataDistNmEJavaLangStringNull) ? ("NA") : (mDataDistNmE));
                // read (mData.getEmail()) == (null) ? ("NA") : (mData.getEmail())
                mDataEmailString = ((mDataEmailJavaLangStringNull) ? ("NA") : (mDataEmail));
        }
        // Uses the same mask as the read block, so the views are written only when fresh values
        // were computed and never receive the initial null locals.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.edtEmail, mDataEmailString);
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.edtUserName, mDataUserNameValrerioMgnregaAdaptersJavaLangStringUserNameString);
            // This view is set through the library TextViewBindingAdapter.setText rather than
            // BindingUtils.setTextOrNA. The value it receives has still had "NA" substituted for
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDataDistNmEValrerioMgnregaAdaptersJavaLangStringDistNmEString);
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.mboundView4, mDataBNmEValrerioMgnregaAdaptersJavaLangStringBNmEString);
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.mboundView5, mDataGpNmEValrerioMgnregaAdaptersJavaLangStringGpNmEString);
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.mboundView6, mDataSubDeptNameValrerioMgnregaAdaptersJavaLangStringSubDeptNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

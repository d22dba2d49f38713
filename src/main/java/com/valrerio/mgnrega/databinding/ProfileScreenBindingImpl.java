/*
 * Binds a UserPreferences object to the profile screen layout and drives an included toolbar
 * binding. Six string properties go into one edit text and five auto-complete text views, with
 * "NA" in place of any null value. The dirty word uses three bits: 0x4 for a full refresh, 0x2 for
 * the data and 0x1 for a toolbar change. Only the first two trigger the text writes. Invalidation,
 * pending-binding checks, lifecycle owner and execution are each passed on to the toolbar, so the
 * parent and the included layout update together.
 */
package com.valrerio.mgnrega.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.mgnrega.BR;
import com.valrerio.mgnrega.R;

public class ProfileScreenBindingImpl extends ProfileScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares an array of 14 slots. Slot 0 (the root) includes the custome_toolbar layout,
        // and its binding is placed at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"custome_toolbar"},
            new int[] {7},
            new int[] {com.valrerio.mgnrega.R.layout.custome_toolbar});
        // Views without data expressions are found by id and placed at slots 8 to 13. Slots 0 to 6
        // hold the root and the six views that receive text, and slot 7 holds the toolbar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.ll, 11);
        sViewsWithIds.put(R.id.btnUpdate, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView2;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView3;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView4;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView5;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView6;

    public ProfileScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field slot 0 for the toolbar, which is the only case
        // onFieldChange handles. Slot 7 is cast to the toolbar binding type, not to a view.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[9]
            , (com.valrerio.mgnrega.databinding.CustomeToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.edtUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.AutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.AutoCompleteTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.AutoCompleteTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.AutoCompleteTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.AutoCompleteTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the included toolbar binding to this binding as its container before the first
        // invalidateAll, so that the toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit 0x4, including the all-ones
                // value set at field initialisation.
                mDirtyFlags = 0x4L;
        }
        // Cascades to the toolbar so that its views are also fully refreshed on the next pass.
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
        // The screen still counts as pending when only the toolbar has work left, even if this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted. Other ids return false and change nothing.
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
            // Bit 0x2 marks the data as changed. It is ORed in so that a pending full-refresh or
            // toolbar bit is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false, so no rebind is requested for
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.valrerio.mgnrega.databinding.CustomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.valrerio.mgnrega.databinding.CustomeToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the toolbar marks this binding dirty. Other field ids return
            // false.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the mask 0x6 used in executeBindings. A toolbar
                        // change alone therefore skips the six text writes, and the pass still
                        // reaches executeBindingsOn(toolbar).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a concurrent setData either lands
            // in this snapshot or remains set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataGpNmE = null;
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
        com.valrerio.mgnrega.db.entity.UserPreferences mData = this.mData;
        java.lang.String mDataDistNmEValrerioMgnregaAdaptersJavaLangStringDistNmEString = null;
        java.lang.String mDataSubDeptNameValrerioMgnregaAdaptersJavaLangStringSubDeptNameString = null;
        java.lang.String mDataBNmEValrerioMgnregaAdaptersJavaLangStringBNmEString = null;
        java.lang.String mDataGpNmEValrerioMgnregaAdaptersJavaLangStringGpNmEString = null;
        java.lang.String mDataUserNameValrerioMgnregaAdaptersJavaLangStringUserNameString = null;

        // Mask 0x6 covers the data bit and the full-refresh bit. After setData, 0x2 & 0x6 = 0x2,
        // so all six getters are read. After only a toolbar change, 0x1 & 0x6 = 0, so this block
        // and the writes below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // When mData is null, all six locals stay null and each view receives "NA".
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
        if ((dirtyFlags & 0x6L) != 0) {
            // The user name goes to edtUserName and the email to mboundView2. Both strings already
            // have "NA" in place of null.
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.edtUserName, mDataUserNameValrerioMgnregaAdaptersJavaLangStringUserNameString);
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.mboundView2, mDataEmailString);
            // Unlike its neighbours, mboundView3 is set through the library
            // TextViewBindingAdapter.setText, after the same "NA" substitution.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDataDistNmEValrerioMgnregaAdaptersJavaLangStringDistNmEString);
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.mboundView4, mDataBNmEValrerioMgnregaAdaptersJavaLangStringBNmEString);
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.mboundView5, mDataGpNmEValrerioMgnregaAdaptersJavaLangStringGpNmEString);
            com.valrerio.mgnrega.utils.BindingUtils.setTextOrNA(this.mboundView6, mDataSubDeptNameValrerioMgnregaAdaptersJavaLangStringSubDeptNameString);
        }
        // Runs on every pass, after this layout's own writes, so the toolbar's pending bindings
        // are run even when none of the data bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

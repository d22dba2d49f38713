/*
 * Declares the typed binding for the profile_screen layout. It holds final references to the
 * layout's views and to the included toolbar binding, and it keeps the bindable UserPreferences
 * value in mData. Callers create an instance with inflate, or attach one to an existing view with
 * bind. Every overload without a component argument delegates to its overload with a component,
 * passing DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setData and the view
 * lookups.
 */
package com.valrerio.mgnrega.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;

public abstract class ProfileScreenBinding extends ViewDataBinding {

    /**
     * Holds the bound preferences object, which is null until setData is called. Subclasses read
     * it when they write values into the views.
     */
    @Bindable
    protected com.valrerio.mgnrega.db.entity.UserPreferences mData;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnUpdate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtUserName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout email;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.ScrollView scroll;
    /**
     * A nested binding for the included toolbar layout, not a plain view. The subclass forwards
     * invalidation, lifecycle and pending-binding checks to it.
     */
    @NonNull
    public final com.valrerio.mgnrega.databinding.CustomeToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView txtHeader;

    /**
     * The views arrive already found and cast by the subclass constructor. This constructor only
     * stores them, and the local field count is passed on unchanged to ViewDataBinding.
     */
    protected ProfileScreenBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root
        , int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnUpdate
        , androidx.appcompat.widget.AppCompatEditText edtUserName
        , com.google.android.material.textfield.TextInputLayout email
        , android.widget.LinearLayout ll
        , android.widget.ScrollView scroll
        , com.valrerio.mgnrega.databinding.CustomeToolbarBinding toolbar
        , android.widget.TextView txtHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.edtUserName = edtUserName;
        this.email = email;
        this.ll = ll;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.txtHeader = txtHeader;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind. Calling getData
     * alone does not refresh the views.
     */
    public abstract void setData(@Nullable com.valrerio.mgnrega.db.entity.UserPreferences Data);

    @Nullable
    public com.valrerio.mgnrega.db.entity.UserPreferences getData() {
        // Returns the value most recently stored in mData, or null if no value has been set.
        return mData;
    }

    @NonNull
    public static ProfileScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates R.layout.profile_screen and returns its binding. When attachToRoot is false,
        // root is used only for layout parameters, in line with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ProfileScreenBinding>inflateInternal(inflater, R.layout.profile_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent, so the returned root has no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.<ProfileScreenBinding>inflateInternal(inflater, R.layout.profile_screen, null, false, component);
    }
    public static ProfileScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileScreenBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds to a view that is already inflated. The cast requires that the view was inflated
        // from profile_screen, and any other layout fails the cast.
        return (ProfileScreenBinding)bind(component, view, R.layout.profile_screen);
    }
}

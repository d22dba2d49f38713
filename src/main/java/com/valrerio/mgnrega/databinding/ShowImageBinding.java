/*
 * Declares the typed binding for the show_image layout, which has two buttons, an image view and a
 * linear layout. It declares no bindable variable, so it serves only to reach the views. Callers
 * get an instance through the inflate overloads or through bind. Every overload without a
 * component argument delegates to its overload with a component, passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the constructor.
 */
package com.valrerio.mgnrega.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;

public abstract class ShowImageBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final android.widget.ImageView dialogImageview;
    @NonNull
    public final android.widget.LinearLayout ll;

    /**
     * Stores the views that the subclass found and cast. The local field count is passed on
     * unchanged to ViewDataBinding.
     */
    protected ShowImageBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root
        , int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnSave
        , android.widget.ImageView dialogImageview
        , android.widget.LinearLayout ll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.dialogImageview = dialogImageview;
        this.ll = ll;
    }

    @NonNull
    public static ShowImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShowImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates R.layout.show_image. When attachToRoot is false, root supplies only layout
        // parameters, in line with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ShowImageBinding>inflateInternal(inflater, R.layout.show_image, root, attachToRoot, component);
    }
    @NonNull
    public static ShowImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShowImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ShowImageBinding>inflateInternal(inflater, R.layout.show_image, null, false, component);
    }
    public static ShowImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShowImageBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast requires a view inflated from show_image. A view from any other layout fails
        // here.
        return (ShowImageBinding)bind(component, view, R.layout.show_image);
    }
}

/*
 * View binding for the family history screen: a refresh button, a progress bar, a history list, an
 * included toolbar and a no-data text under a linear-layout root. inflate builds the view tree,
 * optionally attaches it, then calls bind. bind looks up each required child by ID inside a
 * labeled block and returns the filled instance once all are found. The first absent view breaks
 * out of the block, and the thrown exception carries that view's resource name.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrerio.mgnrega.R;

/**
 * Layout binding for activity_family_history.xml
 */
public final class ActivityFamilyHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnRefresh;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewHistory;

    @NonNull
    public final CustomeToolbarBinding toolbar;

    @NonNull
    public final TextView txtNoData;

    private ActivityFamilyHistoryBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton btnRefresh,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerViewHistory,
            @NonNull CustomeToolbarBinding toolbar,
            @NonNull TextView txtNoData
    ) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.progressBar = progressBar;
        this.recyclerViewHistory = recyclerViewHistory;
        this.toolbar = toolbar;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so layout parameters can be resolved, and attaching is done by
        // hand; attachToParent true with a null parent throws a NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.activity_family_history, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityFamilyHistoryBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId is set before each lookup, so after a break it still names the missing view; a
        // layout lacking txtNoData exits with viewId equal to R.id.txtNoData.
        missingId:
        {
            viewId = R.id.btnRefresh;
            MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, viewId);
            if (btnRefresh == null) {
                break missingId;
            }

            viewId = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, viewId);
            if (progressBar == null) {
                break missingId;
            }

            viewId = R.id.recyclerViewHistory;
            RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerViewHistory == null) {
                break missingId;
            }

            final View toolbar;
            viewId = R.id.toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so its root view is wrapped in its own binding
            // rather than stored as a plain view.
            CustomeToolbarBinding binding_toolbar = CustomeToolbarBinding.bind(toolbar);

            viewId = R.id.txtNoData;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, viewId);
            if (txtNoData == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityFamilyHistoryBinding((LinearLayout) rootView, btnRefresh, progressBar,
                    recyclerViewHistory, binding_toolbar, txtNoData);
        }

        // Missing identifier.
        String missingId = rootView.getResources().getResourceName(viewId);
        // getResourceName turns the numeric ID into its full resource name, so the message points
        // to the exact view the layout must declare.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

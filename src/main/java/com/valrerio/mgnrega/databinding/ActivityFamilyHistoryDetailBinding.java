/*
 * Binds the family history detail screen, whose linear-layout root holds a family member list, an
 * included toolbar and text views for the member name, a no-data message, txtSamagraId and
 * txtShgId. inflate creates the tree and hands it to bind. bind fetches the six children in a
 * fixed order and builds the instance only when every one is present. A missing child stops the
 * lookup at that point and becomes a NullPointerException naming the absent ID, so views after it
 * are never searched.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.mgnrega.R;

/**
 * Layout binding for activity_family_history_detail.xml
 */
public final class ActivityFamilyHistoryDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewFamilyMembers;

    @NonNull
    public final CustomeToolbarBinding toolbar;

    @NonNull
    public final TextView txtMemberName;

    @NonNull
    public final TextView txtNoData;

    @NonNull
    public final TextView txtSamagraId;

    @NonNull
    public final TextView txtShgId;

    private ActivityFamilyHistoryDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewFamilyMembers,
            @NonNull CustomeToolbarBinding toolbar,
            @NonNull TextView txtMemberName,
            @NonNull TextView txtNoData,
            @NonNull TextView txtSamagraId,
            @NonNull TextView txtShgId
    ) {
        this.rootView = rootView;
        this.recyclerViewFamilyMembers = recyclerViewFamilyMembers;
        this.toolbar = toolbar;
        this.txtMemberName = txtMemberName;
        this.txtNoData = txtNoData;
        this.txtSamagraId = txtSamagraId;
        this.txtShgId = txtShgId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyHistoryDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches by itself; attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View rootView = inflater.inflate(R.layout.activity_family_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityFamilyHistoryDetailBinding bind(@NonNull View rootView) {
        int viewId;
        // Each lookup writes viewId first, so a break leaves viewId at the failing view; if
        // txtMemberName is absent, the exception names it and txtNoData is never looked up.
        missingId:
        {
            viewId = R.id.recyclerViewFamilyMembers;
            RecyclerView recyclerViewFamilyMembers = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerViewFamilyMembers == null) {
                break missingId;
            }

            final View toolbar;
            viewId = R.id.toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view is the root of an included layout and is wrapped in its own binding
            // before the remaining lookups.
            CustomeToolbarBinding binding_toolbar = CustomeToolbarBinding.bind(toolbar);

            viewId = R.id.txtMemberName;
            TextView txtMemberName = ViewBindings.findChildViewById(rootView, viewId);
            if (txtMemberName == null) {
                break missingId;
            }

            viewId = R.id.txtNoData;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, viewId);
            if (txtNoData == null) {
                break missingId;
            }

            viewId = R.id.txtSamagraId;
            TextView txtSamagraId = ViewBindings.findChildViewById(rootView, viewId);
            if (txtSamagraId == null) {
                break missingId;
            }

            viewId = R.id.txtShgId;
            TextView txtShgId = ViewBindings.findChildViewById(rootView, viewId);
            if (txtShgId == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast throws a
            // ClassCastException.
            return new ActivityFamilyHistoryDetailBinding((LinearLayout) rootView,
                    recyclerViewFamilyMembers, binding_toolbar, txtMemberName, txtNoData, txtSamagraId,
                    txtShgId);
        }

        // Missing identifier.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The failure is reported as a NullPointerException carrying the full resource name of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

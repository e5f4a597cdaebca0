/*
 * Connects the tree inflated from fragment_connect_dev to seven final fields under a LinearLayout
 * root: two ImageViews, a plain View lineCenter, two RelativeLayouts, a RecyclerView and a
 * TextView. inflate builds the tree and optionally attaches it. bind then finds each id in order
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class FragmentConnectDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivProject;

  /**
   * Typed as View, so any widget class at line_center is accepted, and this lookup cannot raise
   * the ClassCastException that the typed fields can.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final RelativeLayout rlDress;

  @NonNull
  public final RelativeLayout rlProject;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  /**
   * Private, and bind is its only caller; several parameters share the ImageView or RelativeLayout
   * type, so the argument order in bind must match.
   */
  private FragmentConnectDevBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull ImageView ivProject, @NonNull View lineCenter, @NonNull RelativeLayout rlDress,
      @NonNull RelativeLayout rlProject, @NonNull RecyclerView rv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivProject = ivProject;
    this.lineCenter = lineCenter;
    this.rlDress = rlDress;
    this.rlProject = rlProject;
    this.rv = rv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_connect_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDevBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if both rl_dress and rv are absent the error names rl_dress,
    // the earlier one.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_project;
      ImageView ivProject = rootView.findViewById(id);
      if (ivProject == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.rl_dress;
      RelativeLayout rlDress = rootView.findViewById(id);
      if (rlDress == null) {
        break missingId;
      }

      id = R.id.rl_project;
      RelativeLayout rlProject = rootView.findViewById(id);
      if (rlProject == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the root is cast to LinearLayout here.
      return new FragmentConnectDevBinding((LinearLayout) rootView, ivLocation, ivProject,
          lineCenter, rlDress, rlProject, rv, tv);
    }
    // getResourceName turns the id into its full resource name, so the message shows, for example,
    // an entry ending in :id/rl_dress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

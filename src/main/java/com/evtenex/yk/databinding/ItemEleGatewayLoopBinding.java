/*
 * Binds a selectable gateway loop row layout to a CheckBox, two ImageViews, status and title
 * TextViews, and its LinearLayout root. Both inflate overloads finish by calling bind, which
 * callers can also use directly on a row that already exists. bind searches for each child in
 * declaration order. The first one it cannot find ends the search with a NullPointerException
 * naming that ID, so a returned binding always has every field set.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class ItemEleGatewayLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemEleGatewayLoopBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemCheckBox, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llContent, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleGatewayLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are inflated without a container to
    // interpret them, and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleGatewayLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout parameters. Attaching
    // happens through addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ele_gateway_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleGatewayLoopBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching. For example, if tv_status is absent, the block exits
    // there with id equal to R.id.tv_status, and tv_title is never checked.
    missingId: {
      id = R.id.item_check_box;
      CheckBox itemCheckBox = rootView.findViewById(id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // llContent reuses the root instead of searching for it, so it is the same LinearLayout as
      // rootView. A root of another type throws a ClassCastException here, after the CheckBox and
      // both images were found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEleGatewayLoopBinding((LinearLayout) rootView, itemCheckBox, ivLeft, ivRight,
          llContent, tvStatus, tvTitle);
    }
    // The ID left in id becomes a readable name such as package:id/tv_status in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

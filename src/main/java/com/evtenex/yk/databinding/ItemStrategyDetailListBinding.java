/*
 * Binds a list-item layout with two LinearLayouts and six text views under a ConstraintLayout root
 * to typed fields. The inflate overloads build the tree and pass its root to bind. bind searches
 * each child by ID in a fixed order and throws on the first one that is absent, so every field of
 * a returned binding refers to a found view. getRoot and the public field root give the same
 * ConstraintLayout.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class ItemStrategyDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameStr;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXiafa;

  private ItemStrategyDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRight, @NonNull ConstraintLayout root,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvNameStr,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvXiafa) {
    this.rootView = rootView;
    this.llName = llName;
    this.llRight = llRight;
    this.root = root;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNameStr = tvNameStr;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvXiafa = tvXiafa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is involved: the parent is null and attaching is off, so no container layout
    // params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root that bind expects. Attaching, when
    // asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_strategy_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyDetailListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below jumps to the error path with id holding the ID just searched, so
    // later lookups are skipped.
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The cast comes after the two LinearLayout lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before the text views are searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_str;
      TextView tvNameStr = rootView.findViewById(id);
      if (tvNameStr == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xiafa;
      TextView tvXiafa = rootView.findViewById(id);
      if (tvXiafa == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in root.
      return new ItemStrategyDetailListBinding((ConstraintLayout) rootView, llName, llRight, root,
          tvDelete, tvName, tvNameStr, tvStatus, tvTime, tvXiafa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the item_strategy_list layout and keeps typed references to its
 * ConstraintLayout root and six child views. Both inflate overloads build the view tree and hand
 * it to bind. bind resolves each id in sequence and constructs the immutable binding only after
 * all of them are found. Otherwise it throws a NullPointerException that carries the resource name
 * of the first id it could not find.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class ItemStrategyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameStr;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemStrategyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTime,
      @NonNull LinearLayout llName, @NonNull LinearLayout llTime,
      @NonNull ConstraintLayout root, @NonNull TextView tvName, @NonNull TextView tvNameStr,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.llName = llName;
    this.llTime = llTime;
    this.root = root;
    this.tvName = tvName;
    this.tvNameStr = tvNameStr;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the view parent-appropriate layout params.
    // Attaching then happens separately, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_strategy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the exception code while id records which
    // lookup failed.
    missingId: {
      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the inflated root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStrategyListBinding((ConstraintLayout) rootView, ivTime, llName, llTime, root,
          tvName, tvNameStr, tvTime);
    }
    // For example, if iv_time and ll_name are found but ll_time is not, id is still R.id.ll_time
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

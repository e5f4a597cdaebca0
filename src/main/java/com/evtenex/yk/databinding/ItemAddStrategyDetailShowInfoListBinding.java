/*
 * Binds the list item layout for strategy details to 18 typed view fields: five ImageViews, six
 * LinearLayouts, six TextViews and the root ConstraintLayout exposed as root. The inflate
 * overloads build the view tree and hand it to bind, which can also be called on an existing item
 * view, for example when a list holder is created. bind searches for every child in the order the
 * fields are declared. The first one it cannot find stops the search and produces a
 * NullPointerException naming that ID, so a binding is only ever built with every field set.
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

public final class ItemAddStrategyDetailShowInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivVideoInfo;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Holds the same object as rootView, because bind casts the root view instead of searching for a
   * child with this ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvWeek;

  private ItemAddStrategyDetailShowInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDay, @NonNull ImageView ivMode, @NonNull ImageView ivTime,
      @NonNull ImageView ivVideoInfo, @NonNull ImageView ivWeek, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llMode, @NonNull LinearLayout llName, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llVideoInfo, @NonNull LinearLayout llWeek,
      @NonNull ConstraintLayout root, @NonNull TextView tvDay, @NonNull TextView tvMode,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvVideoInfo,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivMode = ivMode;
    this.ivTime = ivTime;
    this.ivVideoInfo = ivVideoInfo;
    this.ivWeek = ivWeek;
    this.llDay = llDay;
    this.llMode = llMode;
    this.llName = llName;
    this.llTime = llTime;
    this.llVideoInfo = llVideoInfo;
    this.llWeek = llWeek;
    this.root = root;
    this.tvDay = tvDay;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVideoInfo = tvVideoInfo;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStrategyDetailShowInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to resolve the root's layout attributes
    // against, and the item is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStrategyDetailShowInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent serves only to create layout parameters. Attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_strategy_detail_show_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStrategyDetailShowInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so leaving the block early keeps the failing
    // ID. Because the checks run in declaration order, if both ll_mode and tv_week were absent,
    // the message would name ll_mode, since it is checked first.
    missingId: {
      id = R.id.iv_day;
      ImageView ivDay = rootView.findViewById(id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_video_info;
      ImageView ivVideoInfo = rootView.findViewById(id);
      if (ivVideoInfo == null) {
        break missingId;
      }

      id = R.id.iv_week;
      ImageView ivWeek = rootView.findViewById(id);
      if (ivWeek == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = rootView.findViewById(id);
      if (llMode == null) {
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

      id = R.id.ll_video_info;
      LinearLayout llVideoInfo = rootView.findViewById(id);
      if (llVideoInfo == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      // root is taken from rootView itself, not from findViewById, so it cannot be reported as
      // missing. A root that is not a ConstraintLayout throws a ClassCastException here, but only
      // after all the image and LinearLayout lookups above have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = rootView.findViewById(id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // This line is reached only when all 17 lookups returned non-null views, so every field of
      // the new binding is filled.
      return new ItemAddStrategyDetailShowInfoListBinding((ConstraintLayout) rootView, ivDay,
          ivMode, ivTime, ivVideoInfo, ivWeek, llDay, llMode, llName, llTime, llVideoInfo, llWeek,
          root, tvDay, tvMode, tvName, tvTime, tvVideoInfo, tvWeek);
    }
    // The numeric ID left in id is turned into a name of the form package:id/ll_mode, so the
    // exception text points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

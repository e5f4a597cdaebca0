/*
 * Binds the item_show_list_detail layout, whose root must be a ConstraintLayout, to typed fields:
 * five ImageViews, six LinearLayouts and six TextViews. Inflate builds the tree and passes it to
 * bind. Bind finds the 17 children one at a time, in declaration order, and then calls the private
 * constructor. If any child is absent, bind throws before creating an object, so every public
 * field of a returned binding refers to a live view in that tree. The fields are final, so a
 * binding stays tied to the one view tree it was made from.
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

/**
 * A view binding class that holds references to the views in a layout and provides safe access to them.
 */
public final class ItemShowListDetailBinding implements ViewBinding {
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
   * Holds the same view as rootView and getRoot(), not a nested layout.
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

  /**
   * Private, so a binding can only come from bind, which guarantees none of the 19 arguments is
   * null.
   */
  private ItemShowListDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDay,
      @NonNull ImageView ivMode, @NonNull ImageView ivTime, @NonNull ImageView ivVideoInfo,
      @NonNull ImageView ivWeek, @NonNull LinearLayout llDay, @NonNull LinearLayout llMode,
      @NonNull LinearLayout llName, @NonNull LinearLayout llTime,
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

  /**
   * Inflates the layout from the resources using the given inflater.
   */
  @NonNull
  public static ItemShowListDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Equivalent to inflating with a null parent and no attaching; the returned root has no layout
    // parameters from a container.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout from the resources using the given inflater,
   * and attaches it to the given parent view if attachToParent is true.
   */
  @NonNull
  public static ItemShowListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent serves only for layout parameters here,
    // and the real attach is done by addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_show_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the views found in the given root view.
   */
  @NonNull
  public static ItemShowListDetailBinding bind(@NonNull View rootView) {
    // Records the ID currently being resolved; because it is overwritten before each lookup, the
    // error message names the first missing view rather than the last one checked.
    int id;
    // Breaking out of this labeled block is the single failure path: every null lookup jumps past
    // the return to the throw below.
    missingId: {
      id = R.id.iv_day;
      // findViewById infers its return type from the variable, so an ID that exists but belongs to
      // a different view class fails here with ClassCastException, not with the missing-view
      // exception.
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

      // Casts the root itself instead of searching for a child; it cannot break out of the block,
      // and a root of another type throws ClassCastException at this point.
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

      // Reached only when all 17 lookups succeeded; rootView is passed twice, as the private root
      // and as the public root field.
      return new ItemShowListDetailBinding((ConstraintLayout) rootView, ivDay, ivMode, ivTime,
          ivVideoInfo, ivWeek, llDay, llMode, llName, llTime, llVideoInfo, llWeek, root, tvDay,
          tvMode, tvName, tvTime, tvVideoInfo, tvWeek);
    }
    // Uses the ID left by the failed lookup; for example, if only tv_week is absent, all earlier
    // steps pass and the message ends with the resource name of tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

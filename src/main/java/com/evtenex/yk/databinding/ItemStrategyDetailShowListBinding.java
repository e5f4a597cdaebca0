/*
 * Inflates or wraps the item_strategy_detail_show_list layout and keeps typed references to its
 * root ConstraintLayout and seven child views, so callers can use them without their own lookups.
 * Both inflate overloads end in bind. bind looks up each required id in a fixed order and builds
 * the instance only once every lookup has succeeded. The first id that matches no view stops the
 * lookup with a NullPointerException that names it.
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
import com.wang.roundlayout.RoundRelativeLayout;

public final class ItemStrategyDetailShowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RoundRelativeLayout rlImg;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFbl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvUploadTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemStrategyDetailShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llRight,
      @NonNull RoundRelativeLayout rlImg, @NonNull ConstraintLayout root, @NonNull TextView tvFbl,
      @NonNull TextView tvName, @NonNull TextView tvTimeLength, @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llRight = llRight;
    this.rlImg = rlImg;
    this.root = root;
    this.tvFbl = tvFbl;
    this.tvName = tvName;
    this.tvTimeLength = tvTimeLength;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyDetailShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyDetailShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while false
    // keeps the view detached so that attaching happens only below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_strategy_detail_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyDetailShowListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failed id. Lookups
    // therefore run in this order, and only the first missing view is reported.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RoundRelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-id message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_fbl;
      TextView tvFbl = rootView.findViewById(id);
      if (tvFbl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_length;
      TextView tvTimeLength = rootView.findViewById(id);
      if (tvTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = rootView.findViewById(id);
      if (tvUploadTime == null) {
        break missingId;
      }

      return new ItemStrategyDetailShowListBinding((ConstraintLayout) rootView, ivVideo, llRight,
          rlImg, root, tvFbl, tvName, tvTimeLength, tvUploadTime);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.evtenex.yk:id/tv_fbl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

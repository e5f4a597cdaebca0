/*
 * Binds a list-item layout with two image views, an inner ConstraintLayout and three text views to
 * typed fields. Both inflate overloads build the tree and pass its root to bind, which checks each
 * child by ID in a set order and stops at the first one that is absent. The root is kept in both
 * rootView, returned by getRoot, and the public field root.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class ItemShowListSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNameIcon;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFbl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeLength;

  private ItemShowListSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNameIcon, @NonNull ImageView ivVideo, @NonNull ConstraintLayout llRight,
      @NonNull ConstraintLayout root, @NonNull TextView tvFbl, @NonNull TextView tvName,
      @NonNull TextView tvTimeLength) {
    this.rootView = rootView;
    this.ivNameIcon = ivNameIcon;
    this.ivVideo = ivVideo;
    this.llRight = llRight;
    this.root = root;
    this.tvFbl = tvFbl;
    this.tvName = tvName;
    this.tvTimeLength = tvTimeLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowListSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowListSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_list_source, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowListSourceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still set to the ID searched last.
    missingId: {
      id = R.id.iv_name_icon;
      ImageView ivNameIcon = rootView.findViewById(id);
      if (ivNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_right;
      ConstraintLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // Casting here, before the text views are searched, means a root that is not a
      // ConstraintLayout fails with ClassCastException instead of a missing-ID error.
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

      return new ItemShowListSourceBinding((ConstraintLayout) rootView, ivNameIcon, ivVideo,
          llRight, root, tvFbl, tvName, tvTimeLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

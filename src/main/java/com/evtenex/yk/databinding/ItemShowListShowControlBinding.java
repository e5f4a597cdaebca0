/*
 * Binds a list-item layout with two image views, an inner ConstraintLayout and four text views to
 * typed fields. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by ID in a fixed order and throws on the first one that is absent. The
 * resulting instance holds the root twice: as rootView behind getRoot, and as the public field
 * root, which is the same object.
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

public final class ItemShowListShowControlBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvXiafa;

  private ItemShowListShowControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNameIcon, @NonNull ImageView ivVideo, @NonNull ConstraintLayout llRight,
      @NonNull ConstraintLayout root, @NonNull TextView tvFbl, @NonNull TextView tvName,
      @NonNull TextView tvTimeLength, @NonNull TextView tvXiafa) {
    this.rootView = rootView;
    this.ivNameIcon = ivNameIcon;
    this.ivVideo = ivVideo;
    this.llRight = llRight;
    this.root = root;
    this.tvFbl = tvFbl;
    this.tvName = tvName;
    this.tvTimeLength = tvTimeLength;
    this.tvXiafa = tvXiafa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowListShowControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without container layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowListShowControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. attachToRoot stays false so the returned
    // view is the layout root, and a true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_show_list_show_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowListShowControlBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // ID that failed.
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

      // The cast runs after three lookups succeed, so a root that is not a ConstraintLayout throws
      // ClassCastException here before the text views are searched.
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

      id = R.id.tv_xiafa;
      TextView tvXiafa = rootView.findViewById(id);
      if (tvXiafa == null) {
        break missingId;
      }

      return new ItemShowListShowControlBinding((ConstraintLayout) rootView, ivNameIcon, ivVideo,
          llRight, root, tvFbl, tvName, tvTimeLength, tvXiafa);
    }
    // getResourceName turns the integer ID into its resource name, for example one ending in
    // tv_xiafa when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

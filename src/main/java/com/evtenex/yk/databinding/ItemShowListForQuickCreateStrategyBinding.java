/*
 * Turns one list-item layout into an object with typed fields for its image view and its text
 * view. Both inflate overloads create the view tree and pass its root to bind. bind finds each
 * child by ID, stops at the first one that is absent, and builds the instance that getRoot and the
 * public fields then expose.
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

public final class ItemShowListForQuickCreateStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvShowName;

  private ItemShowListForQuickCreateStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlay, @NonNull TextView tvShowName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowListForQuickCreateStrategyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowListForQuickCreateStrategyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here so the inflater returns the layout's own root, which bind
    // needs. The parent only supplies layout params, and adding the view to it is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_show_list_for_quick_create_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowListForQuickCreateStrategyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found, for the message below.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      return new ItemShowListForQuickCreateStrategyBinding((ConstraintLayout) rootView, ivPlay,
          tvShowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

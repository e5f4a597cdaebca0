/*
 * Inflates or wraps the item_switch_show layout, a LinearLayout root with a cover image and a name
 * text. bind finds both children by id, in order, before constructing the binding. If either is
 * absent, it throws a NullPointerException that names the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class ItemSwitchShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowCover;

  @NonNull
  public final TextView tvShowName;

  private ItemSwitchShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShowCover,
      @NonNull TextView tvShowName) {
    this.rootView = rootView;
    this.ivShowCover = ivShowCover;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with a parent gives correct layout params. The attach below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_switch_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchShowBinding bind(@NonNull View rootView) {
    int id;
    // The cover is looked up before the name, so if both are missing the message names
    // iv_show_cover.
    missingId: {
      id = R.id.iv_show_cover;
      ImageView ivShowCover = rootView.findViewById(id);
      if (ivShowCover == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemSwitchShowBinding((LinearLayout) rootView, ivShowCover, tvShowName);
    }
    // Names the missing view, e.g. "com.evtenex.yk:id/tv_show_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

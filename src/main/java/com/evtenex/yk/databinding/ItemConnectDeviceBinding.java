/*
 * Binds the connect device list item layout to an ImageView, three TextViews and its
 * ConstraintLayout root. Callers inflate the layout through either inflate method, or pass an
 * existing item view to bind. bind searches for each child in turn and throws a
 * NullPointerException naming the first ID it cannot find. Otherwise it returns a binding whose
 * fields are all non-null.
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

public final class ItemConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvResolutionTitle;

  @NonNull
  public final TextView tvState;

  private ItemConnectDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvResolutionTitle,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvResolutionTitle = tvResolutionTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does, so a null parent combined with
    // attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the ID of the child that was not found
    // under rootView.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = rootView.findViewById(id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_resolution_title;
      TextView tvResolutionTitle = rootView.findViewById(id);
      if (tvResolutionTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeed. A root of
      // another type fails with a ClassCastException at this point.
      return new ItemConnectDeviceBinding((ConstraintLayout) rootView, ivImg, tvDeviceTitle,
          tvResolutionTitle, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

/**
 * A view binding class that holds references to the views in a layout and provides safe access to them.
 */
public final class ItemSceneGatewayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvSceneName;

  private ItemSceneGatewayListBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout ll, @NonNull TextView tvDeviceTitle, @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ll = ll;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout from the resources using the given inflater.
   */
  @NonNull
  public static ItemSceneGatewayListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout from the resources using the given inflater,
   * and attaches it to the given parent view if attachToParent is true.
   */
  @NonNull
  public static ItemSceneGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. Attaching it manually
    // below keeps bind working on that root instead of the parent.
    View root = inflater.inflate(R.layout.item_scene_gateway_list, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the views found in the given root view.
   */
  @NonNull
  public static ItemSceneGatewayListBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so a failure names the first missing view. The lookup
    // order is bottom_line, ll, tv_device_title, tv_scene_name.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll;
      // The assignment casts the found view. A view with this ID that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = rootView.findViewById(id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = rootView.findViewById(id);
      if (tvSceneName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemSceneGatewayListBinding((LinearLayout) rootView, bottomLine, ll,
          tvDeviceTitle, tvSceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

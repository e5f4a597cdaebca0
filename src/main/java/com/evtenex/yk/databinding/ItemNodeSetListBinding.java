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
public final class ItemNodeSetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the text view that was instantiated with the layout file.
   */
  @NonNull
  public final TextView tvSetName;

  private ItemNodeSetListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSetName) {
    this.rootView = rootView;
    this.tvSetName = tvSetName;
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
  public static ItemNodeSetListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout from the resources using the given inflater,
   * and attaches it to the given parent view if attachToParent is true.
   */
  @NonNull
  public static ItemNodeSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Adding it to the
    // parent manually below preserves that.
    View root = inflater.inflate(R.layout.item_node_set_list, parent, false);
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
  public static ItemNodeSetListBinding bind(@NonNull View rootView) {
    // id is reported in the exception below if tv_set_name is not found under the root.
    int id;
    missingId: {
      id = R.id.tv_set_name;
      TextView tvSetName = rootView.findViewById(id);
      if (tvSetName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemNodeSetListBinding((LinearLayout) rootView, tvSetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

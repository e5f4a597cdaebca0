/*
 * Binds a gateway loop row layout to two ImageViews, a MyPSwitchView, a title TextView and the
 * LinearLayout root, which is exposed twice. The inflate overloads create the row and delegate to
 * bind, and bind can also wrap an existing row view. bind searches for each required child in a
 * fixed order and throws a NullPointerException that names the first ID it cannot find.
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
import com.evtenex.yk.widget.MyPSwitchView;

public final class ItemEleGatewayLoop1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the project's MyPSwitchView, so the view with ID status_switch must be that class, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyPSwitchView statusSwitch;

  @NonNull
  public final TextView tvTitle;

  private ItemEleGatewayLoop1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llContent,
      @NonNull MyPSwitchView statusSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.statusSwitch = statusSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleGatewayLoop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleGatewayLoop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater. parent only shapes layout parameters, and
    // addView does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ele_gateway_loop1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleGatewayLoop1Binding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched for at each step, so breaking out reports exactly the child
    // that findViewById returned null for.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // llContent is the root view itself, not a searched child, so llContent and rootView are the
      // same LinearLayout. If iv_left or iv_right is missing, bind exits before reaching this
      // cast.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.status_switch;
      MyPSwitchView statusSwitch = rootView.findViewById(id);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEleGatewayLoop1Binding((LinearLayout) rootView, ivLeft, ivRight, llContent,
          statusSwitch, tvTitle);
    }
    // Converts the failing numeric ID into its resource name, such as package:id/tv_title, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

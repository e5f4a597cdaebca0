/*
 * Binds a gateway list item layout to a status ImageView, four LinearLayouts, four TextViews and
 * the root ConstraintLayout, which is also exposed as root. The inflate overloads inflate the item
 * and then call bind, and bind alone can wrap an item view created elsewhere. bind checks the
 * children one at a time in the order the fields are declared. The first child it cannot find
 * stops it with a NullPointerException naming that ID, so the constructor only ever receives
 * non-null views.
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

public final class ItemHighEleGatewayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llIp;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llScene;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Same object as rootView, because bind casts the root view instead of searching for it by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvStatus;

  private ItemHighEleGatewayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llIp, @NonNull LinearLayout llName,
      @NonNull LinearLayout llScene, @NonNull LinearLayout llStatus,
      @NonNull ConstraintLayout root, @NonNull TextView tvIp, @NonNull TextView tvName,
      @NonNull TextView tvScene, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llIp = llIp;
    this.llName = llName;
    this.llScene = llScene;
    this.llStatus = llStatus;
    this.root = root;
    this.tvIp = tvIp;
    this.tvName = tvName;
    this.tvScene = tvScene;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighEleGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighEleGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so parent serves only for layout parameters. Attaching is done by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_high_ele_gateway_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighEleGatewayListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so leaving the block keeps the failing one. With
    // ll_scene and tv_ip both absent, ll_scene is reported because it is checked first.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_ip;
      LinearLayout llIp = rootView.findViewById(id);
      if (llIp == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_scene;
      LinearLayout llScene = rootView.findViewById(id);
      if (llScene == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      // root is the cast root view, so this line can fail only with a ClassCastException, and only
      // after the image and all four LinearLayouts were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = rootView.findViewById(id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine searched views were found. The root is cast a second time here
      // for the rootView field.
      return new ItemHighEleGatewayListBinding((ConstraintLayout) rootView, ivStatus, llIp, llName,
          llScene, llStatus, root, tvIp, tvName, tvScene, tvStatus);
    }
    // Turns the numeric ID into a name such as package:id/ll_scene, so the exception shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

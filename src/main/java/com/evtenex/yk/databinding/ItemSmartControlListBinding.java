/*
 * Binds a list-item layout with one image view, four LinearLayouts and six text views under a
 * ConstraintLayout root to typed fields. Each inflate overload builds the tree and hands its root
 * to bind. bind looks up the eleven children by ID one after another and throws on the first one
 * that is absent, so a returned binding always has every field set. The root appears both as
 * rootView behind getRoot and as the public field root.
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

public final class ItemSmartControlListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llIp;

  @NonNull
  public final LinearLayout llMac;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSwitchShow;

  @NonNull
  public final TextView tvToShowListXiafa;

  private ItemSmartControlListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llIp, @NonNull LinearLayout llMac,
      @NonNull LinearLayout llName, @NonNull LinearLayout llStatus, @NonNull ConstraintLayout root,
      @NonNull TextView tvIp, @NonNull TextView tvMac, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvSwitchShow,
      @NonNull TextView tvToShowListXiafa) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llIp = llIp;
    this.llMac = llMac;
    this.llName = llName;
    this.llStatus = llStatus;
    this.root = root;
    this.tvIp = tvIp;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSwitchShow = tvSwitchShow;
    this.tvToShowListXiafa = tvToShowListXiafa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartControlListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: a null parent and a false attach flag, so the
    // addView branch cannot run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartControlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the layout root, which bind casts. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_smart_control_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartControlListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so whichever break leaves the block, id names the
    // view that was not found, and the lookups after it never run.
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

      id = R.id.ll_mac;
      LinearLayout llMac = rootView.findViewById(id);
      if (llMac == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      // Casting after the five image and LinearLayout lookups means a root of another type throws
      // ClassCastException before any text view is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_switch_show;
      TextView tvSwitchShow = rootView.findViewById(id);
      if (tvSwitchShow == null) {
        break missingId;
      }

      // This is the last lookup; passing it is the only way to reach the constructor.
      id = R.id.tv_to_show_list_xiafa;
      TextView tvToShowListXiafa = rootView.findViewById(id);
      if (tvToShowListXiafa == null) {
        break missingId;
      }

      return new ItemSmartControlListBinding((ConstraintLayout) rootView, ivStatus, llIp, llMac,
          llName, llStatus, root, tvIp, tvMac, tvName, tvStatus, tvSwitchShow, tvToShowListXiafa);
    }
    // For example, if both ll_mac and tv_ip were absent, the message names ll_mac, because ll_mac
    // is searched first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

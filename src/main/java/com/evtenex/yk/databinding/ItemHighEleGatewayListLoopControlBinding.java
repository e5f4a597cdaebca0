/*
 * Binds the loop control list item layout to two LinearLayouts, two TextViews and the root
 * ConstraintLayout, which is also exposed as root. Both inflate overloads end in bind, which
 * callers can also invoke on an existing item view. bind searches for each child in declaration
 * order and throws a NullPointerException naming the first ID it cannot find. Otherwise it returns
 * a binding with every field filled.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class ItemHighEleGatewayListLoopControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIp;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvName;

  private ItemHighEleGatewayListLoopControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIp, @NonNull LinearLayout llName, @NonNull ConstraintLayout root,
      @NonNull TextView tvIp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llIp = llIp;
    this.llName = llName;
    this.root = root;
    this.tvIp = tvIp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighEleGatewayListLoopControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighEleGatewayListLoopControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards, so a null parent together with
    // attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_high_ele_gateway_list_loop_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighEleGatewayListLoopControlBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every findViewById, so a break leaves the ID of the first child not found
    // under rootView.
    missingId: {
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

      // root is the root view cast to ConstraintLayout, so it is the same object as rootView. If
      // ll_ip or ll_name is missing, bind exits before this cast runs.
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

      // Built only after all four lookups succeed, so none of the fields passed here can be null.
      return new ItemHighEleGatewayListLoopControlBinding((ConstraintLayout) rootView, llIp, llName,
          root, tvIp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

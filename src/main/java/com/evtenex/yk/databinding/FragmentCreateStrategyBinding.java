/*
 * Gives typed access to the nine child views of the fragment_create_strategy layout, among them a
 * RecyclerView, a SmartRefreshLayout refresh container and an empty-state LinearLayout. Both
 * inflate overloads inflate the layout and pass the result to bind. bind finds each view by ID and
 * fails on the first one absent, and only when all are found does it build the instance through
 * the private constructor.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCreateStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDev;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDevName;

  /**
   * Declared and looked up as an ImageView, not a TextView, so the layout element with ID
   * tv_switch_dev must be an ImageView or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvSwitchDev;

  @NonNull
  public final View viewLine;

  private FragmentCreateStrategyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNode,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlDev,
      @NonNull TextView tvCreate, @NonNull TextView tvDevName, @NonNull ImageView tvSwitchDev,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNode = ivNode;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlDev = rlDev;
    this.tvCreate = tvCreate;
    this.tvDevName = tvDevName;
    this.tvSwitchDev = tvSwitchDev;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. Attaching, when asked for, happens only through the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStrategyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so the exception below can name whichever view was
    // missing. Views are checked in the order listed, and only the first missing one is reported.
    missingId: {
      id = R.id.iv_node;
      ImageView ivNode = rootView.findViewById(id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      // This lookup and the next use the IDs recyclerView and refreshLayout, which must match the
      // layout's ID values exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_dev;
      RelativeLayout rlDev = rootView.findViewById(id);
      if (rlDev == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_switch_dev;
      ImageView tvSwitchDev = rootView.findViewById(id);
      if (tvSwitchDev == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Construction happens only after all nine lookups succeed, and the cast requires the root
      // to be a LinearLayout.
      return new FragmentCreateStrategyBinding((LinearLayout) rootView, ivNode, llNoData,
          recyclerView, refreshLayout, rlDev, tvCreate, tvDevName, tvSwitchDev, viewLine);
    }
    // Only reached via break; getResourceName turns the numeric ID into a readable name, for
    // example of the form package:id/view_line, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_show_control layout, which holds a RecyclerView, a SmartRefreshLayout and
 * five TextViews under a LinearLayout root. The inflate methods build the tree and pass it to
 * bind; bind looks up the seven ids in order, stops and throws at the first missing one, and
 * otherwise constructs the binding. The fields are plain references, so any adapter, refresh
 * handling or text is set by the code that holds the binding.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShowControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * recyclerView and refreshLayout are looked up independently by id, so the binding does not
   * depend on whether one is nested in the other, only that both occur somewhere under the root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNodeCount;

  @NonNull
  public final TextView tvNodeIp;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvNodeNum;

  private FragmentShowControlBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCreate, @NonNull TextView tvNodeCount, @NonNull TextView tvNodeIp,
      @NonNull TextView tvNodeName, @NonNull TextView tvNodeNum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCreate = tvCreate;
    this.tvNodeCount = tvNodeCount;
    this.tvNodeIp = tvNodeIp;
    this.tvNodeName = tvNodeName;
    this.tvNodeNum = tvNodeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from returning the parent; the root is attached by hand
    // afterwards, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_show_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, so when several views are missing only the first, starting
    // from recyclerView, is reported, and the next missing id shows up only once that one is
    // present.
    missingId: {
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

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_node_count;
      TextView tvNodeCount = rootView.findViewById(id);
      if (tvNodeCount == null) {
        break missingId;
      }

      id = R.id.tv_node_ip;
      TextView tvNodeIp = rootView.findViewById(id);
      if (tvNodeIp == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_node_num;
      TextView tvNodeNum = rootView.findViewById(id);
      if (tvNodeNum == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only at this point, so a wrong root type surfaces as
      // ClassCastException after all seven views were found.
      return new FragmentShowControlBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tvCreate, tvNodeCount, tvNodeIp, tvNodeName, tvNodeNum);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

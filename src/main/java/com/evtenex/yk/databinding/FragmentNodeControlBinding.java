/*
 * Wraps the fragment_node_control layout so callers get typed, non-null references to its fourteen
 * child views plus the LinearLayout root. Either inflate the layout with one of the inflate
 * overloads or hand an already inflated tree to bind. Both paths end in bind, which looks up each
 * child by ID in a fixed order and only then calls the private constructor. Any absent view aborts
 * binding with a NullPointerException naming the first missing resource, so a returned instance
 * has every field set.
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

/** A view binding for use inside RecyclerView item or Fragment */
public final class FragmentNodeControlBinding implements ViewBinding {

  /**
   * Root of the tree, kept private and exposed only through getRoot, which satisfies the
   * ViewBinding contract with a covariant LinearLayout return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDev;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvNodeInfoStr;

  @NonNull
  public final TextView tvNodeIp;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvNodeNo;

  /**
   * Typed as ImageView despite its tv prefix, so the view registered under tv_switch_dev must be
   * an ImageView; any other type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView tvSwitchDev;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; each argument is
   * stored unchanged in its matching final field.
   */
  private FragmentNodeControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMode,
      @NonNull ImageView ivNode, @NonNull ImageView ivWeek, @NonNull LinearLayout llMode,
      @NonNull LinearLayout llName, @NonNull LinearLayout llWeek,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDev,
      @NonNull TextView tvDevName, @NonNull TextView tvNodeInfoStr, @NonNull TextView tvNodeIp,
      @NonNull TextView tvNodeName, @NonNull TextView tvNodeNo, @NonNull ImageView tvSwitchDev) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.ivNode = ivNode;
    this.ivWeek = ivWeek;
    this.llMode = llMode;
    this.llName = llName;
    this.llWeek = llWeek;
    this.recyclerView = recyclerView;
    this.rlDev = rlDev;
    this.tvDevName = tvDevName;
    this.tvNodeInfoStr = tvNodeInfoStr;
    this.tvNodeIp = tvNodeIp;
    this.tvNodeName = tvNodeName;
    this.tvNodeNo = tvNodeNo;
    this.tvSwitchDev = tvSwitchDev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching, so the root gets no
   * layout params generated from a container.
   */
  @NonNull
  public static FragmentNodeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNodeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the tree is built standalone
    // (with layout params derived from parent when one is given) and then attached explicitly
    // below; bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_node_control, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNodeControlBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; each step sets it before calling findViewById, so after
    // a break it still names the view that was not found.
    int id;
    // Labeled block: a missing view breaks out to the error path below instead of reaching the
    // constructor, so a partial binding is never returned.
    missingId: {
      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_node;
      ImageView ivNode = rootView.findViewById(id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.iv_week;
      ImageView ivWeek = rootView.findViewById(id);
      if (ivWeek == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = rootView.findViewById(id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_dev;
      RelativeLayout rlDev = rootView.findViewById(id);
      if (rlDev == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_node_info_str;
      TextView tvNodeInfoStr = rootView.findViewById(id);
      if (tvNodeInfoStr == null) {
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

      id = R.id.tv_node_no;
      TextView tvNodeNo = rootView.findViewById(id);
      if (tvNodeNo == null) {
        break missingId;
      }

      id = R.id.tv_switch_dev;
      ImageView tvSwitchDev = rootView.findViewById(id);
      if (tvSwitchDev == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentNodeControlBinding((LinearLayout) rootView, ivMode, ivNode, ivWeek,
          llMode, llName, llWeek, recyclerView, rlDev, tvDevName, tvNodeInfoStr, tvNodeIp,
          tvNodeName, tvNodeNo, tvSwitchDev);
    }
    // Reached only through a break. For example, if iv_mode is found but iv_node is not, id still
    // holds R.id.iv_node and its resource name goes into the message. Only the first missing view
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_loop_control_gateway_list layout, whose LinearLayout root holds a
 * RecyclerView and two TextViews. inflate creates the tree and hands its root to bind. bind checks
 * the three ids in order and either builds the holder or throws naming the first id not found.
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

public final class FragmentLoopControlGatewayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id recyclerView, a camel-case resource name, unlike the snake-case ids of the
   * two text views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOnoffOff;

  @NonNull
  public final TextView tvOnoffOn;

  private FragmentLoopControlGatewayListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOnoffOff,
      @NonNull TextView tvOnoffOn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvOnoffOff = tvOnoffOff;
    this.tvOnoffOn = tvOnoffOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoopControlGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoopControlGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent. Attaching happens
    // afterwards only when requested, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loop_control_gateway_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoopControlGatewayListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block and skips the return, so only a failed lookup reaches the exception
    // below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_onoff_off;
      TextView tvOnoffOff = rootView.findViewById(id);
      if (tvOnoffOff == null) {
        break missingId;
      }

      id = R.id.tv_onoff_on;
      TextView tvOnoffOn = rootView.findViewById(id);
      if (tvOnoffOn == null) {
        break missingId;
      }

      return new FragmentLoopControlGatewayListBinding((LinearLayout) rootView, recyclerView,
          tvOnoffOff, tvOnoffOn);
    }
    // Uses the id of the failed lookup. If only tv_onoff_on is missing, the first two checks pass
    // and this names tv_onoff_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

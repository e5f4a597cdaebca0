/*
 * Binds the fragment_smart_control_node_list layout: a LinearLayout root with a RecyclerView and
 * one TextView. Both inflate overloads end in bind, which finds the two views by id and builds the
 * instance only if both are present. The two public fields are therefore non-null for as long as
 * the instance lives.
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

public final class FragmentSmartControlNodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllNodeShowSwitch;

  private FragmentSmartControlNodeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAllNodeShowSwitch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAllNodeShowSwitch = tvAllNodeShowSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartControlNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartControlNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params here. Adding the root follows the flag, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_control_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartControlNodeListBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so if both views are absent the error names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_node_show_switch;
      TextView tvAllNodeShowSwitch = rootView.findViewById(id);
      if (tvAllNodeShowSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSmartControlNodeListBinding((LinearLayout) rootView, recyclerView,
          tvAllNodeShowSwitch);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

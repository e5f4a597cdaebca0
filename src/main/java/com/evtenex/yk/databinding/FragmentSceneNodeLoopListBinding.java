/*
 * Binds the fragment_scene_node_loop_list layout, exposing a RecyclerView, a no-data TextView and
 * two on/off TextViews beneath a LinearLayout root. The inflate overloads build the tree and pass
 * it to bind. bind resolves the four IDs in order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException with the first missing ID's resource name.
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

/** A view binding for use inside RecyclerView item or Fragment */
public final class FragmentSceneNodeLoopListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOnoffOff;

  @NonNull
  public final TextView tvOnoffOn;

  private FragmentSceneNodeLoopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoData,
      @NonNull TextView tvOnoffOff, @NonNull TextView tvOnoffOn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.tvOnoffOff = tvOnoffOff;
    this.tvOnoffOn = tvOnoffOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneNodeLoopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneNodeLoopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent then adds the root explicitly and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scene_node_loop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneNodeLoopListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view jumps past construction to the exception, so callers never
    // receive fields that are null.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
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

      // Casting the root requires the layout's top-level view to be a LinearLayout.
      return new FragmentSceneNodeLoopListBinding((LinearLayout) rootView, recyclerView, tvNoData,
          tvOnoffOff, tvOnoffOn);
    }
    // For example, if tv_onoff_off is absent, the lookup of tv_onoff_on never runs and the message
    // names tv_onoff_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_scene_list layout to a TextView named btnXiaFaAll and a RecyclerView under a
 * LinearLayout root. Both IDs must resolve in bind, otherwise a NullPointerException naming the
 * first missing one is thrown.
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
public final class FragmentSceneListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view behind btn_xia_fa_all must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnXiaFaAll;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSceneListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnXiaFaAll, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnXiaFaAll = btnXiaFaAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneListBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, and either one missing breaks here to the error path.
    missingId: {
      id = R.id.btn_xia_fa_all;
      TextView btnXiaFaAll = rootView.findViewById(id);
      if (btnXiaFaAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentSceneListBinding((LinearLayout) rootView, btnXiaFaAll, recyclerView);
    }
    // id still holds the failing lookup; if btn_xia_fa_all is missing, for instance, recyclerView
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

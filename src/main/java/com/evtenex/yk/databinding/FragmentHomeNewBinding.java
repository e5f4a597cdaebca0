/*
 * Binds the fragment_home_new layout: a LinearLayout root with six LinearLayouts, two
 * ConstraintLayouts and one TextView reachable as final fields. inflate delegates to bind, which
 * resolves each ID in declaration order. bind returns a populated instance only when all nine are
 * present, so a binding never carries a null field.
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

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Returned from getRoot as a LinearLayout; the root itself is not among the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bordy1;

  @NonNull
  public final LinearLayout bordy2;

  @NonNull
  public final LinearLayout bordy22;

  @NonNull
  public final LinearLayout bordy3;

  @NonNull
  public final LinearLayout bordy4;

  @NonNull
  public final LinearLayout bordy44;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvNodeName;

  private FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bordy1,
      @NonNull LinearLayout bordy2, @NonNull LinearLayout bordy22, @NonNull LinearLayout bordy3,
      @NonNull LinearLayout bordy4, @NonNull LinearLayout bordy44,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clTop,
      @NonNull TextView tvNodeName) {
    this.rootView = rootView;
    this.bordy1 = bordy1;
    this.bordy2 = bordy2;
    this.bordy22 = bordy22;
    this.bordy3 = bordy3;
    this.bordy4 = bordy4;
    this.bordy44 = bordy44;
    this.clCenter = clCenter;
    this.clTop = clTop;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root. It is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup so that, on a break out of this block, the
    // message names the first missing view. Any later missing views go unreported until that one
    // is present.
    missingId: {
      id = R.id.bordy1;
      LinearLayout bordy1 = rootView.findViewById(id);
      if (bordy1 == null) {
        break missingId;
      }

      id = R.id.bordy2;
      LinearLayout bordy2 = rootView.findViewById(id);
      if (bordy2 == null) {
        break missingId;
      }

      // Field bordy22 is read from ID bordy2_2, and bordy44 from bordy4_4 further down.
      id = R.id.bordy2_2;
      LinearLayout bordy22 = rootView.findViewById(id);
      if (bordy22 == null) {
        break missingId;
      }

      id = R.id.bordy3;
      LinearLayout bordy3 = rootView.findViewById(id);
      if (bordy3 == null) {
        break missingId;
      }

      id = R.id.bordy4;
      LinearLayout bordy4 = rootView.findViewById(id);
      if (bordy4 == null) {
        break missingId;
      }

      id = R.id.bordy4_4;
      LinearLayout bordy44 = rootView.findViewById(id);
      if (bordy44 == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = rootView.findViewById(id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout, matching the type getRoot
      // declares.
      return new FragmentHomeNewBinding((LinearLayout) rootView, bordy1, bordy2, bordy22, bordy3,
          bordy4, bordy44, clCenter, clTop, tvNodeName);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, so a missing
    // tv_node_name is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

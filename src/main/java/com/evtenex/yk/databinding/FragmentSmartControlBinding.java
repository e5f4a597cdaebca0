/*
 * Binds the fragment_smart_control layout, whose root is a LinearLayout holding six LinearLayouts
 * and two ConstraintLayouts. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the eight views in order and builds an instance only when all of them exist, so
 * each public field can be used without null checks.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class FragmentSmartControlBinding implements ViewBinding {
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

  private FragmentSmartControlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bordy1,
      @NonNull LinearLayout bordy2, @NonNull LinearLayout bordy22, @NonNull LinearLayout bordy3,
      @NonNull LinearLayout bordy4, @NonNull LinearLayout bordy44,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clTop) {
    this.rootView = rootView;
    this.bordy1 = bordy1;
    this.bordy2 = bordy2;
    this.bordy22 = bordy22;
    this.bordy3 = bordy3;
    this.bordy4 = bordy4;
    this.bordy44 = bordy44;
    this.clCenter = clCenter;
    this.clTop = clTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached. Attachment
    // happens only on a true flag, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_smart_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartControlBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of the block with id set to that view, so the error path
    // below always reports the first missing view in the order shown.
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

      // The id bordy2_2 fills the field bordy22, and likewise bordy4_4 fills bordy44 further down,
      // so the field names drop the underscore that the ids carry.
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

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new FragmentSmartControlBinding((LinearLayout) rootView, bordy1, bordy2, bordy22,
          bordy3, bordy4, bordy44, clCenter, clTop);
    }
    // The message reports the resource name of the missing id, for example one ending in cl_top if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

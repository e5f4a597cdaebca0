/*
 * Binds the ten child views of the fragment_high_ele layout, whose root is a LinearLayout, into
 * final public fields. The inflate overloads inflate that layout and delegate to bind. bind
 * resolves every ID in a fixed order and either constructs a fully populated instance or throws,
 * naming the first ID it could not find. Two field names drop an ID's underscore: bordy22 comes
 * from bordy2_2 and bordy44 from bordy4_4.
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

public final class FragmentHighEleBinding implements ViewBinding {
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
  public final TextView tvOnoffOff;

  @NonNull
  public final TextView tvOnoffOn;

  private FragmentHighEleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bordy1,
      @NonNull LinearLayout bordy2, @NonNull LinearLayout bordy22, @NonNull LinearLayout bordy3,
      @NonNull LinearLayout bordy4, @NonNull LinearLayout bordy44,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clTop,
      @NonNull TextView tvOnoffOff, @NonNull TextView tvOnoffOn) {
    this.rootView = rootView;
    this.bordy1 = bordy1;
    this.bordy2 = bordy2;
    this.bordy22 = bordy22;
    this.bordy3 = bordy3;
    this.bordy4 = bordy4;
    this.bordy44 = bordy44;
    this.clCenter = clCenter;
    this.clTop = clTop;
    this.tvOnoffOff = tvOnoffOff;
    this.tvOnoffOn = tvOnoffOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighEleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and gets no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighEleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_high_ele, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighEleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor, and id then
    // holds the ID that failed.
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

      // The R.id constants referenced here must exist, so renaming bordy2_2 or bordy4_4 in the
      // layout stops this class from compiling until these lookups are updated too.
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

      // Both ConstraintLayout lookups assign to ConstraintLayout variables, so these IDs must sit
      // on ConstraintLayout elements or a ClassCastException is thrown.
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

      return new FragmentHighEleBinding((LinearLayout) rootView, bordy1, bordy2, bordy22, bordy3,
          bordy4, bordy44, clCenter, clTop, tvOnoffOff, tvOnoffOn);
    }
    // Resolves the failing numeric ID to its resource name so the NullPointerException message
    // names the missing view, for example tv_onoff_on if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

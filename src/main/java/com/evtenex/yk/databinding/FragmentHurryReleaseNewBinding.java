/*
 * Wraps one inflated copy of the fragment_hurry_release_new layout and exposes its named child
 * views as final fields, so callers read widgets directly instead of calling findViewById each
 * time. Both inflate overloads build the view tree and hand its root to bind. bind looks up every
 * required child in a fixed order, stops at the first one that is absent and throws, and otherwise
 * passes all of them to the private constructor. The instance holds no other state, and after
 * construction every field is non-null and refers to a view inside the tree returned by getRoot.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

/**
 * Instances come only from bind, because the constructor is private. A second bind call on the
 * same root looks the views up again and yields a separate holder pointing at the same widgets.
 */
public final class FragmentHurryReleaseNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the passed view to that
   * class; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFontSize;

  @NonNull
  public final RelativeLayout clTextColor;

  @NonNull
  public final RelativeLayout clTextLocation;

  @NonNull
  public final RelativeLayout clTextRollDirection;

  @NonNull
  public final RelativeLayout clTextSpeed;

  @NonNull
  public final RelativeLayout clTextUpToDown;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final ImageView ivTextColor;

  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final View lin4;

  @NonNull
  public final View lin5;

  @NonNull
  public final RelativeLayout rlDev;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvStop;

  /**
   * Typed as ImageView despite its prefix, matching how bind reads it, so code that treats it as a
   * TextView will not compile.
   */
  @NonNull
  public final ImageView tvSwitchDev;

  @NonNull
  public final TextView tvTextLocation;

  @NonNull
  public final TextView tvTextRollDirection;

  @NonNull
  public final TextView tvTextSpeed;

  @NonNull
  public final TextView tvTextUpToDown;

  private FragmentHurryReleaseNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFontSize, @NonNull RelativeLayout clTextColor,
      @NonNull RelativeLayout clTextLocation, @NonNull RelativeLayout clTextRollDirection,
      @NonNull RelativeLayout clTextSpeed, @NonNull RelativeLayout clTextUpToDown,
      @NonNull EditText etContent, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView ivNode, @NonNull ImageView ivTextColor,
      @NonNull View lin1, @NonNull View lin2, @NonNull View lin3, @NonNull View lin4,
      @NonNull View lin5, @NonNull RelativeLayout rlDev, @NonNull TextView tvConfirm,
      @NonNull TextView tvDevName, @NonNull TextView tvFontSize, @NonNull TextView tvStop,
      @NonNull ImageView tvSwitchDev, @NonNull TextView tvTextLocation,
      @NonNull TextView tvTextRollDirection, @NonNull TextView tvTextSpeed,
      @NonNull TextView tvTextUpToDown) {
    this.rootView = rootView;
    this.clFontSize = clFontSize;
    this.clTextColor = clTextColor;
    this.clTextLocation = clTextLocation;
    this.clTextRollDirection = clTextRollDirection;
    this.clTextSpeed = clTextSpeed;
    this.clTextUpToDown = clTextUpToDown;
    this.etContent = etContent;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivNode = ivNode;
    this.ivTextColor = ivTextColor;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.rlDev = rlDev;
    this.tvConfirm = tvConfirm;
    this.tvDevName = tvDevName;
    this.tvFontSize = tvFontSize;
    this.tvStop = tvStop;
    this.tvSwitchDev = tvSwitchDev;
    this.tvTextLocation = tvTextLocation;
    this.tvTextRollDirection = tvTextRollDirection;
    this.tvTextSpeed = tvTextSpeed;
    this.tvTextUpToDown = tvTextUpToDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-specific layout params
   * and the root is left detached for the caller to add.
   */
  @NonNull
  public static FragmentHurryReleaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the parent is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentHurryReleaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, keeps the returned view equal to the layout's own
    // root. With true the inflater would return the parent, and bind would search and cast the
    // wrong view. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_hurry_release_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so inflate never returns a partly filled
    // holder.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, such as one a fragment inflated itself. rootView must be a
   * LinearLayout whose tree holds every id below, or this throws.
   */
  @NonNull
  public static FragmentHurryReleaseNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the id that
    // was last attempted.
    int id;
    // Any break jumps out of this block past the return, straight to the exception. Completing
    // every lookup reaches the return instead, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_font_size;
      // findViewById searches rootView and all its descendants. The assigned type acts as a cast,
      // so a view with this id but another class throws ClassCastException here rather than being
      // treated as missing.
      ConstraintLayout clFontSize = rootView.findViewById(id);
      if (clFontSize == null) {
        break missingId;
      }

      id = R.id.cl_text_color;
      RelativeLayout clTextColor = rootView.findViewById(id);
      if (clTextColor == null) {
        break missingId;
      }

      id = R.id.cl_text_location;
      RelativeLayout clTextLocation = rootView.findViewById(id);
      if (clTextLocation == null) {
        break missingId;
      }

      id = R.id.cl_text_roll_direction;
      RelativeLayout clTextRollDirection = rootView.findViewById(id);
      if (clTextRollDirection == null) {
        break missingId;
      }

      id = R.id.cl_text_speed;
      RelativeLayout clTextSpeed = rootView.findViewById(id);
      if (clTextSpeed == null) {
        break missingId;
      }

      id = R.id.cl_text_up_to_down;
      RelativeLayout clTextUpToDown = rootView.findViewById(id);
      if (clTextUpToDown == null) {
        break missingId;
      }

      // The order of these lookups decides which id the error names. With both et_content and iv1
      // absent, id holds et_content's value at the break, and that is the one reported.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_node;
      ImageView ivNode = rootView.findViewById(id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.iv_text_color;
      ImageView ivTextColor = rootView.findViewById(id);
      if (ivTextColor == null) {
        break missingId;
      }

      // Declared as plain View, so a widget of any class carrying this id is accepted.
      id = R.id.lin1;
      View lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      View lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      View lin4 = rootView.findViewById(id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      View lin5 = rootView.findViewById(id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.rl_dev;
      RelativeLayout rlDev = rootView.findViewById(id);
      if (rlDev == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_switch_dev;
      ImageView tvSwitchDev = rootView.findViewById(id);
      if (tvSwitchDev == null) {
        break missingId;
      }

      id = R.id.tv_text_location;
      TextView tvTextLocation = rootView.findViewById(id);
      if (tvTextLocation == null) {
        break missingId;
      }

      id = R.id.tv_text_roll_direction;
      TextView tvTextRollDirection = rootView.findViewById(id);
      if (tvTextRollDirection == null) {
        break missingId;
      }

      id = R.id.tv_text_speed;
      TextView tvTextSpeed = rootView.findViewById(id);
      if (tvTextSpeed == null) {
        break missingId;
      }

      id = R.id.tv_text_up_to_down;
      TextView tvTextUpToDown = rootView.findViewById(id);
      if (tvTextUpToDown == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if
      // rootView is not a LinearLayout, even after all children were found.
      return new FragmentHurryReleaseNewBinding((LinearLayout) rootView, clFontSize, clTextColor,
          clTextLocation, clTextRollDirection, clTextSpeed, clTextUpToDown, etContent, iv1, iv2, iv3,
          iv4, iv5, iv6, ivNode, ivTextColor, lin1, lin2, lin3, lin4, lin5, rlDev, tvConfirm,
          tvDevName, tvFontSize, tvStop, tvSwitchDev, tvTextLocation, tvTextRollDirection,
          tvTextSpeed, tvTextUpToDown);
    }
    // Turns the numeric id into its full resource name, which getResourceName formats as
    // package:type/entry, so the message names the view the layout must provide.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so callers see which id failed.
    // Nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

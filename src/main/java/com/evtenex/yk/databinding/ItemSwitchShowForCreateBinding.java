/*
 * Inflates or wraps the item_switch_show_for_create layout and keeps typed references to its
 * LinearLayout root, a SmoothCheckBox, a cover image and a name text. Each inflate path ends in
 * bind. bind looks up the children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The root is also exposed as the public root field, which points to the
 * same view as getRoot.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ItemSwitchShowForCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view behind iv_check must really be a SmoothCheckBox, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox ivCheck;

  @NonNull
  public final ImageView ivShowCover;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvShowName;

  private ItemSwitchShowForCreateBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox ivCheck, @NonNull ImageView ivShowCover,
      @NonNull LinearLayout root, @NonNull TextView tvShowName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivShowCover = ivShowCover;
    this.root = root;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchShowForCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchShowForCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that attachment happens only when attachToParent asks for
    // it. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_switch_show_for_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchShowForCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the check box is reported first if
    // several views are missing.
    missingId: {
      id = R.id.iv_check;
      SmoothCheckBox ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_show_cover;
      ImageView ivShowCover = rootView.findViewById(id);
      if (ivShowCover == null) {
        break missingId;
      }

      // The root is taken directly from the argument, so it needs no lookup and cannot be reported
      // as missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      return new ItemSwitchShowForCreateBinding((LinearLayout) rootView, ivCheck, ivShowCover, root,
          tvShowName);
    }
    // For example, a missing tv_show_name ends here with id equal to R.id.tv_show_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the two views of the bottom menu layout: a RecyclerView and a SmartTextView inside a
 * LinearLayout root. Inflation always goes through bind, which looks up both views by id and
 * builds a binding only when both are present.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.evtenex.yk.widget.SmartTextView;

/**
 * 底部菜单对话框
 */
public final class DialogBottomDefaultMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final SmartTextView tvMenuCancel;

  private DialogBottomDefaultMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuList, @NonNull SmartTextView tvMenuCancel) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.tvMenuCancel = tvMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDefaultMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDefaultMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root for its LinearLayout cast.
    View root = inflater.inflate(R.layout.dialog_bottom_default_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDefaultMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the id of the first missing view out of the
    // block. Later views are not checked.
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      SmartTextView tvMenuCancel = rootView.findViewById(id);
      if (tvMenuCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBottomDefaultMenuBinding((LinearLayout) rootView, rvMenuList, tvMenuCancel);
    }
    // For example, if tv_menu_cancel is absent, the resource name ending in id/tv_menu_cancel
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list-item layout whose root is a LinearLayout, with four text views reached through
 * typed fields, two of them named as buttons. The inflate overloads create the tree and delegate
 * to bind. bind finds each child by ID in order and throws NullPointerException naming the first
 * one that is absent. getRoot and the public field root return the same LinearLayout.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class ItemShowListSourceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoDetail;

  @NonNull
  public final TextView btnXiafa;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDevStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowNames;

  private ItemShowListSourceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoDetail, @NonNull TextView btnXiafa, @NonNull LinearLayout root,
      @NonNull TextView tvDevStatus, @NonNull TextView tvName, @NonNull TextView tvShowNames) {
    this.rootView = rootView;
    this.btnGoDetail = btnGoDetail;
    this.btnXiafa = btnXiafa;
    this.root = root;
    this.tvDevStatus = tvDevStatus;
    this.tvName = tvName;
    this.tvShowNames = tvShowNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowListSourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowListSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; the parent, when
    // non-null, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_show_list_source_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowListSourceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one, so a failure message names
      // exactly the view that was missing.
      id = R.id.btn_go_detail;
      TextView btnGoDetail = rootView.findViewById(id);
      if (btnGoDetail == null) {
        break missingId;
      }

      id = R.id.btn_xiafa;
      TextView btnXiafa = rootView.findViewById(id);
      if (btnXiafa == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // here, after the two button lookups have passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_dev_status;
      TextView tvDevStatus = rootView.findViewById(id);
      if (tvDevStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show_names;
      TextView tvShowNames = rootView.findViewById(id);
      if (tvShowNames == null) {
        break missingId;
      }

      return new ItemShowListSourceDetailBinding((LinearLayout) rootView, btnGoDetail, btnXiafa,
          root, tvDevStatus, tvName, tvShowNames);
    }
    // Reached only after a break; the thrown message is the fixed prefix followed by the resource
    // name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

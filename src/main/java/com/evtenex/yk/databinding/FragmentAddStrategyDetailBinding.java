/*
 * Connects the tree inflated from fragment_add_strategy_detail to six final fields under a
 * LinearLayout root: TextViews btnSave, btnXiafa and tvNoShow, ImageView ivAddShow, a RecyclerView
 * and a SmartRefreshLayout. The inflate overloads inflate the layout, add it to a parent only on
 * request, and pass it to bind. bind checks each id in order and throws a NullPointerException
 * naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAddStrategyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnXiafa;

  @NonNull
  public final ImageView ivAddShow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoShow;

  /**
   * Private and called only from bind, with arguments in the same order as these parameters; three
   * share the TextView type, so a swap would compile unnoticed.
   */
  private FragmentAddStrategyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView btnXiafa, @NonNull ImageView ivAddShow, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoShow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnXiafa = btnXiafa;
    this.ivAddShow = ivAddShow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoShow = tvNoShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only supplies LayoutParams until the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_strategy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddStrategyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_xiafa;
      TextView btnXiafa = rootView.findViewById(id);
      if (btnXiafa == null) {
        break missingId;
      }

      id = R.id.iv_add_show;
      ImageView ivAddShow = rootView.findViewById(id);
      if (ivAddShow == null) {
        break missingId;
      }

      // Uses the same R.id.recyclerView and R.id.refreshLayout constants as the add-show binding;
      // the search is limited to this rootView's subtree.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_show;
      TextView tvNoShow = rootView.findViewById(id);
      if (tvNoShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six views were found.
      return new FragmentAddStrategyDetailBinding((LinearLayout) rootView, btnSave, btnXiafa,
          ivAddShow, recyclerView, refreshLayout, tvNoShow);
    }
    // For example, if iv_add_show is absent, id still holds R.id.iv_add_show and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

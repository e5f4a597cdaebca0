/*
 * Gives typed access to twelve required child views of the fragment_strategy_time_set_detail
 * layout: an ImageView, four LinearLayouts, a RecyclerView, five TextViews and one plain View.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves each id
 * in a fixed order and, only when all twelve are present, passes them to the private constructor.
 * Callers then reach every view through the public final fields and the root through getRoot.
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

public final class FragmentStrategyTimeSetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeSet;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Held as a plain View, so any widget type in the layout under id v1 is accepted.
   */
  @NonNull
  public final View v1;

  private FragmentStrategyTimeSetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimeSet, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartDate,
      @NonNull LinearLayout llStartTime, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvSend,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull View v1) {
    // Assignments only; the constructor does no checks of its own and relies on bind having
    // rejected any null child.
    this.rootView = rootView;
    this.ivTimeSet = ivTimeSet;
    this.llEndDate = llEndDate;
    this.llEndTime = llEndTime;
    this.llStartDate = llStartDate;
    this.llStartTime = llStartTime;
    this.recyclerView = recyclerView;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvSend = tvSend;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyTimeSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyTimeSetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params only. The root returned is the
    // layout's own LinearLayout, which addView then attaches when requested and bind then wraps.
    View root = inflater.inflate(R.layout.fragment_strategy_time_set_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyTimeSetDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in 'id'.
    int id;
    missingId: {
      // Twelve lookups follow in field order, and the first one that returns null ends the block.
      // For example, with ll_start_date and tv_send both missing, id holds ll_start_date when the
      // exception is built.
      id = R.id.iv_time_set;
      ImageView ivTimeSet = rootView.findViewById(id);
      if (ivTimeSet == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      // The recyclerView id appears in other layouts too; findViewById searches only this root's
      // subtree, so it finds the one in this layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The twelve children plus the root go to the constructor in the same order as its
      // parameters. Reordering the call would swap same-typed views, such as the four
      // LinearLayouts or five TextViews, without a compile error.
      return new FragmentStrategyTimeSetDetailBinding((LinearLayout) rootView, ivTimeSet, llEndDate,
          llEndTime, llStartDate, llStartTime, recyclerView, tvEndDate, tvEndTime, tvSend,
          tvStartDate, tvStartTime, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

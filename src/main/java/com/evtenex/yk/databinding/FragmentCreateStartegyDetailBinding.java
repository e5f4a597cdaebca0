/*
 * Holds typed references to the views of the fragment_create_startegy_detail layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up all fourteen child
 * views by ID and hands them to the private constructor. Because the constructor is private, every
 * instance comes out of bind with every field filled, so callers can use the fields without null
 * checks, and a layout lacking any ID makes bind throw rather than return a partial binding.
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

public final class FragmentCreateStartegyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeSet;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llShowList;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShowList;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View v1;

  private FragmentCreateStartegyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimeSet, @NonNull ImageView ivVideo, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llShowList,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llStartTime,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvSend,
      @NonNull TextView tvShowList, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime,
      @NonNull View v1) {
    this.rootView = rootView;
    this.ivTimeSet = ivTimeSet;
    this.ivVideo = ivVideo;
    this.llEndDate = llEndDate;
    this.llEndTime = llEndTime;
    this.llShowList = llShowList;
    this.llStartDate = llStartDate;
    this.llStartTime = llStartTime;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvSend = tvSend;
    this.tvShowList = tvShowList;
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
  public static FragmentCreateStartegyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStartegyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // keeps it detached so the layout's own root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_create_startegy_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStartegyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so when a lookup returns null
    // and breaks out of this block, id still holds the ID that was not found. Lookups stop at the
    // first missing view, so only that one is reported even if later ones are missing too.
    missingId: {
      id = R.id.iv_time_set;
      ImageView ivTimeSet = rootView.findViewById(id);
      if (ivTimeSet == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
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

      id = R.id.ll_show_list;
      LinearLayout llShowList = rootView.findViewById(id);
      if (llShowList == null) {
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

      id = R.id.tv_show_list;
      TextView tvShowList = rootView.findViewById(id);
      if (tvShowList == null) {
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

      // The cast requires the bound root itself to be a LinearLayout; any other type raises
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentCreateStartegyDetailBinding((LinearLayout) rootView, ivTimeSet, ivVideo,
          llEndDate, llEndTime, llShowList, llStartDate, llStartTime, tvEndDate, tvEndTime, tvSend,
          tvShowList, tvStartDate, tvStartTime, v1);
    }
    // Reached only through a break; getResourceName turns the failing int ID into a name of the
    // form package:id/iv_video when, say, iv_video is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a CircleProgress, an EditText, a header LinearLayout, an ImageView and a
 * RecyclerView declared in the fragment_source_file layout. Both inflate overloads create the tree
 * and hand its root to bind, which looks up the five required children in turn and wraps them with
 * the root in a new instance. A missing child makes bind throw NullPointerException naming that
 * child's id rather than return a partial binding.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.evtenex.yk.dialog.CircleProgress;

public final class FragmentSourceFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Project widget type; the lookup's result is assigned straight to this type, so the view with
   * id circleProgress must be a CircleProgress or a ClassCastException follows.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSourceFileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull EditText etSearch,
      @NonNull LinearLayout headView, @NonNull ImageView ivAddVideo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.etSearch = etSearch;
    this.headView = headView;
    this.ivAddVideo = ivAddVideo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSourceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_source_file, parent, false);
    // Attachment happens here rather than in the inflate call, so bind always receives the
    // layout's own root instead of the parent that a true third argument would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSourceFileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in 'id'.
    int id;
    missingId: {
      id = R.id.circleProgress;
      CircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = rootView.findViewById(id);
      if (ivAddVideo == null) {
        break missingId;
      }

      // The id recyclerView is also used by other layouts in this package; findViewById only
      // searches within rootView, so that reuse does not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSourceFileBinding((LinearLayout) rootView, circleProgress, etSearch,
          headView, ivAddVideo, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

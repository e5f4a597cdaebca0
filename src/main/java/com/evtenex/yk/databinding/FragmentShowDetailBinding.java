/*
 * Binds the six views of the fragment_show_detail layout, whose root is a LinearLayout: a card, an
 * ImageView and four TextViews. Both inflate overloads funnel into bind, which resolves each view
 * by id under the given root and builds an instance only when all six are present. The fields are
 * final and non-null, so a fragment can keep one instance for the life of its view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class FragmentShowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPlayer;

  @NonNull
  public final ImageView ivCurrentNoVideo;

  @NonNull
  public final TextView tvFbl;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvSwitch;

  private FragmentShowDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardPlayer,
      @NonNull ImageView ivCurrentNoVideo, @NonNull TextView tvFbl, @NonNull TextView tvShowName,
      @NonNull TextView tvShowTime, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.cardPlayer = cardPlayer;
    this.ivCurrentNoVideo = ivCurrentNoVideo;
    this.tvFbl = tvFbl;
    this.tvShowName = tvShowName;
    this.tvShowTime = tvShowTime;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it. The flag then decides whether to add it, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id holding the
    // view that was not found. The checks run card, image, then text views, so the earliest
    // missing one in that order is the one reported.
    missingId: {
      id = R.id.card_player;
      CardView cardPlayer = rootView.findViewById(id);
      if (cardPlayer == null) {
        break missingId;
      }

      id = R.id.iv_current_no_video;
      ImageView ivCurrentNoVideo = rootView.findViewById(id);
      if (ivCurrentNoVideo == null) {
        break missingId;
      }

      id = R.id.tv_fbl;
      TextView tvFbl = rootView.findViewById(id);
      if (tvFbl == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShowDetailBinding((LinearLayout) rootView, cardPlayer, ivCurrentNoVideo,
          tvFbl, tvShowName, tvShowTime, tvSwitch);
    }
    // The message carries the resource name of the missing id, such as one ending in tv_switch,
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

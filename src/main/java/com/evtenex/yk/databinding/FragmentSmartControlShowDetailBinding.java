/*
 * Binds the six views of the fragment_smart_control_show_detail layout under a LinearLayout root:
 * a card, an ImageView and four TextViews. Callers get an instance from either inflate overload,
 * which both delegate to bind, or from bind on an existing root. bind resolves the views in a
 * fixed order and throws at the first missing one, so a returned instance always has all six
 * fields set.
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

public final class FragmentSmartControlShowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPlayer;

  @NonNull
  public final ImageView ivCurrentNoVideo;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvShowId;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvXiafa;

  private FragmentSmartControlShowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPlayer, @NonNull ImageView ivCurrentNoVideo,
      @NonNull TextView tvControlName, @NonNull TextView tvShowId, @NonNull TextView tvShowName,
      @NonNull TextView tvXiafa) {
    this.rootView = rootView;
    this.cardPlayer = cardPlayer;
    this.ivCurrentNoVideo = ivCurrentNoVideo;
    this.tvControlName = tvControlName;
    this.tvShowId = tvShowId;
    this.tvShowName = tvShowName;
    this.tvXiafa = tvXiafa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartControlShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartControlShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params taken from the parent. It is added to the
    // parent only when the flag is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_control_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartControlShowDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first view in
    // this order that was not found, such as tv_control_name if it and tv_show_id are both
    // missing.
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

      id = R.id.tv_control_name;
      TextView tvControlName = rootView.findViewById(id);
      if (tvControlName == null) {
        break missingId;
      }

      id = R.id.tv_show_id;
      TextView tvShowId = rootView.findViewById(id);
      if (tvShowId == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tv_xiafa;
      TextView tvXiafa = rootView.findViewById(id);
      if (tvXiafa == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when
      // every child was found.
      return new FragmentSmartControlShowDetailBinding((LinearLayout) rootView, cardPlayer,
          ivCurrentNoVideo, tvControlName, tvShowId, tvShowName, tvXiafa);
    }
    // getResourceName turns the missing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

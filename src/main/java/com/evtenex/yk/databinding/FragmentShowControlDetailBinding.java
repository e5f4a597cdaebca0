/*
 * Holds typed references to the eight views of the fragment_show_control_detail layout, which has
 * a LinearLayout at its root, so callers can reach the card, the right-hand LinearLayout and the
 * six TextViews without looking them up again. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up every view once and fails at the first one that is absent, so every
 * public field of a constructed instance is non-null and never reassigned.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class FragmentShowControlDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPlayer;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvFbl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvXiafa;

  @NonNull
  public final TextView tvXiafaStatus;

  @NonNull
  public final TextView tvXiafaTime;

  private FragmentShowControlDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPlayer, @NonNull LinearLayout llRight, @NonNull TextView tvFbl,
      @NonNull TextView tvName, @NonNull TextView tvTimeLength, @NonNull TextView tvXiafa,
      @NonNull TextView tvXiafaStatus, @NonNull TextView tvXiafaTime) {
    this.rootView = rootView;
    this.cardPlayer = cardPlayer;
    this.llRight = llRight;
    this.tvFbl = tvFbl;
    this.tvName = tvName;
    this.tvTimeLength = tvTimeLength;
    this.tvXiafa = tvXiafa;
    this.tvXiafaStatus = tvXiafaStatus;
    this.tvXiafaTime = tvXiafaTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowControlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the parent only supplies layout
    // params for the root. Adding the root is left to the flag below, which means that when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_show_control_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowControlDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a null result breaks out with id still
    // naming that view. Lookups run in field order, so only the first missing view is reported;
    // for example, if both tv_name and tv_xiafa are absent, the error names tv_name.
    missingId: {
      id = R.id.card_player;
      CardView cardPlayer = rootView.findViewById(id);
      if (cardPlayer == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_fbl;
      TextView tvFbl = rootView.findViewById(id);
      if (tvFbl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_length;
      TextView tvTimeLength = rootView.findViewById(id);
      if (tvTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_xiafa;
      TextView tvXiafa = rootView.findViewById(id);
      if (tvXiafa == null) {
        break missingId;
      }

      id = R.id.tv_xiafa_status;
      TextView tvXiafaStatus = rootView.findViewById(id);
      if (tvXiafaStatus == null) {
        break missingId;
      }

      id = R.id.tv_xiafa_time;
      TextView tvXiafaTime = rootView.findViewById(id);
      if (tvXiafaTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type throws
      // ClassCastException even when every child is found.
      return new FragmentShowControlDetailBinding((LinearLayout) rootView, cardPlayer, llRight,
          tvFbl, tvName, tvTimeLength, tvXiafa, tvXiafaStatus, tvXiafaTime);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the exception
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

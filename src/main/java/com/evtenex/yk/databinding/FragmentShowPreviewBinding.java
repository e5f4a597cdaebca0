/*
 * Binds the fragment_show_preview layout, a RelativeLayout root that contains one CardView. The
 * inflate methods lead into bind, which returns an instance only if the card is found, so
 * cardPlayer is never null.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class FragmentShowPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPlayer;

  private FragmentShowPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardPlayer) {
    this.rootView = rootView;
    this.cardPlayer = cardPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowPreviewBinding bind(@NonNull View rootView) {
    int id = R.id.card_player;
    CardView cardPlayer = rootView.findViewById(id);
    // With a single view to check, there is no labeled block; a missing card throws at once with
    // its resource name in the message.
    if (cardPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unlike the LinearLayout-rooted bindings, this one casts the root to RelativeLayout, so a
    // root of any other type throws ClassCastException.
    return new FragmentShowPreviewBinding((RelativeLayout) rootView, cardPlayer);
  }
}

/*
 * Wraps the navigation header layout so callers get its avatar image, two text views and root
 * LinearLayout as typed fields. Both inflate methods end in bind, which can also be called on a
 * view that already exists. bind looks up each required child and throws a NullPointerException
 * naming the first ID it cannot find.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class IncludeNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvSign;

  private IncludeNavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull LinearLayout navHeader,
      @NonNull TextView tvAvatar, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.navHeader = navHeader;
    this.tvAvatar = tvAvatar;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. Attaching is left
    // to addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block leaves id holding the ID that
    // findViewById could not find under rootView.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // navHeader is the root itself, cast rather than searched for, so it is the same object as
      // rootView. A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout navHeader = (LinearLayout) rootView;

      id = R.id.tv_avatar;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      return new IncludeNavigationHeaderBinding((LinearLayout) rootView, ivAvatar, navHeader,
          tvAvatar, tvSign);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/tv_sign for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

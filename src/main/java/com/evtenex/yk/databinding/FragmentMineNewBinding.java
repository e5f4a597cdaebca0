/*
 * Binds the fragment_mine_new layout: a LinearLayout root with one ImageView and three TextViews.
 * inflate produces the tree and bind finds each child in order, throwing on the first missing id.
 * The private constructor then stores the four children with the root.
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

public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast to LinearLayout is what guarantees the type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPwd;

  @NonNull
  public final TextView tvVersion;

  private FragmentMineNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApp,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPwd, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.tvUserName = tvUserName;
    this.tvUserPwd = tvUserPwd;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. An attach
    // request then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_app;
      // This assignment casts the generic findViewById result to ImageView, so a view of a
      // mismatched class fails here with ClassCastException.
      ImageView ivApp = rootView.findViewById(id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_pwd;
      TextView tvUserPwd = rootView.findViewById(id);
      if (tvUserPwd == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentMineNewBinding((LinearLayout) rootView, ivApp, tvUserName, tvUserPwd,
          tvVersion);
    }
    // Reached only through a break. id is the last attempted lookup, for example tv_version when
    // the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the include_head_view_banner layout, whose root is itself a SimpleImageBanner, so no child
 * lookup is done and the root doubles as the one exposed view.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public final class IncludeHeadViewBannerBinding implements ViewBinding {
  @NonNull
  private final SimpleImageBanner rootView;

  /**
   * Same object as rootView, not a child of it.
   */
  @NonNull
  public final SimpleImageBanner sibSimpleUsage;

  private IncludeHeadViewBannerBinding(@NonNull SimpleImageBanner rootView,
      @NonNull SimpleImageBanner sibSimpleUsage) {
    this.rootView = rootView;
    this.sibSimpleUsage = sibSimpleUsage;
  }

  @Override
  @NonNull
  public SimpleImageBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the banner to parent only when asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_head_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is reused as sibSimpleUsage, so both references point at one banner and
    // changes through either affect it.
    SimpleImageBanner sibSimpleUsage = (SimpleImageBanner) rootView;

    return new IncludeHeadViewBannerBinding((SimpleImageBanner) rootView, sibSimpleUsage);
  }
}

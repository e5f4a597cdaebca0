/*
 * Binds the fragment_show_manage layout: a LinearLayout root holding a LazyEasyIndicator and a
 * LazyViewPager. Inflation and binding follow the same path as the other bindings, inflate then
 * bind, with bind refusing to build an instance unless both views are found.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.evtenex.yk.widget.LazyEasyIndicator;
import com.evtenex.yk.widget.LazyViewPager;

public final class FragmentShowManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LazyEasyIndicator easyIndicator2;

  @NonNull
  public final LazyViewPager viewPager;

  private FragmentShowManageBinding(@NonNull LinearLayout rootView,
      @NonNull LazyEasyIndicator easyIndicator2, @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.easyIndicator2 = easyIndicator2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowManageBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked before the pager, so when both are absent the error names
    // easy_indicator2.
    missingId: {
      id = R.id.easy_indicator2;
      LazyEasyIndicator easyIndicator2 = rootView.findViewById(id);
      if (easyIndicator2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentShowManageBinding((LinearLayout) rootView, easyIndicator2, viewPager);
    }
    // The resource name of the first missing id is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

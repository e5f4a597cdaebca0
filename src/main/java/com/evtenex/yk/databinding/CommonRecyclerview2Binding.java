package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

/**
 * Binds common_recyclerview2, whose root is itself a RecyclerView, so rootView and recyclerView
 * hold one object and bind performs no child lookup.
 */
public final class CommonRecyclerview2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonRecyclerview2Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches when requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.common_recyclerview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerview2Binding bind(@NonNull View rootView) {
    // The only check here is on rootView itself, failing with a NullPointerException whose message
    // is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException on this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CommonRecyclerview2Binding((RecyclerView) rootView, recyclerView);
  }
}

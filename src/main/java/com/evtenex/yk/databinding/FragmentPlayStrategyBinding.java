/*
 * Binds the fragment_play_strategy layout, giving typed access to a search EditText, a header
 * LinearLayout, an add ImageView and a RecyclerView under a LinearLayout root. inflate builds the
 * tree and delegates to bind, which resolves the four IDs in order. The first missing ID ends
 * binding with a NullPointerException carrying its resource name, so only a fully resolved tree
 * reaches the private constructor.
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

/** A view binding for use inside RecyclerView item or Fragment */
public final class FragmentPlayStrategyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ImageView ivAddStrategy;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPlayStrategyBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout headView, @NonNull ImageView ivAddStrategy,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headView = headView;
    this.ivAddStrategy = ivAddStrategy;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayStrategyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which ID was absent.
    int id;
    // Any null lookup breaks to the exception below, skipping construction.
    missingId: {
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

      id = R.id.iv_add_strategy;
      ImageView ivAddStrategy = rootView.findViewById(id);
      if (ivAddStrategy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPlayStrategyBinding((LinearLayout) rootView, etSearch, headView,
          ivAddStrategy, recyclerView);
    }
    // For example, if head_view is absent, id still equals R.id.head_view, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

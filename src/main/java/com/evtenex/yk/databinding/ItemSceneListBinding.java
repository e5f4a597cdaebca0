/*
 * Holds typed references to the views of the item_scene_list layout. Both inflate methods inflate
 * that layout and hand the result to bind, which looks up each required child by ID and either
 * builds the binding or throws, naming the first ID it could not find. The layout's root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

/**
 * A view binding class that holds references to the views in a layout and provides safe access to them.
 */
public final class ItemSceneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llName;

  /**
   * Set from the same root view that getRoot returns, so this field and getRoot() are one object,
   * not a separate child layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvJixing;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final TextView tvXiaFa;

  private ItemSceneListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llName,
      @NonNull ConstraintLayout root, @NonNull TextView tvJixing, @NonNull TextView tvLookTime,
      @NonNull TextView tvName, @NonNull TextView tvSetTime, @NonNull TextView tvXiaFa) {
    this.rootView = rootView;
    this.llName = llName;
    this.root = root;
    this.tvJixing = tvJixing;
    this.tvLookTime = tvLookTime;
    this.tvName = tvName;
    this.tvSetTime = tvSetTime;
    this.tvXiaFa = tvXiaFa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout from the resources using the given inflater.
   */
  @NonNull
  public static ItemSceneListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout from the resources using the given inflater,
   * and attaches it to the given parent view if attachToParent is true.
   */
  @NonNull
  public static ItemSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater use parent only to build
    // layout parameters for root. When attachToParent is true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_scene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the views found in the given root view.
   */
  @NonNull
  public static ItemSceneListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the missing view.
    // For example, if ll_name is found but tv_jixing is not, the exception reports tv_jixing.
    int id;
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so this step never breaks. A root of another type
      // fails with ClassCastException instead of the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_jixing;
      TextView tvJixing = rootView.findViewById(id);
      if (tvJixing == null) {
        break missingId;
      }

      id = R.id.tv_look_time;
      TextView tvLookTime = rootView.findViewById(id);
      if (tvLookTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = rootView.findViewById(id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.tv_xia_fa;
      TextView tvXiaFa = rootView.findViewById(id);
      if (tvXiaFa == null) {
        break missingId;
      }

      return new ItemSceneListBinding((ConstraintLayout) rootView, llName, root, tvJixing,
          tvLookTime, tvName, tvSetTime, tvXiaFa);
    }
    // Reached only by a break above, that is, when a findViewById call returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

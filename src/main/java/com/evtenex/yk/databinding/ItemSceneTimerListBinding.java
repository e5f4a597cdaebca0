/*
 * Binds the item_scene_timer_list layout: inflate creates the view tree and always passes it to
 * bind. Bind resolves five LinearLayouts and five TextViews by ID, in a fixed order, and stores
 * them with the root in one immutable object. A single missing ID aborts the whole binding with a
 * NullPointerException, so callers never receive a partly filled instance.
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
public final class ItemSceneTimerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * The same object as rootView and getRoot(), stored again under this name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  private ItemSceneTimerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llMode, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llWeek, @NonNull ConstraintLayout root,
      @NonNull TextView tvDay, @NonNull TextView tvMode, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.llMode = llMode;
    this.llNum = llNum;
    this.llTime = llTime;
    this.llWeek = llWeek;
    this.root = root;
    this.tvDay = tvDay;
    this.tvMode = tvMode;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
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
  public static ItemSceneTimerListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent is supplied, so the inflater has none from which to generate layout parameters for
    // the root; use the three-argument form when the view goes into a known container.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout from the resources using the given inflater,
   * and attaches it to the given parent view if attachToParent is true.
   */
  @NonNull
  public static ItemSceneTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always runs on the item's own root; the manual
    // addView then attaches it only on request, and a null parent with attachToParent true would
    // fail there.
    View root = inflater.inflate(R.layout.item_scene_timer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the views found in the given root view.
   */
  @NonNull
  public static ItemSceneTimerListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so its value at the throw is the ID of the first view that was
    // not found, even if later IDs would also be missing.
    int id;
    // A break from anywhere in this block skips the constructor and goes straight to the error
    // path below, so the constructor only ever sees non-null views.
    missingId: {
      id = R.id.ll_day;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = rootView.findViewById(id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      // Only a cast of the root, not a search, so it cannot break out; it does throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // rootView appears twice here, once as the private root and once as the public root field;
      // both arguments are the same view.
      return new ItemSceneTimerListBinding((ConstraintLayout) rootView, llDay, llMode, llNum,
          llTime, llWeek, root, tvDay, tvMode, tvNum, tvTime, tvWeek);
    }
    // Converts the numeric ID into its resource name so the message identifies the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

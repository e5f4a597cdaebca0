package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

/**
 * A view binding class that holds references to the views in a layout and provides safe access to them.
 */
public final class ItemNodeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentView;

  /**
   * A reference to the edit text view that was instantiated with the layout file.
   */
  @NonNull
  public final EditText editNode;

  private ItemNodeEditBinding(@NonNull ConstraintLayout rootView, @NonNull View contentView,
      @NonNull EditText editNode) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editNode = editNode;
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
  public static ItemNodeEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout from the resources using the given inflater,
   * and attaches it to the given parent view if attachToParent is true.
   */
  @NonNull
  public static ItemNodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from the
    // parent without adding the view. Attaching is done below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_node_edit, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the views found in the given root view.
   */
  @NonNull
  public static ItemNodeEditBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up. The exception below therefore names the first
    // required view that was not found.
    int id;
    missingId: {
      id = R.id.content_view;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_node;
      EditText editNode = rootView.findViewById(id);
      if (editNode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when both child
      // views were found.
      return new ItemNodeEditBinding((ConstraintLayout) rootView, contentView, editNode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the test_view layout, a RelativeLayout root holding one EditText. bind looks
 * the field up by id and throws a NullPointerException naming et_content if it is absent.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class TestViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  private TestViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the view matching layout params without attaching it. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestViewBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup still uses the labeled block, so a failure falls through to the exception
    // below.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a RelativeLayout.
      return new TestViewBinding((RelativeLayout) rootView, etContent);
    }
    // Message names the missing view, e.g. "com.evtenex.yk:id/et_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_upadte_app layout, whose LinearLayout root holds a HorizontalProgressView, two
 * TextViews and two ShapeTextViews found by tv_cancel and tv_ok. Both inflate overloads end in
 * bind. bind requires all five ids inside the root and otherwise throws a NullPointerException
 * naming the first one absent.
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
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public final class DialogUpadteAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressView pv;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvUpdateContent;

  private DialogUpadteAppBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalProgressView pv, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvNewVersion, @NonNull ShapeTextView tvOk,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.pv = pv;
    this.tvCancel = tvCancel;
    this.tvNewVersion = tvNewVersion;
    this.tvOk = tvOk;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpadteAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpadteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned view is always the layout
    // root. A value of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_upadte_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpadteAppBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup becomes a break that keeps id at the failing view. The order is pv,
    // tv_cancel, tv_new_version, tv_ok, tv_update_content.
    missingId: {
      id = R.id.pv;
      HorizontalProgressView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      return new DialogUpadteAppBinding((LinearLayout) rootView, pv, tvCancel, tvNewVersion, tvOk,
          tvUpdateContent);
    }
    // For example, if only tv_ok is missing, the first three lookups succeed, id is R.id.tv_ok,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

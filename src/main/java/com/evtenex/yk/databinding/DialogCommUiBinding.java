/*
 * Holds six views of a dialog layout whose root is a CardView: a container, content text, title,
 * cancel and confirm texts, and a View found by v_ui_line. bind checks the ids in a fixed order
 * and constructs the binding only after all six are found. Callers of either inflate overload
 * therefore get a complete binding or an exception.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.evtenex.yk.widget.SmartTextView;

/**
 * 通用UI对话框
 */
public final class DialogCommUiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  @NonNull
  public final View vUiLine;

  private DialogCommUiBinding(@NonNull CardView rootView, @NonNull LinearLayout llUiContainer,
      @NonNull TextView tvContent, @NonNull SmartTextView tvUiCancel,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull SmartTextView tvUiTitle,
      @NonNull View vUiLine) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.tvContent = tvContent;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind casts to CardView. Attaching,
    // when asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comm_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommUiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so the first null leaves that id for the error
    // below. Lookups after it are skipped.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = rootView.findViewById(id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      // findViewById casts to the declared type. A view with this id that is not an
      // AppCompatTextView throws ClassCastException here rather than breaking out.
      AppCompatTextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = rootView.findViewById(id);
      if (vUiLine == null) {
        break missingId;
      }

      return new DialogCommUiBinding((CardView) rootView, llUiContainer, tvContent, tvUiCancel,
          tvUiConfirm, tvUiTitle, vUiLine);
    }
    // For example, if tv_ui_title is missing while the four views before it were found, id still
    // holds R.id.tv_ui_title and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_settings layout, giving direct access to six SuperTextView entries under a
 * LinearLayout root. Instances come from bind, either directly or through the two inflate methods
 * that build the tree from the layout first. bind looks up the six ids in field order, throws on
 * the first one missing, and otherwise passes them with the root to the private constructor, which
 * only stores them.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six menu fields are final and non-null after construction; the binding registers no
   * listeners, so any click handling is set up by the code that holds it.
   */
  @NonNull
  public final SuperTextView menuChangeAccount;

  @NonNull
  public final SuperTextView menuCommon;

  @NonNull
  public final SuperTextView menuHelper;

  @NonNull
  public final SuperTextView menuLogout;

  @NonNull
  public final SuperTextView menuPrivacy;

  @NonNull
  public final SuperTextView menuPush;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView menuChangeAccount, @NonNull SuperTextView menuCommon,
      @NonNull SuperTextView menuHelper, @NonNull SuperTextView menuLogout,
      @NonNull SuperTextView menuPrivacy, @NonNull SuperTextView menuPush) {
    this.rootView = rootView;
    this.menuChangeAccount = menuChangeAccount;
    this.menuCommon = menuCommon;
    this.menuHelper = menuHelper;
    this.menuLogout = menuLogout;
    this.menuPrivacy = menuPrivacy;
    this.menuPush = menuPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from parent without
    // being added to it; the explicit addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared error path: id is set before each
    // lookup, so a tree lacking only menu_push passes the first five checks and reports menu_push.
    missingId: {
      id = R.id.menu_change_account;
      SuperTextView menuChangeAccount = rootView.findViewById(id);
      if (menuChangeAccount == null) {
        break missingId;
      }

      id = R.id.menu_common;
      SuperTextView menuCommon = rootView.findViewById(id);
      if (menuCommon == null) {
        break missingId;
      }

      id = R.id.menu_helper;
      SuperTextView menuHelper = rootView.findViewById(id);
      if (menuHelper == null) {
        break missingId;
      }

      id = R.id.menu_logout;
      SuperTextView menuLogout = rootView.findViewById(id);
      if (menuLogout == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      SuperTextView menuPrivacy = rootView.findViewById(id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_push;
      SuperTextView menuPush = rootView.findViewById(id);
      if (menuPush == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentSettingsBinding((LinearLayout) rootView, menuChangeAccount, menuCommon,
          menuHelper, menuLogout, menuPrivacy, menuPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

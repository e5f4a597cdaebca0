/*
 * Holds the views of the fragment_login layout: a RelativeLayout root plus seven children,
 * including two MaterialEditText inputs and a SuperButton from the imported widget package.
 * inflate builds the tree and passes it to bind, which looks up each child in field order. bind
 * throws naming the first absent id, and otherwise constructs the holder through the private
 * constructor. Fields are final and, once built, non-null.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it for
   * display.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final MaterialEditText etAccount;

  @NonNull
  public final MaterialEditText etPwd;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final AppCompatImageView ivSetServiceAddress;

  @NonNull
  public final AppCompatImageView ivSetServicePort;

  @NonNull
  public final TextView tvCloudIp;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnLogin,
      @NonNull MaterialEditText etAccount, @NonNull MaterialEditText etPwd,
      @NonNull FrameLayout flVerifyCode, @NonNull AppCompatImageView ivSetServiceAddress,
      @NonNull AppCompatImageView ivSetServicePort, @NonNull TextView tvCloudIp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.flVerifyCode = flVerifyCode;
    this.ivSetServiceAddress = ivSetServiceAddress;
    this.ivSetServicePort = ivSetServicePort;
    this.tvCloudIp = tvCloudIp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind needs.
    // Any requested attach is done by hand next, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      // Each lookup assigns the result to the widget's declared class. A view with this id but
      // another class throws ClassCastException rather than reaching the missing-id path.
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      MaterialEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      MaterialEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_set_service_address;
      AppCompatImageView ivSetServiceAddress = rootView.findViewById(id);
      if (ivSetServiceAddress == null) {
        break missingId;
      }

      id = R.id.iv_set_service_port;
      AppCompatImageView ivSetServicePort = rootView.findViewById(id);
      if (ivSetServicePort == null) {
        break missingId;
      }

      id = R.id.tv_cloud_ip;
      TextView tvCloudIp = rootView.findViewById(id);
      if (tvCloudIp == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null. The RelativeLayout cast fails if
      // the root has another type.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnLogin, etAccount, etPwd,
          flVerifyCode, ivSetServiceAddress, ivSetServicePort, tvCloudIp);
    }
    // id still holds the value from the failed lookup, so the message names, for example, et_pwd
    // when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

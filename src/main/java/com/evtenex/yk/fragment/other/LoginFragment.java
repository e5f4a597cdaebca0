/*
 * Login page that checks typed credentials against the expected pair in MyConstant and also edits
 * the stored cloud server address. initViews fills both fields from the last successful login,
 * lets stored replacement credentials override the MyConstant values, and shows the saved server
 * address. A good login saves the typed pair and opens MainActivity. Three quick taps on the
 * address icon or the port icon open an input dialog that saves the IP or the port to preferences
 * and refreshes the address label through showIpDetail.
 */
package com.evtenex.yk.fragment.other;

import android.os.SystemClock;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.MyConstant;
import com.evtenex.yk.R;
import com.evtenex.yk.activity.MainActivity;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.databinding.FragmentLoginBinding;
import com.evtenex.yk.utils.PreferencesUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

/**
 * 登录
 */
@Page(anim = CoreAnim.none)
public class LoginFragment extends MyBaseFragment<FragmentLoginBinding> implements View.OnClickListener {
    /**
     * Preference keys for the cloud server IP and port, written by the dialogs below and read back
     * by showIpDetail.
     */
    public static final String SERVICE_IP_SP_KEY = "service_ip_sp_key";
    public static final String SERVICE_PORT_SP_KEY = "service_port_sp_key";

    @Override
    protected FragmentLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // This page supplies no title bar, unlike the other pages, which start from
        // super.initTitle().
        return null;
    }

    @Override
    protected void initViews() {

        // These keys are written by onClick only after a successful login, so the fields come back
        // with the last accepted pair.
        String userName = PreferencesUtil.getString(mActivity, "location_user_name_key", "");
        if (!StringUtils.isEmpty(userName)) {
            binding.etAccount.setText(userName);
        }
        String userPwd = PreferencesUtil.getString(mActivity, "location_pwd_key", "");
        if (!StringUtils.isEmpty(userPwd)) {
            binding.etPwd.setText(userPwd);
        }

        // Stored replacement credentials overwrite the MyConstant pair before any login check, and
        // empty values leave the existing ones in place.
        String userNameUpdate = PreferencesUtil.getString(mActivity, "user_name_update_sp", "");
        if (!StringUtils.isEmpty(userNameUpdate)) {
            MyConstant.USER_NAME = userNameUpdate;
        }
        String userPwdUpdate = PreferencesUtil.getString(mActivity, "user_pwd_update_sp", "");
        if (!StringUtils.isEmpty(userPwdUpdate)) {
            MyConstant.PWD = userPwdUpdate;
        }
        // Runs last so the address label reflects whatever IP and port are already saved.
        showIpDetail();
    }

    /**
     * 显示云端ip
     */
    public void showIpDetail() {
        String service_ip = PreferencesUtil.getString(mActivity, SERVICE_IP_SP_KEY, "");
        int service_port = PreferencesUtil.getInt(mActivity, SERVICE_PORT_SP_KEY, 0);
        if (!com.evtenex.yk.StringUtils.isEmpty(service_ip)) {
            binding.tvCloudIp.setText(getString(R.string.label_server_address) + service_ip);
            if (service_port != 0) {
                binding.tvCloudIp.setText(getString(R.string.label_server_address) + service_ip + ":" + service_port);
            }
        }
    }

    /**
     * Times of the last three taps, oldest first. Both setting icons share this array, so taps on
     * either icon count toward the same triple tap.
     */
    private long[] mHits = new long[3];

    @Override
    protected void initListeners() {
        binding.btnLogin.setOnClickListener(this);

        binding.ivSetServiceAddress.setOnClickListener(this);
        binding.ivSetServicePort.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:     //登录
                // Each blank field, after trimming, gets an inline error and stops the login
                // before any comparison.
                if (StringUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
                    binding.etAccount.setError(getString(R.string.tip_account_input));
                    return;
                }
                if (StringUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                    binding.etPwd.setError(getString(R.string.tip_password_input));
                    return;
                }

                // Compares the trimmed input with MyConstant, which may already hold the stored
                // replacement credentials applied in initViews.
                if (binding.etAccount.getText().toString().trim().equals(MyConstant.USER_NAME) && binding.etPwd.getText().toString().trim().equals(MyConstant.PWD)) {
                    //保存本地用户
                    PreferencesUtil.putString(mActivity, "location_user_name_key", binding.etAccount.getText().toString().trim());
                    PreferencesUtil.putString(mActivity, "location_pwd_key", binding.etPwd.getText().toString().trim());
                    // Closes this page before MainActivity is started, so the login page is not
                    // left behind it.
                    popToBack();
                    ActivityUtils.startActivity(MainActivity.class);
                } else {
                    XToastUtils.error(R.string.tip_account_password_error);
                }
                break;
            case R.id.iv_set_service_address: // 点击设置服务器ip
                // Shifts the times left and appends now. Taps at 1000, 1200 and 1400 ms leave
                // [1000, 1200, 1400], and 1000 ≥ 1400 − 500, so three taps within 500 ms open the
                // dialog.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {

                    System.out.println("我被三击了。。。");
                    // A new zeroed array means a fourth quick tap cannot fire again straight away,
                    // because three fresh taps are needed.
                    mHits = null;
                    mHits = new long[3];
                    // Shows the saved IP when there is one, and also copies it into
                    // MyConstant.TCP_SERVICE_ADDRESS. Otherwise it shows the current constant.
                    String serverAddress = MyConstant.TCP_SERVICE_ADDRESS;
                    String serviceIp = PreferencesUtil.getString(mActivity, SERVICE_IP_SP_KEY, "");
                    if (!com.evtenex.yk.StringUtils.isEmpty(serviceIp)) {
                        MyConstant.TCP_SERVICE_ADDRESS = serviceIp;
                        serverAddress = MyConstant.TCP_SERVICE_ADDRESS;
                    }
                    DialogLoader.getInstance().showInputDialog(
                            getContext(),
                            -1,
                            getString(R.string.title_tip),
                            getString(R.string.label_current_server) + serverAddress + getString(R.string.label_current_server_input),
                            new InputInfo(InputType.TYPE_CLASS_TEXT),
                            (dialog, input) -> {
                                if (dialog instanceof MaterialDialog) {
                                    // The text is saved as typed. An empty entry is saved too, and
                                    // showIpDetail then leaves the label as it was.
                                    PreferencesUtil.putString(mActivity, SERVICE_IP_SP_KEY, dialog.getInputEditText().getText().toString());
                                    showIpDetail();
                                    XToastUtils.success(R.string.tip_save_success);
                                }
                            },
                            getString(R.string.title_save),
                            (dialog, which) -> {
                                // This handler and the cancel handler only hide the keyboard and
                                // close the dialog; saving happens in the input callback above.
                                KeyboardUtils.hideSoftInput(dialog);
                                dialog.dismiss();
                            },
                            getString(R.string.title_cancel),
                            (dialog, which) -> {
                                KeyboardUtils.hideSoftInput(dialog);
                                dialog.dismiss();
                            }
                    );
                }
                break;

            case R.id.iv_set_service_port: // 点击设置服务器端口
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {

                    System.out.println("我被三击了。。。");
                    mHits = null;
                    mHits = new long[3];
                    // As with the IP, a non-zero saved port replaces MyConstant.TCP_PORT and is
                    // the value shown in the prompt.
                    int servicePort = MyConstant.TCP_PORT;
                    int portSp = PreferencesUtil.getInt(mActivity, SERVICE_PORT_SP_KEY, 0);
                    if (portSp != 0) {
                        MyConstant.TCP_PORT = portSp;
                        servicePort = MyConstant.TCP_PORT;
                    }
                    DialogLoader.getInstance().showInputDialog(
                            getContext(),
                            -1,
                            getString(R.string.title_tip),
                            getString(R.string.label_current_port) + servicePort + getString(R.string.label_current_port_input),
                            new InputInfo(InputType.TYPE_CLASS_NUMBER),
                            (dialog, input) -> {
                                if (dialog instanceof MaterialDialog) {
                                    String portInput = dialog.getInputEditText().getText().toString();
                                    // The 1-to-5-digit check keeps parseInt from throwing, and any
                                    // other text, including an empty one, becomes 0. For example,
                                    // "08080" gives 8080, while "123456" fails the check and
                                    // becomes 0.
                                    int port = portInput.matches("\\d{1,5}") ? Integer.parseInt(portInput) : 0;
                                    // A port too long for an int or out of range is refused and the saved one stays.
                                    if (port < 1 || port > 65535) {
                                        XToastUtils.error(R.string.tip_port_invalid);
                                        return;
                                    }
                                    // The new port appears in the label only if an IP is also
                                    // saved, because showIpDetail skips the label when no IP is
                                    // saved.
                                    PreferencesUtil.putInt(mActivity, SERVICE_PORT_SP_KEY, port);
                                    showIpDetail();
                                    XToastUtils.success(getString(R.string.tip_save_success));
                                }
                            },
                            getString(R.string.title_save),
                            (dialog, which) -> {
                                KeyboardUtils.hideSoftInput(dialog);
                                dialog.dismiss();
                            },
                            getString(R.string.title_cancel),
                            (dialog, which) -> {
                                KeyboardUtils.hideSoftInput(dialog);
                                dialog.dismiss();
                            }
                    );
                }
                break;
            default:
                break;
        }
    }

}

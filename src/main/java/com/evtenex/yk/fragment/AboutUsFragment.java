/*
 * Shows the app version on the "me" page and lets the user view and replace a stored user name and
 * password through input dialogs. Each tap first copies any non-empty value saved in preferences
 * into the shared MyConstant field, then shows that current value in the dialog prompt. Saving
 * writes the typed text back to preferences under USER_NAME_UPDATE_SP or USER_PWD_UPDATE_SP. The
 * MyConstant field therefore picks up a newly saved value only on the next tap, not at save time.
 */
package com.evtenex.yk.fragment;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.MyConstant;
import com.evtenex.yk.R;
import com.evtenex.yk.StringUtils;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.databinding.FragmentMineNewBinding;
import com.evtenex.yk.utils.PreferencesUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;
import com.xuexiang.xutil.app.AppUtils;

/**
 * 关于我们
 *
 */
@Page(name = "我的")
public class AboutUsFragment extends MyBaseFragment<FragmentMineNewBinding> {

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_menu_me));
        return titleBar;
    }

    @Override
    protected void initViews() {
        // The label is the localized prefix followed directly by the version name of the installed
        // package, with no separator added here.
        binding.tvVersion.setText(getString(R.string.label_version) + AppUtils.getAppVersionName());
    }

    @Override
    protected FragmentMineNewBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineNewBinding.inflate(inflater, container, false);
    }

    /**
     * Preference keys shared by both click handlers: each is read before its dialog opens and
     * written when Save is pressed.
     */
    public static final String USER_NAME_UPDATE_SP = "user_name_update_sp";
    public static final String USER_PWD_UPDATE_SP = "user_pwd_update_sp";

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to the in-memory name when nothing has been saved; an empty stored
                // string counts as nothing saved.
                String currentUserName = MyConstant.USER_NAME;
                String userName = PreferencesUtil.getString(mActivity, USER_NAME_UPDATE_SP,"");
                if(!StringUtils.isEmpty(userName)){
                    MyConstant.USER_NAME = userName;
                    currentUserName = MyConstant.USER_NAME;
                }
                // The prompt embeds the current value between two localized labels, and the number
                // input type limits entry to digits.
                DialogLoader.getInstance().showInputDialog(getContext(), -1,
                        getString(R.string.title_tip),
                        getString(R.string.label_current_name) + currentUserName
                        + getString(R.string.label_current_name_input),
                        new InputInfo(InputType.TYPE_CLASS_NUMBER),
                        (dialog, input) -> {
                            // Saves the text of the dialog's own edit field, and only when the
                            // dialog is a MaterialDialog; otherwise nothing is stored and no toast
                            // appears.
                            if(dialog instanceof MaterialDialog){
                                PreferencesUtil.putString(mActivity, USER_NAME_UPDATE_SP,
                                        dialog.getInputEditText().getText().toString());
                                XToastUtils.success(getString(R.string.tip_save_success));
                            }
                        }, getString(R.string.title_save),
                        (dialog, which) -> {
                            // Runs after Save; hiding the soft keyboard first keeps it from
                            // staying open once the dialog is gone.
                            KeyboardUtils.hideSoftInput(dialog);
                            dialog.dismiss();
                        }, getString(R.string.title_cancel),
                        (dialog, which) -> {
                            // Cancel closes the dialog the same way but stores nothing.
                            KeyboardUtils.hideSoftInput(dialog);
                            dialog.dismiss();
                        });
            }
        });
        binding.tvUserPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the name handler, but for the password and with free text input; a
                // non-empty stored value overwrites MyConstant.PWD before it is shown in the
                // prompt.
                String currentUserPwd = MyConstant.PWD;
                String userPwd = PreferencesUtil.getString(mActivity, USER_PWD_UPDATE_SP,"");
                if(!StringUtils.isEmpty(userPwd)){
                    MyConstant.PWD = userPwd;
                    currentUserPwd = MyConstant.PWD;
                }
                DialogLoader.getInstance().showInputDialog(getContext(), -1,
                        getString(R.string.title_tip),
                        getString(R.string.label_current_password) + currentUserPwd
                        + getString(R.string.label_current_password_input),
                        new InputInfo(InputType.TYPE_CLASS_TEXT),
                        (dialog, input) -> {
                            // Only a MaterialDialog's edit text is saved, as in the name dialog.
                            if(dialog instanceof MaterialDialog){
                                PreferencesUtil.putString(mActivity, USER_PWD_UPDATE_SP,
                                        dialog.getInputEditText().getText().toString());
                                XToastUtils.success(getString(R.string.tip_save_success));
                            }
                        }, getString(R.string.title_save),
                        (dialog, which) -> {
                            KeyboardUtils.hideSoftInput(dialog);
                            dialog.dismiss();
                        }, getString(R.string.title_cancel),
                        (dialog, which) -> {
                            KeyboardUtils.hideSoftInput(dialog);
                            dialog.dismiss();
                        });
            }
        });
    }
}

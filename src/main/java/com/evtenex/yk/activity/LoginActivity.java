package com.evtenex.yk.activity;

import android.os.Bundle;

import com.evtenex.yk.fragment.other.LoginFragment;
import com.xuexiang.xpage.base.XPageActivity;

/**
 * Login screen: hosts LoginFragment as its only page; the activity finishes when that page pops.
 */
public class LoginActivity extends XPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(LoginFragment.class, null);
        }
    }
}

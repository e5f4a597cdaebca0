// Stand-in for XHttp2's ProgressDialogLoader (com.xuexiang:xhttp2).
package com.xuexiang.xhttp2.subsciber;

import android.app.ProgressDialog;
import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * An {@link IProgressLoader} on an Android ProgressDialog.
 */
@SuppressWarnings("deprecation")
public class ProgressDialogLoader implements IProgressLoader {

    private final ProgressDialog mDialog;

    public ProgressDialogLoader(Context context) {
        this(context, "请求中...");
    }

    public ProgressDialogLoader(Context context, String msg) {
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(msg);
    }

    @Override
    public boolean isLoading() {
        return mDialog.isShowing();
    }

    @Override
    public void updateMessage(String msg) {
        mDialog.setMessage(msg);
    }

    @Override
    public void showLoading() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }
}

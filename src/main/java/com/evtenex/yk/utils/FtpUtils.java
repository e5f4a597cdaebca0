package com.evtenex.yk.utils;

import android.util.Log;

import com.evtenex.yk.MyConstant;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP工具（commons-net）。Every call blocks on the network: run them off the main thread.
 */
public class FtpUtils {

    private static final String TAG = "FtpUtils";

    /**
     * Bytes copied between two progress reports.
     */
    private static final int BUFFER_SIZE = 64 * 1024;

    /**
     * 上传进度回调
     */
    public interface UploadProgressListener {
        /**
         * @param currentStep 上传状态，MyConstant.FTP_* 之一（FTP_UPLOAD_LOADING, FTP_UPLOAD_SUCCESS,
         *                    FTP_UPLOAD_FAIL, FTP_CONNECT_FAIL, FTP_FILE_NOTEXISTS）
         * @param uploadSize  已上传的字节数
         * @param file        上传的文件
         */
        void onUploadProgress(String currentStep, long uploadSize, File file);
    }

    /**
     * Connects and logs in, then sets passive mode and binary transfers.
     *
     * @return 已登录的客户端；连接或登录失败时为 null
     */
    public FTPClient getFTPClient(String host, int port, String userName, String password) {
        FTPClient ftpClient = new FTPClient();
        ftpClient.setControlEncoding("UTF-8");
        ftpClient.setConnectTimeout(MyConstant.OUT_TIME);
        try {
            ftpClient.connect(host, port);
            if (!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())
                    || !ftpClient.login(userName, password)) {
                Log.e(TAG, MyConstant.FTP_CONNECT_FAIL + ": " + ftpClient.getReplyString());
                closeFTP(ftpClient);
                return null;
            }
            ftpClient.enterLocalPassiveMode();
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            Log.d(TAG, MyConstant.FTP_CONNECT_SUCCESSS);
            return ftpClient;
        } catch (IOException e) {
            Log.e(TAG, MyConstant.FTP_CONNECT_FAIL, e);
            closeFTP(ftpClient);
            return null;
        }
    }

    /**
     * Uploads the local file into remoteDir under its own name. The listener hears
     * FTP_UPLOAD_LOADING with the bytes sent so far after each chunk, then FTP_UPLOAD_SUCCESS with
     * the file size, or one failure step (FTP_CONNECT_FAIL, FTP_FILE_NOTEXISTS, FTP_UPLOAD_FAIL).
     * The listener runs on the calling thread.
     *
     * @return 是否上传成功
     */
    public boolean uploadFile(FTPClient ftpClient, String localPath, String remoteDir, UploadProgressListener listener) {
        File file = new File(localPath == null ? "" : localPath);
        if (ftpClient == null || !ftpClient.isConnected()) {
            notify(listener, MyConstant.FTP_CONNECT_FAIL, 0, file);
            return false;
        }
        if (!file.isFile()) {
            notify(listener, MyConstant.FTP_FILE_NOTEXISTS, 0, file);
            return false;
        }
        String dir = remoteDir == null || remoteDir.isEmpty() ? "/" : remoteDir;
        String remotePath = (dir.endsWith("/") ? dir : dir + "/") + file.getName();
        long uploaded = 0;
        boolean success = false;
        try (InputStream in = new FileInputStream(file)) {
            OutputStream out = ftpClient.storeFileStream(remotePath);
            if (out != null) {
                try {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        uploaded += read;
                        notify(listener, MyConstant.FTP_UPLOAD_LOADING, uploaded, file);
                    }
                } finally {
                    out.close();
                }
                // Reads the server's closing reply of the transfer.
                success = ftpClient.completePendingCommand();
            }
        } catch (IOException e) {
            Log.e(TAG, MyConstant.FTP_UPLOAD_FAIL, e);
            success = false;
        }
        if (success) {
            notify(listener, MyConstant.FTP_UPLOAD_SUCCESS, uploaded, file);
        } else {
            Log.e(TAG, MyConstant.FTP_UPLOAD_FAIL + ": " + ftpClient.getReplyString());
            notify(listener, MyConstant.FTP_UPLOAD_FAIL, uploaded, file);
        }
        return success;
    }

    /**
     * 查看指定目录的文件
     *
     * @return 目录下的文件名；出错时为空列表
     */
    public List<String> readFileByFolder(FTPClient ftpClient, String remoteDir) {
        List<String> names = new ArrayList<>();
        if (ftpClient == null || !ftpClient.isConnected()) {
            return names;
        }
        try {
            String[] listed = ftpClient.listNames(remoteDir);
            if (listed != null) {
                for (String name : listed) {
                    Log.d(TAG, "ftp file: " + name);
                    names.add(name);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "list " + remoteDir, e);
        }
        return names;
    }

    /**
     * Logs out and disconnects; null or an unconnected client is ignored.
     */
    public void closeFTP(FTPClient ftpClient) {
        if (ftpClient == null || !ftpClient.isConnected()) {
            return;
        }
        try {
            ftpClient.logout();
        } catch (IOException ignored) {
            // Disconnect anyway.
        }
        try {
            ftpClient.disconnect();
            Log.d(TAG, MyConstant.FTP_DISCONNECT_SUCCESS);
        } catch (IOException e) {
            Log.e(TAG, "disconnect", e);
        }
    }

    private static void notify(UploadProgressListener listener, String step, long uploaded, File file) {
        if (listener != null) {
            listener.onUploadProgress(step, uploaded, file);
        }
    }
}

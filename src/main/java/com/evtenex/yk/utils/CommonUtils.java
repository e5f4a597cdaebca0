package com.evtenex.yk.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 通用工具
 */
public final class CommonUtils {

    private CommonUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The device's IPv4 address as "a.b.c.d": the Wi-Fi address when Wi-Fi has one, otherwise the
     * first non-loopback IPv4 address of an interface that is up. Null when there is none.
     */
    @SuppressWarnings("deprecation")
    public static String getLocalIPAddress(Context context) {
        try {
            WifiManager wifiManager = context == null ? null
                    : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            if (info != null && info.getIpAddress() != 0) {
                // Little-endian int: the lowest byte is the first part of the address.
                int ip = info.getIpAddress();
                return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
            }
        } catch (SecurityException ignored) {
            // No ACCESS_WIFI_STATE: fall back to the interfaces.
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // No interface could be read.
        }
        return null;
    }
}

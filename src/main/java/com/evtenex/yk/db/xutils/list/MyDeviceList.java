/*
 * ArrayList subtype that adds no members and behaves exactly like ArrayList.
 */
package com.evtenex.yk.db.xutils.list;

import java.util.ArrayList;

public class MyDeviceList<T> extends ArrayList<T> {

}

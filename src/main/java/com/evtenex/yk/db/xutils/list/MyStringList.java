/*
 * Concrete ArrayList subtype that StringListConvert deserializes its JSON into.
 */
package com.evtenex.yk.db.xutils.list;

import java.util.ArrayList;

public class MyStringList<T> extends ArrayList<T> {

}

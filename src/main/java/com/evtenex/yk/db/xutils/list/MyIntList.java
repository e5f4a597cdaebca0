/*
 * Concrete ArrayList subtype that IntListConvert deserializes its JSON into.
 */
package com.evtenex.yk.db.xutils.list;

import java.util.ArrayList;

public class MyIntList<T> extends ArrayList<T> {

}

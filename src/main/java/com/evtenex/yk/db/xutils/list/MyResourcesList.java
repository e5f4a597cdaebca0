/*
 * Concrete ArrayList subtype that ResourcesListConvert deserializes its JSON into.
 */
package com.evtenex.yk.db.xutils.list;

import java.util.ArrayList;

public class MyResourcesList<T> extends ArrayList<T> {

}

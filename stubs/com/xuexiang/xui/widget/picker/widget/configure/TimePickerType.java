// Stand-in for the XUI library's TimePickerType: which parts of a moment a picker asks for.
package com.xuexiang.xui.widget.picker.widget.configure;

/**
 * The wheels a time picker shows.
 */
public enum TimePickerType {
    /** Year, month and day. */
    DATE,
    /** Hour, minute and second. */
    TIME,
    /** Year, month, day, hour, minute and second. */
    ALL
}

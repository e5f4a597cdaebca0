// Stand-in for the colour picker library's OnColorPickerListener (com.velteno.colorpicker).
package com.velteno.colorpicker;

/**
 * Told what the user does in a {@link ColorPickerDialog}.
 */
public interface OnColorPickerListener {

    /** The user cancelled. */
    void onColorCancel(ColorPickerDialog dialog);

    /** The user moved a bar; {@code color} is the colour now shown. */
    void onColorChange(ColorPickerDialog dialog, int color);

    /** The user confirmed {@code color}. */
    void onColorConfirm(ColorPickerDialog dialog, int color);
}

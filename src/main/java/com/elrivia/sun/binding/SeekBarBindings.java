/*
 * Data Binding adapters that pass seek_bar_* attribute values straight to a SeekBar's change
 * listener, progress and maximum.
 */
package com.elrivia.sun.binding;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class SeekBarBindings {

    @BindingAdapter("seek_bar_change_listener")
    public static void set(@NonNull SeekBar seekBar , SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    @BindingAdapter("seek_bar_progress")
    public static void setSeekBarProgress(@NonNull SeekBar seekBar, int progress) {
        // SeekBar clamps progress to its current max. If max is applied after this, a progress
        // above the old max may already have been cut down.
        seekBar.setProgress(progress);
    }

    @BindingAdapter("seek_bar_max")
    public static void setSeekBarMax(@NonNull SeekBar seekBar, int max) {
        seekBar.setMax(max);
    }
}

package com.elrivia.sun.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Captcha button countdown: the button is disabled and shows format with the seconds left, then
 * shows endText and is enabled again.
 */
public class CountDownUtil {

    public static void countDown(TextView textView, String format, String endText, int seconds) {
        start(textView, format, null, endText, null, seconds);
    }

    public static void countDown(TextView textView, String format, int countingColor, String endText, int endColor, int seconds) {
        start(textView, format, countingColor, endText, endColor, seconds);
    }

    /**
     * The tip (listen for the call) shows once the voice captcha is on its way.
     */
    public static void countDownVoice(TextView textView, String format, String endText, int seconds, View tip) {
        if (tip != null) {
            tip.setVisibility(View.VISIBLE);
        }
        start(textView, format, null, endText, null, seconds);
    }

    private static void start(TextView textView, String format, Integer countingColor, String endText, Integer endColor, int seconds) {
        textView.setEnabled(false);
        if (countingColor != null) {
            textView.setTextColor(countingColor);
        }
        textView.setText(String.format(format, seconds));
        new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(String.format(format, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(endText);
                if (endColor != null) {
                    textView.setTextColor(endColor);
                }
            }
        }.start();
    }
}

// Stand-in for SimpleZXing's CaptureActivity (not served): this phone has no camera to scan with, so it answers RESULT_CANCELED unless a test has handed it a code through setNextScanResult.
package com.acker.simplezxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";

    private static String nextScanResult;

    /** For tests: the code the next scan reads (once). */
    public static void setNextScanResult(String code) {
        nextScanResult = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = nextScanResult;
        nextScanResult = null;
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, code));
            finish();
            return;
        }
        setResult(RESULT_CANCELED);
        TextView notice = new TextView(this);
        notice.setGravity(Gravity.CENTER);
        notice.setText("没有可用的相机");
        setContentView(notice);
    }
}

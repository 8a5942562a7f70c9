// Stand-in for the SenseTime bank-card scanner screen (com.sensetime.sample.common.bankcard), not
// served by any registry here. The scanner SDK's licence is not ours to give, so this screen
// scans nothing: it answers at once with the scanner's licence-refused result code.
package com.sensetime.sample.common.bankcard;

import android.app.Activity;
import android.os.Bundle;

public class BankCardActivity extends Activity {

    /** The scanner's result code for a refused licence. */
    public static final int RESULT_LICENSE_INVALID = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_LICENSE_INVALID);
        finish();
    }
}

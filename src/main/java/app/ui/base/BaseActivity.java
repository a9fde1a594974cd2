/*
 * Base activity that holds an optional progress dialog and dismisses it on destroy. The other
 * lifecycle overrides only call super.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    /**
     * Does nothing when progressDialog is null.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, while the activity's window still exists.
        dismissProgress();
        super.onDestroy();
    }

}

package app.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import b.b.a.m;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends m {

    public ProgressDialog progressDialog;
    public List<f.b.a.a_2> requests = new ArrayList<>();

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
        // The progress dialog is dismissed before super.onDestroy() so it goes away while the
        // activity window still exists.
        dismissProgress();
        super.onDestroy();
        // Every entry in requests has a() called once when the activity is destroyed. Entries are
        // never removed from the list here.
        for (f.b.a.a_2 req : requests) {
            req.a();
        }
    }

}

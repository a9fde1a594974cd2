/*
 * Shows a short toast, reusing one static Toast so that a new message replaces the current text.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具
 */

public class ToastUtils {
    public static Toast toast;

    /**
     * 显示toast
     */
    public static void showToast(String message, Context context) {
        // A null context or message shows nothing.
        if (context == null) {
            return;
        }

        if (message == null) {
            return;
        }


        Context applicationContext = context.getApplicationContext();

        if (toast == null) {
            // Built from the application context, so the cached toast holds no activity.
            toast = Toast.makeText(applicationContext.getApplicationContext()
                    , message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        toast.show();
    }
}

/*
 * Wraps an inflated header view. The constructor looks up the back button, title, right-side
 * buttons, divider and header area once and exposes them as fields.
 */
package app.ui.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.leguangqi.smartled.R;

public class HeadHolder {

    public ImageButton backButton;
    public TextView titleView;
    public Button rightButton;
    public ImageButton rightImageButton2;
    public ImageButton rightImageButton;
    public View divider;
    public RelativeLayout headArea;

    public HeadHolder(View headView) {
        bindViews(headView);
    }

    /**
     * Throws if the header layout had no headTitle view, because titleView is then null.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
        // Setting a listener also makes the back button visible.
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Each lookup yields null when its id is absent from headView, and the setters above would
     * then throw.
     */
    public final void bindViews(View headView) {
        backButton = headView.findViewById(R.id.headBackButton);
        titleView = headView.findViewById(R.id.headTitle);
        rightButton = headView.findViewById(R.id.headRightButton);
        rightImageButton2 = headView.findViewById(R.id.HeadRightImageButton2);
        rightImageButton = headView.findViewById(R.id.HeadRightImageButton);
        divider = headView.findViewById(R.id.head_divide_line);
        headArea = headView.findViewById(R.id.headArea);
    }

}

/*
 * Base activity that wraps each subclass layout in base_head_activity. onCreate installs that
 * frame and finds contentArea. Each setContentView call then places the subclass view inside
 * contentArea and looks up the header, loading and empty stubs. The header holder is built from
 * the header stub on first request.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.leguangqi.smartled.R;

public class BaseHeadActivity extends BaseActivity implements HeadView {

    // Views
    public ViewStub headStub;
    public FrameLayout contentArea;
    public ViewStub loadingStub;
    public ViewStub emptyStub;
    // Holders
    public HeadHolder headHolder;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with contentArea as parent but not attached, so the root keeps its layout
        // params for the addView below.
        setContentView(getLayoutInflater()
                .inflate(layoutResID, contentArea, false));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, view.getLayoutParams());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Needs onCreate to have run first, because contentArea is null before that. Index 0 puts
        // the view first among the frame's children.
        contentArea.addView(view, 0, layoutParams);
        initViews();
    }

    public final void initViews() {
        // 添加HeadView占位
        headStub = (ViewStub) findViewById(R.id.view_stub_base_head);
        // 主视图布局
        contentArea = (FrameLayout) findViewById(R.id.contentArea);
        // 加载中视图布局
        loadingStub = (ViewStub) findViewById(R.id.view_stub_base_loading);
        // 空数据视图布局
        emptyStub = (ViewStub) findViewById(R.id.view_stub_base_empty);

    }

    public HeadHolder getHeadHolder() {
        // A stub can be inflated only once, so the holder is cached. Calling this before initViews
        // has set headStub throws.
        if (headHolder == null) {
            headHolder = new HeadHolder(headStub.inflate());
        }
        return headHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.base_head_activity);
        contentArea = (FrameLayout) findViewById(R.id.contentArea);
    }

}

/*
 * Shows the log lines collected in V8Engine.mLogTvList in a single text view and scrolls that view
 * toward the latest line. The clean button empties both the view and the shared list, so the
 * cleared lines are gone the next time this screen opens.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.fafun.widget.V8Engine;

public class FafaLogActivity extends FrameActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fafa_log);

        initView();
    }

    private void initView() {
        // Each entry is appended on a new line after the text already shown.
        for (String string : V8Engine.mLogTvList) {
            TextView tv = findViewById(R.id.textView1);
            tv.setText(tv.getText() + "\n" + string);
            int offset=tv.getLineCount()*tv.getLineHeight();//计算滚动位置
            if(offset>tv.getHeight()){//如果滚动大于显示区域
                tv.scrollTo(0,offset-tv.getHeight());//滚动
            }
        }

        findViewById(R.id.btn_fafun_clean).setOnClickListener(v -> {
            TextView tv = findViewById(R.id.textView1);
            // Returns early when the layout has no view with this id.
            if (tv == null) return;
            tv.setText("");
            // Clearing the shared static list also removes these lines for every other reader of
            // V8Engine.mLogTvList.
            V8Engine.mLogTvList.clear();
        });
    }
}

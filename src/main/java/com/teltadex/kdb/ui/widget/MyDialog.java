/*
 * Static factories that build the app's pop-up dialogs from inflated layouts, all of which end in
 * one of two nested Dialog subclasses: one pinned to the bottom of the screen, one centred. Each
 * show method inflates a layout, finds its child views, fills them from the arguments, creates the
 * dialog through newBottomInstance or newInstance, shows it, and only then wires the close and
 * action buttons, because those click lambdas capture the dialog. Callers get the dialog back,
 * already showing, so they can dismiss it themselves. The null-checking setters at the end let
 * callers configure optional views without guarding each call.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.entrust.adapter.CancelEntrustReasonAdapter;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.IListener;
import com.teltadex.kdb.utils.LimitedMaxInputFilter;
import com.teltadex.kdb.utils.LimitedMinInputFilter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ToastUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.wx.wheelview.adapter.SimpleWheelAdapter;
import com.wx.wheelview.common.WheelData;
import com.wx.wheelview.widget.WheelView;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The dialog helpers keep no state of their own; each dialog's behaviour lives in the lambdas
 * created inside its show method.
 */
public class MyDialog {

    public static MyBaseBottomDialog showCancelEntrustReasonDialog(
            Context context, List<String> data, IListener.Two<List<String>, CharSequence> listener) {
        // Two columns, so the reasons from data are laid out in pairs, row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        CancelEntrustReasonAdapter adapter = new CancelEntrustReasonAdapter();
        adapter.setData(data);

        // Caps the remark at 100 characters. On confirm, the adapter is asked for its chosen
        // reasons at click time, so the listener gets the choices the user made and not those at
        // creation.
        return showListInputDialog(context, "取消订单原因", gridLayoutManager, adapter, 100, "备注", "确定",
                inputText -> listener.onListen(adapter.getChoiceData(), inputText));
    }

    /**
     * 列表输入对话框
     *
     * @param context       上下文
     * @param title         标题
     * @param layoutManager 布局管理器
     * @param adapter       列表适配器
     * @param maxLength     输入框的最大长度
     * @param hint          输入框提示语
     * @param operate       操作按钮
     * @param listener      点击操作的回调，参数表示输入框的内容
     */
    public static MyBaseBottomDialog showListInputDialog(Context context, CharSequence title,
                                                         RecyclerView.LayoutManager layoutManager,
                                                         RecyclerView.Adapter<?> adapter,
                                                         int maxLength, CharSequence hint, CharSequence operate,
                                                         IListener.One<CharSequence> listener) {
        // The inflated view has no parent, and the dialog's window sets the size through
        // newBottomInstance rather than through the layout's root params.
        View view = View.inflate(context, R.layout.dialog_list_input, null);

        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        ImageView ivClose = view.findViewById(R.id.iv_dialog_close);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        EditText etInput = view.findViewById(R.id.et_input_content);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView tvOperation = view.findViewById(R.id.tv_dialog_operation);

        tvTitle.setText(title);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // A maxLength of zero or less means no length filter and no counter. Any hint or text
        // limit then comes from the layout alone.
        if (maxLength > 0) {
            tvCount.setVisibility(View.VISIBLE);
            // Starts the counter at "0/" plus the limit. With maxLength 100 it shows "0/100", and
            // after twelve characters are typed the watcher below shows "12/100".
            tvCount.setText(String.format("%s/%s", 0, maxLength));

            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // The length filter above keeps s.length() from passing maxLength, so the counter
            // never reads more than the limit.
            etInput.addTextChangedListener(new DefaultTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    tvCount.setText(String.format("%s/%s", TextUtils.isEmpty(s) ? 0 : s.length(), maxLength));
                }
            });
        } else {
            tvCount.setVisibility(View.GONE);
        }

        etInput.setHint(hint);

        tvOperation.setText(operate);

        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full
        // width and is as tall as its content.
        MyBaseBottomDialog dialog = newBottomInstance(view, -1, -2);
        dialog.show();

        ivClose.setOnClickListener(v -> dialog.dismiss());
        // Dismisses before calling back, so a listener that opens another dialog does not stack it
        // under this one. The text is passed as the live Editable, not as a copied String.
        tvOperation.setOnClickListener(v -> {
            dialog.dismiss();

            if (listener != null) {
                listener.onListen(etInput.getText());
            }
        });

        return dialog;
    }

    /**
     * 显示底部对话框
     *
     * @param context     上下文
     * @param heightPixel 像素高度
     * @param title       对话框标题
     * @param listener    点击事件
     * @return 对话框
     */
    public static MyBaseBottomDialog showBottomChoiceDialog(Context context, int heightPixel, String title,
                                                            RecyclerView.LayoutManager layoutManager,
                                                            RecyclerView.Adapter adapter, View
                                                                    .OnClickListener listener) {
        // Same build order as the list-input dialog, but there is no input field, and the caller
        // chooses the height in pixels.
        View view = View.inflate(context, R.layout.dialog_bottom_choice, null);

        TextView ivClose = view.findViewById(R.id.tv_dialog_close);
        TextView ivOperation = view.findViewById(R.id.tv_dialog_operation);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The height is used as given, so a caller can also pass -2 for wrap-content or -1 to fill
        // the screen height.
        MyBaseBottomDialog dialog = newBottomInstance(view, -1, heightPixel);
        // The dialog is created before the window animation is set, and the animation is set
        // before show() so that the opening itself uses it. The call assumes getWindow() returns a
        // window.
        dialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        dialog.show();

        ivClose.setOnClickListener(v -> dialog.dismiss());
        // The listener gets the operation view itself. Any selection has to be read from the
        // adapter the caller passed in.
        ivOperation.setOnClickListener(v -> {
            dialog.dismiss();

            if (listener != null) {
                listener.onClick(v);
            }
        });
        tvTitle.setText(title);

        return dialog;
    }

    /**
     * 即左右均可选，也可不选，手输
     */
    public static MyBaseBottomDialog showBottomChoiceInputDialog(
            Context context, String title, String left, String right,
            List<WheelData> leftWheelData, List<WheelData> rightWheelData,
            WheelData leftChoice, WheelData rightChoice,
            String unit1, String unit2,
            int min, int max,
            Callback<Pair<String, String>> callback) {
        // Two wheels feed two edit texts; the left is the start value and the right is the end
        // value. On confirm, typed text wins over the wheels. The pair is then checked so that
        // start is not greater than end, and it is returned as strings.
        View view = View.inflate(context, R.layout.dialog_bottom_choice_input, null);

        TextView ivClose = view.findViewById(R.id.tv_dialog_close);
        TextView ivOperation = view.findViewById(R.id.tv_dialog_operation);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvRange = view.findViewById(R.id.tv_label_left);
        TextView tvPrice = view.findViewById(R.id.tv_label_right);
        TextView tvPriceLabel = view.findViewById(R.id.tv_label_customize);
        TextView tvUnit = view.findViewById(R.id.tv_unite);
        EditText etPrice = view.findViewById(R.id.et_input_right);
        EditText etRange = view.findViewById(R.id.et_input_left);

        // Pre-fills each field with the id of the given choice. A non-null choice therefore
        // already makes the typed-text branch of the confirm handler the one that runs.
        etPrice.setText(rightChoice == null ? "" : String.valueOf(rightChoice.getId()));
        etRange.setText(leftChoice == null ? "" : String.valueOf(leftChoice.getId()));

        WheelView wvRange = view.findViewById(R.id.wv_left);
        WheelView wvPrice = view.findViewById(R.id.wv_right);

        // Both fields share the same min and max filters, so start and end are held to one range.
        etPrice.setFilters(new InputFilter[]{new LimitedMinInputFilter(min), new LimitedMaxInputFilter(max)});
        etRange.setFilters(new InputFilter[]{new LimitedMinInputFilter(min), new LimitedMaxInputFilter(max)});

        // 初始化滚轮的显示样式
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        // A single style object is shared by both wheels, so changing it here restyles both.
        style.holoBorderColor = ContextCompat.getColor(context, R.color.color_80e7e7e7);
        style.selectedTextColor = ContextCompat.getColor(context, R.color.color_fe9e3e);
        style.textColor = ContextCompat.getColor(context, R.color.color_191f25);
        style.selectedTextSize = 15;
        style.textSize = 15;

        // The wheel shows five rows and loops, so scrolling past the last item wraps around to the
        // first.
        wvRange.setWheelAdapter(new SimpleWheelAdapter(context));
        wvRange.setWheelSize(5);
        wvRange.setSkin(WheelView.Skin.Holo);
        wvRange.setStyle(style);
        wvRange.setLoop(true);

        // An empty or null list leaves the wheel without data, and that wheel's getSelectionItem
        // can then yield null in the confirm handler. The default item is found by indexOf, which
        // uses WheelData's equals; a choice not in the list leaves the wheel's own starting
        // selection.
        if (Lists.notEmpty(leftWheelData)) {
            wvRange.setWheelData(leftWheelData);

            // 根据传入的默认数值计算出默认项
            int index = leftWheelData.indexOf(leftChoice);
            if (index != -1) {
                wvRange.setSelection(Math.min(leftWheelData.size() - 1, index));
            }
        }

        // The selection listener is attached one second after the call, so no selection change in
        // that first second, including the setSelection above, writes into the edit text. After
        // that, every scroll overwrites whatever the user typed on that side.
        wvRange.postDelayed(() -> {
            wvRange.setOnWheelItemSelectedListener((WheelView.OnWheelItemSelectedListener<WheelData>)
                    (position, wheelData) -> etRange.setText(String.valueOf(wheelData.getId())));
        }, 1000);

        wvPrice.setWheelAdapter(new SimpleWheelAdapter(context));
        wvPrice.setWheelSize(5);
        wvPrice.setSkin(WheelView.Skin.Holo);
        wvPrice.setStyle(style);
        wvPrice.setLoop(true);

        if (Lists.notEmpty(rightWheelData)) {
            wvPrice.setWheelData(rightWheelData);

            int index = rightWheelData.indexOf(rightChoice);
            if (index != -1) {
                wvPrice.setSelection(Math.min(rightWheelData.size() - 1, index));
            }
        }

        wvPrice.postDelayed(() -> {
            wvPrice.setOnWheelItemSelectedListener((WheelView.OnWheelItemSelectedListener<WheelData>)
                    (position, wheelData) -> etPrice.setText(String.valueOf(wheelData.getId())));
        }, 1000);

        // The dialog is a fixed 365 dp tall and spans the full width.
        MyBaseBottomDialog dialog = newBottomInstance(view, -1, ScreenUtil.dip2px(365));
        dialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        dialog.show();

        ivClose.setOnClickListener(v -> dialog.dismiss());
        // With no callback, confirm just closes the dialog and skips all checks.
        ivOperation.setOnClickListener(v -> {
            if (callback == null) {
                dialog.dismiss();
                return;
            }

            // 优先处理手动输入的数值
            if (!TextUtils.isEmpty(etRange.getText()) || !TextUtils.isEmpty(etPrice.getText())) {
                // Reached when at least one field has text, so both must be filled. For example, a
                // start of "10" and an empty end shows the end-value toast and keeps the dialog
                // open.
                String startPrice = etRange.getText().toString();
                String endPrice = etPrice.getText().toString();

                if (TextUtils.isEmpty(startPrice)) {
                    ToastUtils.showToast(context, String.format("请输入起始%s数值", title));
                    return;
                }

                if (TextUtils.isEmpty(endPrice)) {
                    ToastUtils.showToast(context, String.format("请输入终止%s数值", title));
                    return;
                }

                // Compares the values as numbers, not as strings: with a start of "9" and an end
                // of "10", 9 <= 10 passes, though "9" sorts after "10" as text. The callback gets
                // the original strings.
                int startPriceInt = Integer.parseInt(startPrice);
                int endPriceInt = Integer.parseInt(endPrice);
                if (startPriceInt > endPriceInt) {
                    ToastUtils.showToast(context, String.format("起始%s数值不能高于终止数值", title));
                    return;
                }

                callback.onHandle(new Pair<>(startPrice, endPrice));
                dialog.dismiss();

                return;
            }

            // Fallback used only when both fields are empty, so the wheels' ids are read directly.
            // Because the wheel listener fills the fields, this path mostly covers dialogs opened
            // without preset choices where no wheel was turned after the first second.
            Object leftItem = wvRange.getSelectionItem();
            Object rightItem = wvPrice.getSelectionItem();
            if (leftItem == null || rightItem == null) {
                ToastUtils.showToast(context, String.format("请输入起始%s数值", title));
                return;
            }

            // The cast relies on both wheels holding WheelData items, as the lists passed to
            // setWheelData do.
            int leftPos = ((WheelData) leftItem).getId();
            int rightPos = ((WheelData) rightItem).getId();
            if (leftPos > rightPos) {
                ToastUtils.showToast(context, String.format("起始%s数值不能高于终止数值", title));
                return;
            }

            callback.onHandle(new Pair<>(String.valueOf(leftPos), String.valueOf(rightPos)));
            dialog.dismiss();
        });
        tvTitle.setText(title);
        tvRange.setText(left);
        tvPrice.setText(right);
        tvPriceLabel.setText(unit1);
        tvUnit.setText(unit2);

        return dialog;
    }

    /**
     * Centred dialog asking for one line of text. Confirm hands the text to the consumer but does
     * not dismiss, so the caller closes the returned dialog once the text is accepted.
     */
    public static MyBaseCenterDialog showAddOutHouse(Context context, Consumer<String> consumer) {
        View dialogView = View.inflate(context, R.layout.layout_add_out_house, null);

        EditText etInputContent = dialogView.findViewById(R.id.et_input_content);
        TextView tvOperation = dialogView.findViewById(R.id.tv_operation);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);

        // Empty input shows a toast and stops; the consumer is never called with an empty string.
        tvOperation.setOnClickListener(v -> {
            Editable text = etInputContent.getText();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast(context, "请填写房源信息");
                return;
            }

            if (consumer == null) {
                return;
            }

            // An RxJava Consumer may throw a checked Exception. Any exception is printed and
            // swallowed, so the dialog stays open and the click does not crash.
            try {
                consumer.accept(text.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The width is the screen width minus a 70 dp margin in pixels. If the screen is 1080 px
        // and the margin comes to 210 px, the dialog is 870 px wide and as tall as its content.
        MyBaseCenterDialog dialog = newInstance(dialogView, ScreenUtil.screenWidth - ScreenUtil.dip2px
                (70), -2);
        dialog.show();

        ivClose.setOnClickListener(v -> dialog.dismiss());

        return dialog;
    }

    /**
     * The two-button layout depends on hasPermission. With it, only the right button shows, with a
     * call icon and the text for applying for a hidden-number call. Without it, the left button
     * asks to apply and the right one offers to push a listing.
     */
    public static MyBaseCenterDialog showRequestHideCallPermission(Context context, boolean hasPermission,
                                                                   View.OnClickListener leftBtnListener,
                                                                   View.OnClickListener rightBtnListener) {
        View dialogView = View.inflate(context, R.layout.dialog_notice_request_hide_permission, null);

        ImageView ivDialogClose = (ImageView) dialogView.findViewById(R.id.iv_dialog_close);
        TextView tvDialogContent = (TextView) dialogView.findViewById(R.id.tv_dialog_content);
        LinearLayout llDialogOperationLeft = (LinearLayout) dialogView.findViewById(R.id.ll_dialog_operation_left);
        ImageView ivDialogOperationLeft = (ImageView) dialogView.findViewById(R.id.iv_dialog_operation_left);
        TextView tvDialogOperationLeft = (TextView) dialogView.findViewById(R.id.tv_dialog_operation_left);
        LinearLayout llDialogOperationRight = (LinearLayout) dialogView.findViewById(R.id.ll_dialog_operation_right);
        ImageView ivDialogOperationRight = (ImageView) dialogView.findViewById(R.id.iv_dialog_operation_right);
        TextView tvDialogOperationRight = (TextView) dialogView.findViewById(R.id.tv_dialog_operation_right);

        MyBaseCenterDialog dialog = newInstance(dialogView, ScreenUtil.screenWidth - ScreenUtil.dip2px
                (60), -2);
        dialog.show();

        ivDialogClose.setOnClickListener(v -> dialog.dismiss());

        // The message is taken from one of two string resources, chosen by the same flag that
        // drives the buttons below.
        tvDialogContent.setText(hasPermission ? R.string.request_hide_call_notice1 : R.string
                .request_hide_call_notice2);

        // The left icon is hidden in both states, so the left button is text only.
        llDialogOperationLeft.setVisibility(hasPermission ? View.GONE : View.VISIBLE);
        ivDialogOperationLeft.setVisibility(View.GONE);
        tvDialogOperationLeft.setText(hasPermission ? "" : "申请隐号通话");
        llDialogOperationLeft.setOnClickListener(v -> {
            dialog.dismiss();

            if (leftBtnListener != null) {
                leftBtnListener.onClick(v);
            }
        });

        // The right button always shows, and only its icon and text change with the flag. Both
        // buttons dismiss the dialog before calling their listener.
        llDialogOperationRight.setVisibility(View.VISIBLE);
        ivDialogOperationRight.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
        ivDialogOperationRight.setImageResource(hasPermission ? R.drawable.icon_call_blue : 0);
        tvDialogOperationRight.setText(hasPermission ? "申请隐号通话" : "推送房源");
        llDialogOperationRight.setOnClickListener(v -> {
            dialog.dismiss();

            if (rightBtnListener != null) {
                rightBtnListener.onClick(v);
            }
        });

        return dialog;
    }

    /**
     * Shorthand that makes the bottom dialog cancelable by the back key and by a touch outside it.
     */
    public static MyBaseBottomDialog newBottomInstance(View view, int width, int height) {
        return newBottomInstance(view, width, height, true, true);
    }

    /**
     * Width and height go straight into the window's layout params: pixels, or -1 and -2 for
     * match-parent and wrap-content.
     */
    public static MyBaseBottomDialog newBottomInstance(View view, int width, int height, boolean cancelable,
                                                       boolean canceledOnTouchOutside) {
        MyBaseBottomDialog dialog = new MyBaseBottomDialog(view, width, height);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    /**
     * Same defaults as newBottomInstance: closable by back and by an outside touch.
     */
    public static MyBaseCenterDialog newInstance(View view, int width, int height) {
        return newInstance(view, width, height, true, true);
    }

    public static MyBaseCenterDialog newInstance(View view, int width, int height, boolean cancelable,
                                                 boolean canceledOnTouchOutside) {
        MyBaseCenterDialog dialog = new MyBaseCenterDialog(view, width, height);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    /**
     * Every setter below returns quietly for a null view, so callers can pass the result of
     * findViewById for views a layout may lack.
     */
    public static void setVisibility(View v, int visibility) {
        if (v == null) {
            return;
        }

        v.setVisibility(visibility);
    }

    /**
     * An id of 0 is treated as "no background" and leaves the current background in place instead
     * of clearing it.
     */
    public static void setBackgroundResource(View v, int id) {
        if (v == null) {
            return;
        }

        if (id == 0) {
            return;
        }

        v.setBackgroundResource(id);
    }

    public static void setClickListener(View v, View.OnClickListener listener) {
        if (v == null) {
            return;
        }

        v.setOnClickListener(listener);
    }

    public static void setContent(TextView v, CharSequence content) {
        if (v == null) {
            return;
        }

        v.setText(content);
    }

    /**
     * The size is read as sp, and a size of zero or less means "keep the current size".
     */
    public static void setTextSize(TextView v, float size) {
        if (v == null) {
            return;
        }

        if (size <= 0) {
            return;
        }

        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * A color of 0 is skipped, so a fully transparent color cannot be set through this helper.
     */
    public static void setTextColor(TextView v, int color) {
        if (v == null) {
            return;
        }

        if (color == 0) {
            return;
        }

        v.setTextColor(color);
    }

    /**
     * Applies text, size and color in turn, and each of the three skips on its own sentinel.
     * Passing 0 for size and color therefore only changes the text.
     */
    public static void setTextView(TextView v, CharSequence content, float size, int color) {
        setContent(v, content);
        setTextSize(v, size);
        setTextColor(v, color);
    }

    /**
     * As the overload above, and also sets the background, which a bg of 0 leaves unchanged.
     */
    public static void setTextView(TextView v, CharSequence content, float size, int color,
                                   int bg) {
        setContent(v, content);
        setTextSize(v, size);
        setTextColor(v, color);
        setBackgroundResource(v, bg);
    }

    /**
     * Dialog whose window hugs the bottom edge, centred horizontally, with the size given by the
     * caller.
     */
    public static class MyBaseBottomDialog extends Dialog {

        public MyBaseBottomDialog(View v, int width, int height) {
            // The dialog takes its context from the content view, so the view must have been
            // inflated with a context that can host a dialog, such as an activity.
            super(v.getContext(), R.style.Theme_DefaultDialog);

            setContentView(v);

            Window window = getWindow();
            if (window == null) {
                return;
            }

            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // Removes the decor view's padding so the content reaches the window edges; a width of
            // -1 then spans the whole screen.
            window.getDecorView().setPadding(0, 0, 0, 0);

            // Width and height are written into the window's attributes after setContentView. If
            // getWindow() returns null, the constructor stops early and the dialog keeps the
            // theme's default gravity and size.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Same construction as the bottom dialog, but the window sits in the centre of the screen.
     */
    public static class MyBaseCenterDialog extends Dialog {

        public MyBaseCenterDialog(View v, int width, int height) {
            super(v.getContext(), R.style.Theme_DefaultDialog);

            setContentView(v);

            Window window = getWindow();
            if (window == null) {
                return;
            }

            // A centred window with zero decor padding, so a width such as the screen width minus
            // a margin leaves equal gaps on each side.
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            window.setAttributes(layoutParams);
        }
    }
}

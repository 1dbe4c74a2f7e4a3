/*
 * Shows the fixed user agreement under the title 用户协议. The app's name is read from resources and
 * put into the text.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;

import butterknife.BindView;

/**
 * 用户协议: the user agreement that registering and logging in accept.
 */
public class RegisterEulaActivity extends FrameActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Only builds the intent, which the caller starts; AboutUsActivity opens this screen this way.
     */
    public static Intent navigateToRegisterEulaActivity(Context context) {
        return new Intent(context, RegisterEulaActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_eula);
        setTitle("用户协议");
        // tvContent has to be bound by this point, after setContentView, or this call fails.
        tvContent.setText(agreementText());
    }

    /**
     * The text is built on every call, with the app name in two places; an app name X gives an
     * opening line of 欢迎使用X。 followed by a blank line.
     */
    private String agreementText() {
        String appName = getString(R.string.app_name);
        return "欢迎使用" + appName + "。\n\n"
                + "一、服务内容\n" + appName + "为房产经纪人提供房源发布、客户管理、营销推广等服务。"
                + "您注册并使用本服务，即表示您已阅读并同意本协议。\n\n"
                + "二、账号\n您应使用本人手机号注册，并对账号下的一切行为负责。请妥善保管账号与密码，"
                + "发现账号被盗用请及时联系我们。\n\n"
                + "三、信息发布\n您发布的房源、客户等信息应真实、合法，不得发布虚假或侵犯他人权益的内容。"
                + "对违反规定的信息，我们有权删除并限制账号的使用。\n\n"
                + "四、付费服务\n部分服务需付费使用，费用及规则以页面展示为准；已消费的服务不予退还。\n\n"
                + "五、个人信息\n我们仅在提供服务所需的范围内收集和使用您的个人信息，并采取措施保护其安全，"
                + "未经您同意不会向第三方提供，法律法规另有规定的除外。\n\n"
                + "六、协议变更\n我们可能适时修改本协议，修改后的协议在页面公布后生效。"
                + "您继续使用服务即视为接受修改后的协议。";
    }
}

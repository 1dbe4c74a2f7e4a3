// Stand-in for the publishing robot (FaFa), the company's server that commands other machines to
// bind site accounts and to publish, refresh and take down houses on listing websites, and that
// reports each task to the broker as a FaFa IM message; it can't be had. Beside the stand-in API
// server (which answers serverPubFlag 1 and stores each task): a second after a task is stored,
// the robot marks it finished and reports it through the IM stand-in (NimStore) as a message
// received from its own account, a custom attachment of type 100:
// {"msgType":4,"msgData4":{"taskId","taskState":2,"operState","taskProg":100}}.
package example.service.api;

import com.google.gson.JsonObject;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class PublishRobot {

    /** The robot's IM account. */
    static final String ACCOUNT = "fafa_robot";

    private final Store store;
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "publish-robot");
        t.setDaemon(true);
        return t;
    });

    PublishRobot(Store store) {
        this.store = store;
    }

    /** Runs a stored task: a second later it is finished with the step text done, and reported. */
    void run(JsonObject task, String done) {
        worker.schedule(() -> {
            JsonObject report;
            synchronized (store) {
                task.addProperty("taskState", 2);
                task.addProperty("taskProg", 100);
                task.addProperty("operState", done);
                task.addProperty("lastDoneTime", Call.now());
                report = J.obj("msgType", 4, "msgData4", J.obj("taskId", J.str(task, "taskId"), "taskState", 2,
                        "operState", done, "taskProg", 100));
            }
            String json = J.obj("type", 100, "data", report).toString();
            MsgAttachment attachment = send -> json;
            NimStore.get().receive(MessageBuilder.createCustomMessage(ACCOUNT, SessionTypeEnum.P2P, attachment), ACCOUNT);
        }, 1, TimeUnit.SECONDS);
    }

    void shutdown() {
        worker.shutdownNow();
    }
}

/*
 * Routes push messages to registered plugins by name. Plugins are added first, keyed by their
 * name(). processMessage then looks one up and runs it, going through the plugin's filter when it
 * has one.
 */
package com.teltadex.kdb.receiver.strategy;

import android.content.Context;
import android.os.Message;
import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * 推送消息分发管理
 */
public class PushMessagePluginManager {
    private Map<String, PushMessagePlugin> pluginMap = new ArrayMap<>();

    public void addPlugin(PushMessagePlugin plugin) {
        // A plugin whose name() matches an earlier one replaces it, since the map keeps one entry
        // per name.
        pluginMap.put(plugin.name(), plugin);
    }

    public void processMessage(String pluginName, Message message, Context context) {
        // Unknown names are dropped without any error.
        if (!pluginMap.containsKey(pluginName)) return;
        PushMessagePlugin plugin = pluginMap.get(pluginName);
        // A null filter lets every message through; otherwise accept() must return true.
        if (plugin.messageFiller() == null) {
            plugin.process(message, context);
        } else if (plugin.messageFiller().accept(message)) {
            plugin.process(message, context);
        }
    }
}

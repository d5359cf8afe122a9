/*
 * Loads tracking agents named in XML assets and fans calls out to them. applicationOnCreate stores
 * the Application and reads every .xml file under the wbTrackFiles asset folder for agentname and
 * applicationagentname entries. It creates the application-level classes at once, while init
 * creates the agentname classes later, so init must follow applicationOnCreate or it finds no
 * names. Agents whose init succeeds join the agents list, and the lifecycle, event and pay methods
 * forward to each of them in registration order.
 */
package com.brilavan.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.brilavan.core.common.base.BaseSingleton;
import com.brilavan.core.common.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * 游戏统计管理类，该类管理了所有的统计代理
 */
public class TrackManager extends BaseSingleton {
    /**
     * Static, so these name lists belong to the class rather than the singleton instance;
     * readAgentNames clears both before each scan.
     */
    private final static List<String> agentNames = new ArrayList<>();
    private final static List<String> applicationAgentNames = new ArrayList<>();
    /**
     * Holds only agents whose init returned true; every dispatch method walks this list.
     */
    private final List<TrackAgent> agents = new ArrayList<TrackAgent>();
    private boolean initialized = false;
    private Application application = null;

    public static TrackManager getManager(){
        return (TrackManager) getInstance(TrackManager.class);
    }

    /**
     * 读取游戏统计代理类名称
     */
    private void readAgentNames() {
        agentNames.clear();
        applicationAgentNames.clear();
        // Without an Application there are no assets to read, so both lists stay empty.
        if(application == null) return;
        try {
            String[] files = application.getAssets().list("wbTrackFiles");
            if(files != null && files.length > 0) {
                for(String file: files) {
                    if(file.endsWith(".xml")) {
                        InputStream is = application.getAssets().open("wbTrackFiles/" + file);
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        Document document;
                        // The stream is closed even if parsing throws; the exception then reaches
                        // the outer catch, which ends the whole scan but keeps names already
                        // collected.
                        try {
                            document = builder.parse(is);
                        } finally {
                            is.close();
                        }
                        Element root = document.getDocumentElement();
                        if(root == null) {
                            continue;
                        }

                        // Only the first agentname element under the root is used, and item(0) is
                        // null when there is none. A name seen in an earlier file is not added
                        // again, so two files naming the same class yield one entry.
                        Element agentName = (Element)root.getElementsByTagName("agentname").item(0);
                        if(agentName != null) {
                            if(!agentNames.contains(agentName.getTextContent())) {
                                agentNames.add(agentName.getTextContent());
                            }
                        }

                        Element applicationAgentName = (Element)root.getElementsByTagName("applicationagentname").item(0);
                        if(applicationAgentName != null) {
                            if(!applicationAgentNames.contains(applicationAgentName.getTextContent())) {
                                applicationAgentNames.add(applicationAgentName.getTextContent());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the named class through its no-argument constructor. A TrackAgent is kept only if
     * init(application) returns true, yet true is returned either way. An ApplicationInitializer
     * just runs initApplication and is not kept. A null name, any other class, or any exception
     * such as a missing class gives false.
     */
    private boolean registerAgent(String agent) {
        if(null == agent) {
            return false;
        }
        try {
            Class clazz = Class.forName(agent);
            if(TrackAgent.class.isAssignableFrom(clazz)) {
                TrackAgent st = (TrackAgent) clazz.newInstance();
                if(st.init(application)) {
                    agents.add(st);
                }
                return true;
            } else {
                if(ApplicationInitializer.class.isAssignableFrom(clazz)){
                    ApplicationInitializer ai = (ApplicationInitializer)clazz.newInstance();
                    ai.initApplication(application);
                    return true;
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * 注册统计代理
     */
    private void registerAgents() {
        // Registers whatever the last readAgentNames call left in the list.
        for (String it : agentNames) {
            registerAgent(it);
        }
    }

    /**
     * 调用统计代理的OnCreate方法
     */
    public void activityOnCreate(Activity ac){
        // With no registered agents, only the log line runs.
        for (TrackAgent it : agents) {
            it.onCreate(ac);
        }
        LogUtil.d("TrackManager", " activityOnCreate  ");
    }

    /**
     * 调用统计代理的onPause方法
     */
    public void activityOnPause(Activity ac){
        for (TrackAgent it : agents) {
            it.onPause(ac);
        }
        LogUtil.d("TrackManager", " activityOnPause  ");
    }

    /**
     * 调用统计代理的onResume方法
     */
    public void activityOnResume(Activity ac){
        for (TrackAgent it : agents) {
            it.onResume(ac);
        }
        LogUtil.d("TrackManager", " activityOnResume  ");
    }

    /**
     * Only stores the Application; agent names are read later, in applicationOnCreate.
     */
    public void applicationAttachBaseContext(Application app, Context base){
        application = app;
        LogUtil.d("TrackManager", " applicationAttachBaseContext  ");
    }

    public void applicationOnCreate(Application app){
        application = app;
        // Application-level names are registered right away, and any TrackAgent among them also
        // joins agents.
        readAgentNames();
        for (String it : applicationAgentNames) {
            registerAgent(it);
        }
        LogUtil.d("TrackManager", " applicationOnCreate  ");
    }

    public void init() {
        LogUtil.d("TrackManager", " init  ");
        // The flag makes repeat calls no-ops, so agents are never registered twice.
        // TrackManagerNative.init runs before any agent is created.
        if (initialized) return;
        initialized = true;
        TrackManagerNative.init();
        registerAgents();
    }

    public Application getApplication() {
        return application;
    }

    /**
     *  为提供java调用录入事件
     * @param key 事件ID
     * @param value  事件值
     */
    public void onEvent(String key,String value) {
        for(TrackAgent it: agents) {
            it.event(getApplication(), key,value);
        }
    }

    /**
     * 为提供java调用录入事件
     * @param key   事件ID
     * @param attributes  属性值
     */
    public void onEventWithAttributes(String key, HashMap<String, String> attributes) {
        // attributes must not be null, because its toString is called for the log.
        LogUtil.d("TrackManager", " eventId : "+key+" ,attributes = "+attributes.toString());
        for (TrackAgent it : agents) {
            it.event(getApplication(), key, attributes);
        }
    }

    /**
     * 为提供java调用录入事件
     * @param key   事件ID
     * @param attributes  属性值
     */
    public void trackEvent(String key, HashMap<String, String> attributes) {
        LogUtil.d("TrackManager", " trackEvent  eventId : "+key);
        for (TrackAgent it : agents) {
            // Reaches only agents that override trackEvent.
            it.trackEvent(getApplication(), key, attributes);
        }
    }

    /**
     * 为提供java调用录入充值事件
     * @param amount  充值金额
     * @param virtualCoin  获得图币
     * @param money 充值货币
     */
    public void pay(double amount,double virtualCoin, int money) {
        for(TrackAgent it: agents) {
            it.pay(amount, virtualCoin, money);
        }
    }

    public void pay(double cmd_id, String cmd_name, int cmd_count, double price, int currency) {
        for(TrackAgent it: agents) {
            it.pay(cmd_id, cmd_name, cmd_count, price, currency);
        }
    }
}

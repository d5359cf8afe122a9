package com.brilavan.tj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * 游戏统计代理类，每一个游戏统计代理类都需要继承此类
 */
public abstract class AnalyticsAgent {
    /**
     * 初始化统计信息
     */
    public abstract boolean init(Context context);

    /**
     * 设置Debug模式
     * @param debug 是否Debug模式
     */
    public abstract void setDebugMode(boolean debug);

    /**
     * 设置玩家级别
     * @param level 玩家级别
     */
    public abstract void setPlayerLevel(int level);

    /**
     * 开始关卡
     * @param levelId 关卡ID
     */
    public abstract void startLevel(String levelId);

    /**
     * 关卡成功
     * @param levelId 关卡ID
     * @param levelName 关卡名称
     */
    public abstract void finishLevel(String levelId, String levelName);

    /**
     * 关卡失败
     * @param levelId 关卡ID
     * @param levelName 关卡名称
     */
    public abstract void failLevel(String levelId, String levelName);

    /**
     * 图币拥有统计
     * @param bonus 当前拥有的图币数量
     * @param source 来源渠道
     */
    public abstract void bonus(double bonus, int source);

    /**
     * 图币拥有统计
     * @param coinType 货币类型
     * @param coins 数量
     * @param price 价格
     * @param source 来源渠道
     */
    public abstract void bonus(String coinType, int coins, double price, int source);

    /**
     * 图币消费统计
     * @param item 消费的图币名称
     * @param amount 消费的图币数量
     * @param price 消费使用的图币单价
     */
    public abstract void buy(String item, int amount, double price);

    /**
     * 图币使用统计
     * @param item 使用关联的商品
     * @param amount 使用的图币数量
     * @param price 使用的图币单价
     */
    public abstract void use(String item, int amount, double price);

    /**
     * 充值统计
     * @param amount 充值金额
     * @param virtualCoin 充值图币
     * @param money 充值货币
     */
    public abstract void pay(double amount, double virtualCoin, int money);

    /**
     * 充值统计
     * @param cmd_id 货币类型
     * @param cmd_name 货币名称
     * @param cmd_count 货币数
     * @param price 单价
     * @param currency 充值货币
     */
    public abstract void pay(double cmd_id, String cmd_name, int cmd_count, double price, int currency);

    /**
     * 录入事件
     * @param context 应用场景
     * @param event_id 事件ID
     */
    public abstract void event(Context context, String event_id);

    /**
     * 录入事件
     * @param context 应用场景
     * @param event_id 事件ID
     * @param attributes 具体属性值
     */
    public abstract void event(Context context,String event_id, HashMap<String, String> attributes);

    /**
     * 录入事件（按事件累加）
     * @param context 应用场景
     * @param event_id 事件ID
     * @param attributes 事件属性
     * @param value 事件累加值
     */
    public abstract void eventValue(Context context,String event_id, HashMap<String, String> attributes, int value);

    /**
     * 录入事件
     * @param context 应用场景
     * @param key 事件ID
     * @param value 事件值
     */
    public abstract void event(Context context, String key, String value);

    /**
     * 设置用户帐号
     * @param account 用户ID
     */
    public abstract void profileSignIn(String account);

    /**
     * 设置用户帐号
     * @param provider 用户类型
     * @param account 用户ID
     */
    public abstract void profileSignIn(String provider, String account);

    /**
     * 用户登出
     */
    public abstract void profileSignOff();

    /**
     * 设置OpenGLContext
     */
    public abstract void setOpenGLContext(GL10 gl);

    /**
     * Every subclass must implement the result and lifecycle hooks below, even if only with an
     * empty body.
     */
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * Application-level hooks take the Application, not an Activity. In the Android lifecycle,
     * attachBaseContext runs before the Application's onCreate.
     */
    public abstract void applicationAttachBaseContext(Application app);

    public abstract void applicationOnCreate(Application app);

    /**
     * Activity hooks receive the Activity whose lifecycle state changed.
     */
    public abstract void onCreate (Activity activity);

    public abstract void onResume (Activity activity);

    public abstract void onPause (Activity activity);

    public abstract void onDestroy (Activity activity);

    /**
     * Page tracking is optional. The base bodies do nothing, so agents that do not record pages
     * need not override these.
     */
    public void onPageStart(String pageName){}

    public void onPageEnd(String pageName){}

    /**
     * Also optional. The default ignores both the context and the list.
     */
    public void setFirstLaunchEvent(Context context, List<String> list){}
}

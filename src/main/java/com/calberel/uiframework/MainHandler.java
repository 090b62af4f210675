/*
 * Dispatches Messages from the Looper of the thread that created it to an IMainHandlerProcess
 * callback. The callback is chosen by the message's what code, and arguments are unpacked from obj
 * or from the data Bundle under fixed keys. MainHandlerManager builds and posts these messages.
 * Only the start-activity, fragment, loading, toast, dialog, title and progress codes have a case;
 * any other code is logged as unknown.
 */
package com.calberel.uiframework;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.calberel.uiframework.base.remote.IMainHandlerProcess;

/**
 * 用于消息传输
 */
public class MainHandler extends Handler {
	
	public final static int HANDLE_MSG_NEWINTENT = 1;
	public final static int HANDLE_MSG_NETWORK_ERROR = 2;
	public final static int HANDLE_MSG_SHOWDLG = 3;
	public final static int HANDLE_NEW_VERSION = 4;
	public final static int HANDLE_NETWORK_CHANGED = 5;
	public final static int HANDLE_PLAY_ONLINE_VIDEO = 7;
	public final static int HANDLE_PLAY_FILE_VIDEO = 8;
	public final static int HANDLE_RETURN_INDEX = 9; // 返回到首页
	public final static int HANDLE_MAIN_MENU_CLICK = 10; // 主窗口的菜单被点击
	public final static int HANDLE_START_ACTIVITITY = 11; // 需要启动Activity
	public final static int HANDLE_PLAY_ONLINE_AUDIO = 12; // 需要Play Online Audio
	public final static int HANDLE_CONNECTTO_TOUCHSCREEN = 13; // 连接到触屏系统
	public final static int HANDLE_DISCONNECT_TOUCHSCREEN = 14; // 断开和触屏系统的连接
	public final static int HANDLE_PLAY_IMAGE_BYTES = 15;

	public final static int HANDLE_UITAGDEFINE = 17; // UI Tag Related 获取Ui 组件的UI
	public final static int HANDLE_GET_UI_COMPONENT = 18; // UI Tag Related 获取Ui 组件的UI


	public final static int HANDLE_COMPONENT = 21;
	public final static int HANDLE_FRAGEMENT = 22;


	public final static int HANDLE_LOADING_STATE = 19; // Loading State

	public final static int HANDLE_TOAST = 20; // Toast Show
	public final static int HANDLE_DIALOG = 23; // Dialog Show
	public final static int HANDLE_TOPTITLENAME = 24; // Top Title Show

	public final static int HANDLE_SHOW_PROGRESS = 25; // Progress Show

	private static final String TAG = MainHandler.class.getName();

	/**
	 * Each handled case calls into this, so it must be non-null.
	 */
	private IMainHandlerProcess process;

	/**
	 * Private so that every handler is built through the constructor that takes a process;
	 * Handler() binds to the creating thread's Looper.
	 */
	private MainHandler() {
		super();
	}

	public MainHandler(IMainHandlerProcess process) {
		this();
		this.process = process;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {

			case HANDLE_START_ACTIVITITY: {
				// A payload that is not an Intent is logged instead of delivered, so
				// onStartActivity only ever receives an Intent.
				if (message.obj instanceof Intent) {
					process.onStartActivity((Intent) (message.obj));
				} else {
					Log.e(TAG, "unkown expect intent " + message.what);
				}
				break;
			}

			case HANDLE_FRAGEMENT: {
				// obj must be a String class name or null; any other type throws
				// ClassCastException here. getData() yields an empty Bundle when none was set.
				process.handleFragment((String) message.obj, message.getData());
				break;
			}

			case HANDLE_LOADING_STATE: {
				// Shares the load_state key with the progress case; a missing key reads as false.
				process.onLoadingState(message.getData().getBoolean("load_state", false));
				break;
			}
			case HANDLE_TOAST: {
				process.onToast(message.getData().getString("toast_info"));
				break;
			}
			case HANDLE_DIALOG: {
				process.onShowDialog(message.getData().getString("message"));
				break;
			}
			case HANDLE_TOPTITLENAME: {
				process.setTopTitleName(message.getData().getString("titlename"));
				break;
			}
			case HANDLE_SHOW_PROGRESS: {
				// The cancel listener comes from obj and is passed only when it has that type,
				// otherwise null; both booleans default to false when absent.
				process.onShowProgress(message.getData().getBoolean("load_state", false),
						message.getData().getString("message"),
						message.getData().getBoolean("cancelable", false),
						message.obj != null && (message.obj instanceof DialogInterface.OnCancelListener) ? (DialogInterface.OnCancelListener)message.obj : null
						);
				break;
			}

			default: {
				Log.e(TAG, "unkown message what " + message.what);
				break;
			}

		}
	}

}

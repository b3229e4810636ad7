/*
 * Base fragment that rebuilds its state each time its view is created. It clears and replaces the
 * RxManager, builds the subclass view through the two CreateView hooks, tints the status bar if
 * asked, makes a reusable toast and scales the view against a 1080x1920 layout. It also wraps
 * starting and closing activities. It ends the host BaseAct's preloading through a handler message
 * that arrives one second after endPreLoading. onDestroy clears the subscriptions and pending
 * messages and drops the handler.
 */
package com.example.applibrary.fm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.applibrary.act.BaseAct;
import com.example.applibrary.dialog.PreLoadingDialog;
import com.example.applibrary.rx.RxManager;
import com.example.applibrary.statusbar.StatusBarCompat;
import com.example.applibrary.utils.AutoUtils;

public abstract class BaseFm extends Fragment implements PreLoadingDialog.ProLoadingBack {
	public Activity activity;
	private RxManager rxManager;
	private Toast toast;
	protected View view;
	/**
	 * A message ends preloading only while the activity is alive. The host is cast to BaseAct, so
	 * it must be one.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (getActivity() == null||getActivity().isFinishing()) {
				return;
			}
			((BaseAct) getActivity()).endPreLoading();
		}
	};

	/**
	 * Creates a manager on first use when it is called before onCreateView. onCreateView always
	 * installs a new one.
	 */
	public RxManager getRxManager() {
		if (rxManager == null) {
			rxManager = new RxManager();
		}
		return rxManager;
	}

	/**
	 * Works only after onCreateView has made the toast. Reusing one toast changes its text instead
	 * of queuing another toast.
	 */
	public void ToastShow(String text) {
		toast.setText(text);
		toast.show();
	}

	/**
	 * Sets a policy that detects every violation and only logs it, so violations are reported
	 * without crashing.
	 */
	public static void closeStrictMode() {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectAll().penaltyLog().build());
	}

	/**
	 * Builds the intent from the activity field, so onCreateView must have run first.
	 */
	public void openActivity(Class classes) {
		Intent intents = new Intent(activity, classes);
		startActivity(intents);
	}

	public void openActivity(Intent intent) {
		startActivity(intent);
	}

	/**
	 * 有返回值指定跳转页面
	 */
	public void openActivityForResult(Class<?> cls,
									  int requestCode) {
		Intent intent = new Intent(activity, cls);
		openActivityForResult(intent, requestCode);
	}

	public void openActivityForResult(Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
	}
	public void closeActivity() {
		activity.finish();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container, Bundle savedInstanceState) {
		closeStrictMode();
		activity = this.getActivity();
		// A view made again subscribes again: the old view's subscriptions go first.
		if (rxManager != null) {
			rxManager.clear();
		}
		rxManager = new RxManager();
		view = CreateView(inflater, container, savedInstanceState);
		setappbar();
		CreateView(savedInstanceState);
		// A colour of zero means no tint. An alpha of zero picks the overload without alpha.
		if (StatusColor() != 0) {
			if (StatusAlpha() != 0) {
				StatusBarCompat.setStatusBarColor(activity, StatusColor(), StatusAlpha());
			} else {
				StatusBarCompat.setStatusBarColor(activity, StatusColor());
			}
		}
		toast = Toast.makeText(activity, "", Toast.LENGTH_LONG);
		// The 1080x1920 reference must be set before auto scales the inflated view.
		AutoUtils.setSize(activity, false, 1080, 1920);
		AutoUtils.auto(view);
		return view;
	}

	/**
	 * Dropping pending messages restarts the delay. Calls at 0 ms and 600 ms end preloading once,
	 * at 1600 ms. After onDestroy the handler is null, so this does nothing.
	 */
	public void endPreLoading() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler.sendEmptyMessageDelayed(1, 1000);
		}
	}

	@Override
	public void ProLoadingBackLinener() {
		this.closeActivity();
	}

	public void CloseApp() {
		android.os.Process.killProcess(android.os.Process.myPid()); // 获取PID
		System.exit(0); // 常规java、c#的标准退出法，返回值为0代表正常退出
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (rxManager != null) {
			rxManager.clear();
		}
		// Clearing messages and nulling the handler keeps a delayed message from reaching a
		// destroyed fragment.
		handler.removeCallbacksAndMessages(null);
		handler = null;
	}

	public abstract View CreateView(LayoutInflater inflater,
									@Nullable ViewGroup container, Bundle savedInstanceState);

	public abstract void CreateView(Bundle savedInstanceState);

	public abstract int StatusColor();

	public abstract int StatusAlpha();

	public abstract int ViewCreate();

	public abstract void setappbar();
}

/*
 * Builds a white, centred vertical panel with the question text above an OK and a Cancel button,
 * each button's click listener being handed this view. The panel is added straight to the window
 * manager, not to a view hierarchy. showConfirm attaches it at wrap-content size. hideConfirm
 * detaches it only while it has a parent, so hiding twice, or before showing, does nothing.
 */
package com.miravel.ads.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下载确认：问题文字与确定/取消按钮，显示在窗口中
 */
class ConfirmView extends LinearLayout {
	interface Listener {
		void onClickOk();

		void onClickCancel();
	}

	final Listener listener;
	private final WindowManager windowManager;

	ConfirmView(Context context, String question, Listener listener) {
		super(context);
		this.listener = listener;
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.WHITE);
		TextView questionView = new TextView(context);
		questionView.setText(question);
		questionView.setTextColor(Color.BLACK);
		addView(questionView);
		LinearLayout buttons = new LinearLayout(context);
		Button okButton = new Button(context);
		okButton.setText("确定");
		okButton.setOnClickListener(new ConfirmOkListener(this));
		Button cancelButton = new Button(context);
		cancelButton.setText("取消");
		cancelButton.setOnClickListener(new ConfirmCancelListener(this));
		buttons.addView(okButton);
		buttons.addView(cancelButton);
		addView(buttons);
	}

	void showConfirm() {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Calling this again while the panel is still attached makes the window manager refuse the
		// add, because the view already has a parent.
		windowManager.addView(this, params);
	}

	void hideConfirm() {
		if (getParent() != null) {
			windowManager.removeView(this);
		}
	}
}

/*
 * Bare activity with no onCreate or layout of its own; its onClick ignores every view it is given.
 */
package com.alnolio.pitaya.jpush;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}
}
